/*
 * Supplies the Danish text shown across the user interface as public static String fields, grouped
 * into static nested classes that act only as namespaces. A caller reads a value by qualified
 * name, such as Translation.menu.home, and never makes an instance. There are no methods, so the
 * only ordering comes from the language: a nested class sets its fields when it is first used.
 * Every field is static and assignable, so a single copy is shared by the whole process. Whatever
 * a write stores is what every later read sees, and no locking guards these writes.
 */
package dk.garlator.app.domain.models;

/**
 * Default Danish UI texts, grouped by screen. The fields are not final, so they can be replaced.
 */
public class Translation {

    public static final class defaultSection {
        public static String overview = "Oversigt";
        public static String skip = "SPRING OVER";
        public static String ok = "Ok";
        public static String shareWeather = "Del vejr";
        public static String shareApp = "Del DMI's app";
        public static String downloading = "Henter...";
        public static String retry = "Pr\u00f8v igen";
        public static String cancel = "Annuller";
        /**
         * baseURL and dmiBaseUrl start with equal text but are separate fields. Assigning one
         * leaves the other unchanged, so a change of address must set both.
         */
        public static String baseURL = "https://www.garlator.dk";
        public static String dmiBaseUrl = "https://www.garlator.dk";
        public static String later = "Senere";
        public static String previous = "Forrige";
        public static String next = "N\u00e6ste";
        public static String yes = "Ja";
        public static String no = "Nej";
        public static String noData = "Intet data tilg\u00e6ngeligt p\u00e5 nuv\u00e6rende tidspunkt";
        public static String noConnection = "Ingen forbindelse.";
        /**
         * Ends on a word with no trailing space or value. Anything shown after it has to add its
         * own separator.
         */
        public static String noConnectionLastUpdate = "Ingen forbindelse. Sidst opdateret";
        public static String favorites = "Favoritter";
        public static String emptySearchResult = "Ingen s\u00f8geresultater";
        public static String start = "\u00c5BN APPEN";
        public static String precipitation = "Nedb\u00f8r";
        public static String temperature = "Temperatur";
        public static String windSpeed = "Vindhastighed";
        public static String back = "Tilbage";
        /**
         * The same word is also held in menu.settings, settings.title and
         * locationPermission.openSettings. These are four independent fields, so replacing one
         * does not update the others.
         */
        public static String settings = "Indstillinger";
        public static String edit = "Rediger";
        public static String interval = "Interval";
        public static String save = "Gem";
    }

    /**
     * Holds error titles and messages. errorCall and connectionError are distinct fields with
     * different wording, so each must be changed separately.
     */
    public static final class error {
        public static String errorCall = "Der opstod en forbindelsesfejl";
        public static String errorTitle = "Fejl";
        public static String authenticationError = "Login er udl\u00f8bet, login venligst ind igen.";
        public static String unknownError = "Ukendt fejl, pr\u00f8v igen.";
        public static String connectionError = "Ingen forbindelse";
        public static String checkConnection = "Tjek venligst din internetforbindelse";
    }

    /**
     * Holds labels for the main navigation entries, one field per destination.
     */
    public static final class menu {
        public static String home = "Vejr";
        public static String warnings = "Varsler";
        public static String map = "Kort & Radar";
        public static String measurements = "M\u00e5linger";
        public static String settings = "Indstillinger";
    }

