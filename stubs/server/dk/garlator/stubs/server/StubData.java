// Stand-in for the app's servers (www.garlator.dk, the metObs observations host, nstack.io and the
// map widget's image host): the small data set the stand-in server answers from.
package dk.garlator.stubs.server;

import java.util.List;
import java.util.Map;

/** The fixed data of the stand-in server: places, warning regions, warnings, stations, content. */
final class StubData {
    private StubData() {
    }

    /** A forecast place: a city (geoname id) or a sea area (id <= 100). */
    static final class Place {
        final String id;
        final String name;
        final String country;
        final String countryName;
        final String municipality;
        final String region;
        final double lat;
        final double lon;
        final int population;
        final int realm;

        Place(String id, String name, String country, String countryName, String municipality, String region,
              double lat, double lon, int population, int realm) {
            this.id = id;
            this.name = name;
            this.country = country;
            this.countryName = countryName;
            this.municipality = municipality;
            this.region = region;
            this.lat = lat;
            this.lon = lon;
            this.population = population;
            this.realm = realm;
        }

        boolean isSea() {
            return Integer.parseInt(id) <= 100;
        }
    }

    static final List<Place> PLACES = List.of(
            new Place("2618425", "København", "DK", "Danmark", "København", "Hovedstadsområdet", 55.6759, 12.5655, 644431, 1),
            new Place("2621942", "Frederiksberg", "DK", "Danmark", "Frederiksberg", "Hovedstadsområdet", 55.6786, 12.5332, 104305, 1),
            new Place("2614481", "Roskilde", "DK", "Danmark", "Roskilde", "Sjælland, Lolland, Falster og Møn", 55.6415, 12.0803, 51916, 1),
            new Place("2624652", "Aarhus", "DK", "Danmark", "Aarhus", "Østjylland", 56.1567, 10.2108, 285273, 1),
            new Place("2615876", "Odense", "DK", "Danmark", "Odense", "Fyn", 55.3959, 10.3883, 180863, 1),
            new Place("2624886", "Aalborg", "DK", "Danmark", "Aalborg", "Nordjylland", 57.0480, 9.9187, 119862, 1),
            new Place("2613939", "Skagen", "DK", "Danmark", "Frederikshavn", "Nordjylland", 57.7209, 10.5839, 7899, 1),
            new Place("2622447", "Esbjerg", "DK", "Danmark", "Esbjerg", "Sydvestjylland", 55.4703, 8.4519, 72205, 1),
            new Place("2614553", "Rønne", "DK", "Danmark", "Bornholm", "Bornholm", 55.1009, 14.7066, 13568, 1),
            new Place("2611396", "Tórshavn", "FO", "Færøerne", "Tórshavn", "Færøerne", 62.0097, -6.7716, 13089, 2),
            new Place("1", "Nordsøen", "DK", "Farvand", "", "Nordsøen", 56.50, 6.50, 0, 0),
            new Place("2", "Skagerrak", "DK", "Farvand", "", "Skagerrak", 57.90, 9.00, 0, 0),
            new Place("3", "Kattegat", "DK", "Farvand", "", "Kattegat", 56.70, 11.50, 0, 0),
            new Place("4", "Bælthavet", "DK", "Farvand", "", "Bælthavet", 55.20, 10.60, 0, 0),
            new Place("5", "Østersøen", "DK", "Farvand", "", "Østersøen", 55.00, 14.00, 0, 0));

    /** Forecast region -> the opening of its regional text (the rest is made from the forecast). */
    static final Map<String, String> REGION_SYNOPSIS = Map.of(
            "Hovedstadsområdet", "Et lavtryk over Sydsverige giver skyer og perioder med regn.",
            "Sjælland, Lolland, Falster og Møn", "Skiftende skydække med enkelte byger fra vest.",
            "Østjylland", "Overvejende skyet med regn fra sydvest, senere opklaring.",
            "Fyn", "Perioder med sol, men også byger, især om eftermiddagen.",
            "Nordjylland", "Blæsende med byger fra nordvest og kølig luft.",
            "Sydvestjylland", "Frisk til hård vind fra vest og regn fra Nordsøen.",
            "Bornholm", "Tørt og mest solrigt vejr under et højtryk.",
            "Færøerne", "Skyet med regn og fralandsvind.");

    /** A warning region of the overview, with the municipalities it holds (name, code). */
    static final class WarningRegion {
        final String name;
        final List<String[]> municipalities;

        WarningRegion(String name, List<String[]> municipalities) {
            this.name = name;
            this.municipalities = municipalities;
        }
    }

    static final List<WarningRegion> WARNING_REGIONS = List.of(
            new WarningRegion("Hovedstaden", List.<String[]>of(new String[]{"København", "101"}, new String[]{"Frederiksberg", "147"})),
            new WarningRegion("Sjælland", List.<String[]>of(new String[]{"Roskilde", "265"})),
            new WarningRegion("Syddanmark", List.<String[]>of(new String[]{"Odense", "461"}, new String[]{"Esbjerg", "561"})),
            new WarningRegion("Midtjylland", List.<String[]>of(new String[]{"Aarhus", "751"})),
            new WarningRegion("Nordjylland", List.<String[]>of(new String[]{"Aalborg", "851"}, new String[]{"Frederikshavn", "813"})),
            new WarningRegion("Bornholm", List.<String[]>of(new String[]{"Bornholm", "400"})));