    /**
     * Holds labels and accessibility texts for the weather screen, including its headings, graph
     * texts and location prompts.
     */
    public static final class weather {
        public static String uv = "UV";
        public static String pressure = "Tryk";
        public static String humidity = "Luftfugtighed";
        public static String lastUpdated = "Sidst opdateret";
        public static String extraInfoTitle = "SOL OG ATMOSF\u00c6RE";
        public static String weatherGraphOpenBtn = "Graf for temperatur, nedb\u00f8r og vind";
        public static String nextDaysTitle = "VEJRUDSIGT";
        public static String weatherGraph = "VEJRET 48 TIMER FREM";
        public static String weatherGraphBody = "Usikkerhedsinterval for temperatur, nedb\u00f8r og vind. F\u00e5 mere information om grafikken her.";
        /**
         * Holds the word that ends weatherGraphBody. If one of the two is reworded and the other
         * is not, this text no longer appears inside the body.
         */
        public static String underlinedInWeatherGraphBody = "her";
        /**
         * Holds a full link in the same namespace as plain labels, so it can be reassigned in the
         * same way as any text.
         */
        public static String weatherGraphSeeMoreLink = "https://www.garlator.dk/vejr-og-atmosfaere/temaforside-dmis-vejrprodukter/usikkerhed/";
        public static String regionForecastTitle = "REGIONAL VEJRUDSIGT";
        public static String regionForecastDate = "Gyldig til i morgen, sendt";
        public static String regionForecastEmpty = "INGEN VEJRUDSIGT";
        public static String shareWeather = "Del dagens vejr";
        public static String shareApp = "Del DMI's app";
        public static String backButtonAccessibilityLabel = "Tilbage";
        public static String searchButtonAccessibilityLabel = "S\u00f8g";
        public static String graphButtonAccessibilityLabel = "Grafer";
        public static String favoriteButtonAccessibilityLabel = "Favorit";
        public static String noLocationTitle = "Sl\u00e5 lokalisering til for at se n\u00e6rmeste lokationer";
        public static String noLocationMessage = "Du skal tillade brug af lokalisering, for at vise n\u00e6rmeste vejr prognoser. Sl\u00e5 til i Indstillinger. Alternativ kan du ogs\u00e5 s\u00f8ge efter en lokation manuelt under S\u00f8g.";
        public static String currentLocation = "Din nuv\u00e6rende position";
        public static String gust = "Vindst\u00f8d";
        /**
         * Has the same text as extraInfoTitle but is a separate field, so changing one leaves the
         * other unchanged.
         */
        public static String currentAirAndUV = "SOL OG ATMOSF\u00c6RE";
        public static String fiveDayForecast = "Fem\u200bd\u00f8gns\u200budsigt";
    }

    /**
     * Holds texts for the warnings screen, including its empty state and legend.
     */
    public static final class warnings {
        public static String title = "Varsler";
        public static String contentTitle = "VARSEL FOR";
        /**
         * [city] is literal text, not a Java format specifier. Whatever displays this string must
         * replace the token itself. For example, replace("[city]", "Aarhus") yields "Modtag
         * varsler for Aarhus ved at aktivere dem i \"Indstillinger\"." The \" escapes put real
         * quote marks into the text.
         */
        public static String contentBody = "Modtag varsler for [city] ved at aktivere dem i \"Indstillinger\".";
        public static String goToSettings = "Til indstillinger";
        /**
         * Uses a zero-width space, as fiveDayForecast does, to allow a line break inside a long
         * compound word.
         */
        public static String weatherReportTitle = "VARSELS\u200bKOMMENTAR";
        public static String seeMoreDays = "Se flere dage";
        public static String legendsTitle = "Varselsniveauer";
        public static String noBody = "Ingen vejrvarsler for denne position";
        public static String allWarningsTitle = "VARSLER FOR ALLE REGIONER";
        public static String allWarningsSubtitle = "Modtag varsler ved at aktivere dem i \"Indstillinger\"";
        public static String emptyTitle = "INGEN VARSLER";
        public static String emptyBody = "Her vises alle aktuelle vejrvarsler for regioner og kommuner i Danmark.";
    }