    /**
     * A warning: hours are relative to the server's current hour, so warnings are always near
     * "now". category 1 = yellow (moderate), 2 = orange (heavy), 3 = red (very heavy).
     */
    static final class Warning {
        final String causeGroup;
        final String cause;
        final String title;
        final String text;
        final int category;
        final int fromHour;
        final int toHour;
        final List<String> municipalities;

        Warning(String causeGroup, String cause, String title, String text, int category, int fromHour, int toHour,
                List<String> municipalities) {
            this.causeGroup = causeGroup;
            this.cause = cause;
            this.title = title;
            this.text = text;
            this.category = category;
            this.fromHour = fromHour;
            this.toHour = toHour;
            this.municipalities = municipalities;
        }
    }

    static final List<Warning> WARNINGS = List.of(
            new Warning("Regn", "Kraftig regn", "Varsel om kraftig regn",
                    "Der ventes 15-25 mm regn på 6 timer, lokalt mere.", 1, -2, 10, List.of("Aarhus", "Odense")),
            new Warning("Vind", "Hård vind", "Varsel om hård vind",
                    "Middelvind op til 20 m/s og vindstød af stormstyrke ved kysterne.", 2, 6, 30, List.of("Esbjerg", "Aalborg", "Frederikshavn")),
            new Warning("Vandstand", "Høj vandstand", "Varsel om høj vandstand",
                    "Vandstanden ventes 140-160 cm over normal.", 3, 20, 40, List.of("København")));

    static final String[] CATEGORY_TEXT = {"", "Moderat", "Kraftig", "Meget kraftig"};

    static String warningIcon(int category) {
        return category <= 0 ? "none" : "warning_" + category + ".png";
    }

    static final String[][] LEGEND = {
            {"warning_1.png", "Gult varsel", "Moderat vejr, der kan give gener. Hold øje med udviklingen."},
            {"warning_2.png", "Orange varsel", "Kraftigt vejr, der kan give skader. Vær forberedt."},
            {"warning_3.png", "Rødt varsel", "Meget kraftigt vejr, der kan være farligt. Følg myndighedernes råd."}};

    /** An observation station as metObs lists it: id, name, type, country, lon, lat, parameters. */
    static final class Station {
        final String id;
        final String name;
        final String type;
        final String country;
        final double lon;
        final double lat;
        final List<String> parameters;

        Station(String id, String name, String type, String country, double lon, double lat, List<String> parameters) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.country = country;
            this.lon = lon;
            this.lat = lat;
            this.parameters = parameters;
        }
    }

    private static final List<String> SYNOP = List.of(
            "temp_dry", "wind_speed", "wind_max", "wind_dir", "humidity_past1h", "precip_past1h", "pressure");

    /**
     * The real metObs service lists hundreds of stations, but this stub knows only these eleven,
     * each with a fixed parameter list.
     */
    static final List<Station> STATIONS = List.of(
            new Station("06180", "København Lufthavn", "Synop", "DNK", 12.6463, 55.6140, SYNOP),
            new Station("06187", "Københavns Toldbod", "Synop", "DNK", 12.5984, 55.6925, List.of("temp_dry", "wind_speed")),
            new Station("06074", "Aarhus Syd", "Synop", "DNK", 10.1353, 56.0800, SYNOP),
            new Station("06120", "Odense Lufthavn", "Synop", "DNK", 10.3306, 55.4747, SYNOP),
            new Station("06030", "Flyvestation Aalborg", "Synop", "DNK", 9.8492, 57.0964, SYNOP),
            new Station("06041", "Skagen Fyr", "Synop", "DNK", 10.6356, 57.7364, List.of("temp_dry", "wind_speed", "wind_max", "wind_dir")),
            new Station("06080", "Esbjerg Lufthavn", "Synop", "DNK", 8.5536, 55.5258, SYNOP),
            new Station("06190", "Bornholms Lufthavn", "Synop", "DNK", 14.7592, 55.0664, SYNOP),
            new Station("20561", "Roskilde Nedbør", "Manual precipitation", "DNK", 12.0800, 55.6400, List.of("precip_past24h")),
            new Station("06011", "Tórshavn", "Synop", "FRO", -6.7566, 62.0175, SYNOP),
            new Station("04250", "Nuuk", "Synop", "GRL", -51.7492, 64.1658, SYNOP));

    /** NStack content responses by id; 103 is the app's "what's new" page. */
    static final String WHATS_NEW_103 = "{\"data\":{\"build\":178,\"news\":["
            + "{\"title\":\"Målinger\",\"description\":\"Se de seneste målinger fra stationen nær dig.\",\"icon\":\"ic_news_measurements\",\"background\":\"bg_news_blue\"},"
            + "{\"title\":\"Varsler\",\"description\":\"Varsler for din kommune med forklaring af farverne.\",\"icon\":\"ic_news_warnings\",\"background\":\"bg_news_orange\"},"
            + "{\"title\":\"Widgets\",\"description\":\"Fire widgets med vejret, hvor du er.\",\"icon\":null,\"background\":null}]}}";

    static final String STORE_LINK = "https://play.google.com/store/apps/details?id=dk.garlator.byvejret";
}