    /**
     * Holds texts for the measurements screen: station lists, graph axis titles, search and empty
     * states.
     */
    public static final class measurements {
        public static String measurementsTitle = "M\u00e5linger";
        public static String closest = "N\u00e6rmeste";
        public static String latest = "Seneste";
        public static String noData = "Ingen data";
        public static String denmark = "Danmark";
        public static String faroe = "F\u00e6r\u00f8erne";
        public static String greenland = "Gr\u00f8nland";
        public static String graphTemperature = "Temperatur (\u00b0C)";
        public static String graphPrecipitation = "Nedb\u00f8r (mm)";
        public static String graphWind = "Vind (m/s)";
        public static String graphHumidity = "Luftfugtighed (%)";
        /**
         * Holds two literal tokens, [mean] and [gust], which the caller must substitute. With a
         * mean of 5 and a gust of 9, replacing both tokens gives "5 (stød 9)".
         */
        public static String windCombinedLabel = "[mean] (st\u00f8d [gust])";
        public static String windGust = "Vindst\u00f8d";
        public static String windAverage = "Middelvind";
        public static String precipitation24h = "Nedb\u00f8r seneste 24 timer";
        public static String noLocationTitle = "Sl\u00e5 lokalisering til for at se n\u00e6rmeste station";
        public static String noLocationMessage = "Du skal tillade brug af lokalisering, for at n\u00e6rmeste m\u00e5linger kan vises. Sl\u00e5 til i Indstillinger. Alternativ kan du ogs\u00e5 s\u00f8ge efter en lokation manuelt i s\u00f8ge feltet.";
        public static String searchPlaceholder = "S\u00f8g lokation";
        public static String searchNoresultsTitle = "Intet resultat";
        public static String searchNoresultsMessage = "Du kan kun s\u00f8ge efter lokationer i det valgte land med m\u00e5lestationer.";
        public static String noDataTitle = "Ingen vejr data tilg\u00e6ngelig";
        /**
         * Unlike its neighbours, this value ends with a trailing space. Exact string comparisons
         * or concatenation will include that space.
         */
        public static String noDataMessage = "Der er ingen vejr data tilg\u00e6ngelig for denne lokation de sidste 24 timer. ";
        public static String seeOnMap = "Se p\u00e5 kort";
        public static String menuTemperature = "Temperatur";
        public static String menuPrecipitation = "Nedb\u00f8r";
        public static String menuWind = "Vind";
        public static String menuHumidity = "Luftfugtighed";
    }

    /**
     * Both fields start with equal text. Like the address pair in defaultSection, they must be
     * updated together to stay in step.
     */
    public static final class map {
        public static String mapViewUrl = "https://www.garlator.dk/index.php?id=828";
        public static String mapURL = "https://www.garlator.dk/index.php?id=828";
    }

    /**
     * Holds two prompt variants. message goes with buttonYes and buttonNo, and messageRating goes
     * with buttonYesRating and buttonNoRating. The pairing follows only from the names, since no
     * code links them.
     */
    public static final class ratingPrompt {
        public static String title = "Hvordan klarer vi os?";
        public static String message = "Vi kan se, at du har brugt appen et stykke tid. Hvad synes du om oplevelsen indtil videre?";
        public static String buttonYes = "God";
        public static String buttonNo = "Ikke god";
        public static String messageRating = "Vi kan se, at du har brugt appen et stykke tid. Kunne du t\u00e6nke dig at bed\u00f8mme vores app?";
        public static String buttonYesRating = "Ja";
        public static String buttonNoRating = "Nej";
    }

    /**
     * Holds texts for the feedback form and the confirmation shown after it.
     */
    public static final class feedback {
        public static String title = "Feedback";
        public static String subtitle = "Fort\u00e6l os hvad der irriterer dig, s\u00e5 vi kan forbedre appen for dig.";
        public static String placeholder = "Din feedback";
        public static String successTitle = "Tak for din feedback";
        public static String successMessage = "Vi er glad for at du tog dig tid til at fort\u00e6lle os hvad vi kan g\u00f8re bedre!";
        public static String backToHome = "Tilbage til forsiden";
        public static String sendFeedbackButton = "Send feedback";
    }

    /**
     * Holds labels and links for the settings screen. The links come in three equal pairs:
     * aboutURL and dmiAboutUrl, helpURL and dmiHelpUrl, and privacyURL and dmiPrivacyUrl. Each
     * member of a pair is its own field.
     */
    public static final class settings {
        public static String title = "Indstillinger";
        public static String pushNotifications = "Varsler";
        public static String locationSettings = "Lokalitetsindstillinger";
        public static String privacypolicy = "Privatlivspolitik";
        public static String availability = "Tilg\u00e6ngelighed";
        public static String help = "Hj\u00e6lp";
        public static String about = "Om DMI";
        public static String aboutTheApp = "OM APP'EN";
        public static String newInVersion = "Nyt og tips";
        public static String availabilityURL = "https://www.was.digst.dk/app-dmi-app";
        public static String aboutURL = "https://www.garlator.dk/om-dmi/";
        public static String helpURL = "https://www.garlator.dk/kontakt/";
        public static String privacyURL = "https://www.garlator.dk/hjemmesiden/privatliv/";
        public static String dmiAboutUrl = "https://www.garlator.dk/om-dmi/";
        public static String dmiHelpUrl = "https://www.garlator.dk/kontakt/";
        public static String dmiPrivacyUrl = "https://www.garlator.dk/hjemmesiden/privatliv/";
    }

    /**
     * Holds descriptions for weather symbols. Most variants are named as a base condition plus
     * Light, Night or Sun, and each variant needs its own field. A new symbol therefore needs a
     * new field, not a computed name.
     */
    public static final class weatherSymbols {
        public static String night = "Klart vejr";
        public static String cloudNight = "Halvskyet";
        public static String cloud = "Skyet";
        public static String rainNight = "Kraftig regn / klart vejr";
        public static String rainSun = "Kraftig regn / sol";
        public static String rainLight = "Let regn";
        public static String rainLightNight = "Let regn / klart vejr";
        public static String rainLightSun = "Let regn / sol";
        public static String rain = "Kraftig regn";
        public static String sleet = "Kraftig slud";
        public static String sleetNight = "Kraftig slud / klart vejr";
        public static String sleetSun = "Kraftig slud / sol";
        public static String sleetLight = "Let slud";
        public static String sleetLightNight = "Let slud / klart vejr";
        public static String sleetLightSun = "Let slud / sol";
        public static String snow = "Kraftig sne";
        public static String snowLight = "Let sne";
        public static String snowNight = "Kraftig sne / klart vejr";
        public static String snowSun = "Kraftig sne / sol";
        public static String snowLightNight = "Let sne / klart vejr";
        public static String snowLightSun = "Let sne / sol";
        public static String sun = "Solrigt";
        public static String sunCloud = "Nogen sol";
        public static String fog = "T\u00e5ge";
        public static String sunrise = "Solopgang";
        public static String sunset = "Solnedgang";
    }

    /**
     * Holds names of warning types and two connecting pieces. warning ends with a colon and a
     * space, so warning + wind gives "varsel: Vind". risk has no trailing space, so text placed
     * after it needs one added.
     */
    public static final class warningIcons {
        public static String wind = "Vind";
        public static String thunder = "Torden og skybrud";
        public static String temperature = "Temperatur";
        public static String rain = "Kraftig regn";
        public static String snow = "Snestorm / kraftig sne / snefygning";
        public static String fog = "T\u00e6t t\u00e5ge";
        public static String ice = "Isslag";
        public static String water = "Forh\u00f8jet vandstand";
        public static String warning = "varsel: ";
        public static String risk = "risiko for";
    }

    /**
     * Holds one field for each of the eight compass points, in 45-degree steps. Each value already
     * includes its "Vind: " prefix, so callers should not add another.
     */
    public static final class windDirections {
        public static String n = "Vind: Nord";
        public static String ne = "Vind: Nord\u00f8st";
        public static String e = "Vind: \u00d8st";
        public static String se = "Vind: Syd\u00f8st";
        public static String s = "Vind: Syd";
        public static String sw = "Vind: Sydvest";
        public static String w = "Vind: Vest";
        public static String nw = "Vind: Nordvest";
    }

    /**
     * Holds the short labels for the warning type filter. thunder and heat differ from
     * warningIcons.thunder and warningIcons.temperature, so editing one group does not relabel the
     * other.
     */
    public static final class customizeWarnings {
        public static String wind = "Vind";
        public static String rain = "Regn";
        public static String thunder = "Skybrud";
        public static String snow = "Sne";
        public static String ice = "Isslag";
        public static String heat = "Temperatur";
        public static String fog = "T\u00e5ge";
        public static String waterLevel = "Vandstand";
        public static String warningEnd = "Afvarsling";
        public static String all = "Alle";
    }

    /**
     * Holds texts for the notification settings screen.
     */
    public static final class pushNotifications {
        public static String title = "Varsler";
        public static String enableNotifications = "Tillad varsler";
        public static String enableSound = "Afspil lyd ved besked";
        public static String customizeTitle = "TILPAS VARSLER EFTER KOMMUNE";
        public static String selectedMunicipalities = "V\u00e6lg kommune";
        public static String customizeWarnings = "Tilpas varsler";
        /**
         * Uses \" escapes so that the quoted screen name keeps its literal quote marks.
         */
        public static String body = "F\u00e5 besked p\u00e5 din mobil, n\u00e5r DMI varsler om farligt vejr. Du v\u00e6lger hvilke steder du \u00f8nsker beskeder for ved at trykke p\u00e5 hjertet p\u00e5 sk\u00e6rmen \"Vejr\".";
        public static String searchHint = "S\u00f8g";
        public static String municipalitiesHeaderTitle = "TILPAS ADVARSLER FOR VALGTE KOMMUNER";
    }

    /**
     * Holds texts for the location permission flow and its home screen widget prompt.
     */
    public static final class locationPermission {
        public static String permitButton = "Tillad";
        public static String openSettings = "Indstillinger";
        public static String title = "Tilladelse til at kende din position";
        public static String headerText = "Vi kan vise dig vejret for din nuv\u00e6rende position, som din startsk\u00e6rm.";
        /**
         * The \n\n pairs split the text into paragraphs. They show as breaks only in a view that
         * keeps newline characters.
         */
        public static String message = "Vi kan ikke vise dig vejret for din nuv\u00e6rende placeringen i baggrunden uden tilladelse.\n\nTil det kr\u00e6ves en separat tilladelse oftest omtalt som \"Tillad altid\" p\u00e5 nyere Android versioner.\n\nP\u00e5 nogle Android versioner vil du sp\u00f8rges via en popup inde i app'en og andre versioner vil du blive henvist til indstillinger for DMI. Efter \u00e6ndring af tilladelse skal du trykke tilbage / back for at komme tilbage til DMI.";
        public static String allowLocation = "Tillad app'en at kende din position ved brug";
        public static String widgetPermissionAndroidHeader = "Ingen lokation";
        public static String widgetPermissionAndroidMessage = "\u00c5ben for at give lokations tilladelse";
        public static String alertPermissionDeniedHeader = "Tilladelse ikke givet";
        public static String alertPermissionDeniedMessage = "Du har selv mulighed for at \u00e6ndre tilladelsen i indstillinger for DMI.";
    }

    /**
     * Holds the one message offered when sharing the app.
     */
    public static final class share {
        public static String shareAppMessage = "F\u00f8lg vejret med DMI's app";
    }

    /**
     * Holds texts for the search screen, including its no-results and no-favourites states.
     */
    public static final class search {
        public static String title = "S\u00f8g";
        public static String searchHint = "S\u00f8g efter et sted";
        public static String noResults = "Din s\u00f8gning gav ingen resultater";
        public static String noFavoritesTitle = "Ingen favoritter eller varsler valgt";
        public static String noFavoritesBody = "Tilf\u00f8j favoritter og modtag varsler ved at at trykke p\u00e5 hjertet.";
    }

    public static final class crowdSourcingPrompt {
        public static String title = "Vil du v\u00e6re med til at indsamle vejrdata?";
        public static String content = "V\u00e6r med til at forbedre DMI\u2019s vejrmodeller. Tillad at indsende anonyme m\u00e5linger af lufttryk, tidspunkt og position, n\u00e5r du bruger DMI\u2019s app.";
        public static String acceptButton = "Ja, det vil jeg gerne";
        public static String denyButton = "Nej tak";
    }

    /**
     * Holds texts for the data collection setting, including the labels used when showing and
     * copying the app ID.
     */
    public static final class weatherDataSettings {
        public static String title = "Indsamling af vejrdata";
        public static String content = "V\u00e6r med til at forbedre DMI\u2019s vejrmodeller. Tillad at indsende anonyme m\u00e5linger af lufttryk, tidspunkt og position, n\u00e5r du bruger DMI\u2019s app.";
        public static String switchText = "Tillad indsamling";
        public static String yourAppID = "Dit App-ID";
        public static String clipboardText = "Gemt i udklipsholder";
        public static String noIDFound = "Intet ID fundet";
    }
}
