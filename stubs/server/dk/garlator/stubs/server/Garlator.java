// Stand-in for the app's server https://www.garlator.dk/ (NinJo2DmiDk, dmidk_byvejrWS, solr
// city_core, PushConfigWS, the map page): answers from StubData and the Weather model.
package dk.garlator.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import dk.garlator.stubs.server.Http.Reply;
import dk.garlator.stubs.server.Http.Request;
import dk.garlator.stubs.server.StubData.Place;
import dk.garlator.stubs.server.StubData.Warning;
import dk.garlator.stubs.server.StubData.WarningRegion;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The www.garlator.dk services. */
final class Garlator {
    /** The mainframe date format the app's DateDeserializer reads (14 characters, local time). */
    static final DateTimeFormatter MAIN = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    /** The sun/UV date format (16 characters). */
    static final DateTimeFormatter UV = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter HHMM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter LONG = DateTimeFormatter.ofPattern("EEEE d. MMMM 'kl.' HH:mm", Weather.DA);
    private static final int FORECAST_DAYS = 10;

    /** Stored push registrations and subscriptions: device token -> the JSON body as sent. */
    final Map<String, String> registrations = new ConcurrentHashMap<>();
    final Map<String, String> subscriptions = new ConcurrentHashMap<>();

    Reply handle(Request r) {
        String p = r.path;
        if (p.equals("/NinJo2DmiDk/ninjo2dmidk")) return ninjo(r);
        if (p.startsWith("/dmidk_byvejrWS/rest/texts/varsler/geonameid/")) return cityWarnings(r, tail(p));
        if (p.startsWith("/dmidk_byvejrWS/rest/texts/")) return texts(r, tail(p));
        if (p.equals("/dmidk_byvejrWS/rest/warnings/regions")) return Reply.json(warningsOverview(r.now));
        if (p.startsWith("/dmidk_byvejrWS/rest/sunUpDown/UV/")) return uv(r, tail(p));
        if (p.equals("/solr/city_core/select")) return search(r);
        if (p.startsWith("/PushConfigWS/rest/")) return push(r, p.substring("/PushConfigWS/rest/".length()));
        if (p.equals("/index.php") && "828".equals(r.query.get("id"))) return mapPage();
        return null;
    }

    private static String tail(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static Place place(String id) {
        for (Place p : StubData.PLACES) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // --- NinJo: the weather of a city, by id or nearest to a position ---

    private Reply ninjo(Request r) {
        if (!"llj".equals(r.query.get("cmd"))) return Reply.error(400, "unknown cmd " + r.query.get("cmd"));
        Place place;
        if (r.query.containsKey("id")) {
            place = place(r.query.get("id"));
            if (place == null) return Reply.error(404, "no forecast for id " + r.query.get("id"));
        } else {
            double lat;
            double lon;
            try {
                lat = Double.parseDouble(r.query.get("lat"));
                lon = Double.parseDouble(r.query.get("lon"));
            } catch (RuntimeException e) {
                return Reply.error(400, "lat and lon or id are required");
            }
            place = StubData.PLACES.stream().filter(pl -> !pl.isSea())
                    .min(Comparator.comparingDouble(pl -> distanceKm(lat, lon, pl.lat, pl.lon))).orElseThrow();
        }
        return Reply.json(cityWeather(place, r.now));
    }

    static JsonObject cityWeather(Place place, ZonedDateTime now) {
        ZoneId zone = Weather.zoneOf(place);
        ZonedDateTime first = now.withZoneSameInstant(zone).truncatedTo(ChronoUnit.HOURS);
        ZonedDateTime end = first.toLocalDate().plusDays(FORECAST_DAYS).atStartOfDay(zone);
        JsonObject o = new JsonObject();
        o.addProperty("id", place.id);
        o.addProperty("city", place.name);
        o.addProperty("country", place.country);
        o.addProperty("longitude", place.lon);
        o.addProperty("latitude", place.lat);
        o.addProperty("timezone", zone.getId());
        o.addProperty("lastupdate", MAIN.format(first.minusHours(first.getHour() % 3)));
        ZonedDateTime[] sun = Weather.sun(place.lat, place.lon, first.toLocalDate(), zone);
        o.addProperty("sunrise", sun == null ? "" : HHMM.format(sun[0]));
        o.addProperty("sunset", sun == null ? "" : HHMM.format(sun[1]));

        JsonArray hours = new JsonArray();
        int index = 0;
        for (ZonedDateTime t = first; t.isBefore(end); t = t.plusHours(index < 48 ? 1 : 3), index++) {
            hours.add(hour(place, t, index < 48 ? 1 : 3, index < 48, index));
        }
        o.add("timeserie", hours);

        JsonArray agg = new JsonArray();
        JsonArray twelve = new JsonArray();
        for (LocalDate d = first.toLocalDate(); d.isBefore(end.toLocalDate()); d = d.plusDays(1)) {
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            double sum = 0;
            double rain = 0;
            for (int h = 0; h < 24; h++) {
                double temp = Weather.temperature(place.lat, place.lon, d.atTime(h, 0).atZone(zone));
                min = Math.min(min, temp);
                max = Math.max(max, temp);
                sum += temp;
                rain += Weather.precipitation(place.lat, place.lon, d.atTime(h, 0).atZone(zone));
            }
            JsonObject a = new JsonObject();
            a.addProperty("time", MAIN.format(d.atStartOfDay(zone)));
            a.addProperty("minTemp", Math.round(min));
            a.addProperty("meanTemp", Math.round(sum / 24));
            a.addProperty("maxTemp", Math.round(max));
            a.addProperty("precipSum", Math.round(rain * 10) / 10.0);
            agg.add(a);
            ZonedDateTime noon = d.atTime(12, 0).atZone(zone);
            JsonObject s = new JsonObject();
            s.addProperty("time", MAIN.format(noon));
            s.addProperty("localTimeIso", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(noon));
            s.addProperty("symbol12", Weather.symbol(place.lat, place.lon, noon));
            twelve.add(s);
        }
        o.add("aggData", agg);
        o.add("twelveHourSymbols", twelve);
        return o;
    }

    private static JsonObject hour(Place place, ZonedDateTime t, int step, boolean percentiles, int leadHours) {
        double lat = place.lat;
        double lon = place.lon;
        double temp = Math.round(Weather.temperature(lat, lon, t) * 10) / 10.0;
        double rain = 0;
        for (int i = 0; i < step; i++) rain += Weather.precipitation(lat, lon, t.plusHours(i));
        rain = Math.round(rain * 10) / 10.0;
        double wind = Weather.windSpeed(lat, lon, t, place.isSea());
        double degree = Weather.windDegree(lat, lon, t);
        JsonObject h = new JsonObject();
        h.addProperty("time", MAIN.format(t));
        h.addProperty("temp", temp);
        h.addProperty("symbol", Weather.symbol(lat, lon, t));
        h.addProperty("precip1", step == 1 ? rain : null);
        h.addProperty("precip3", step == 3 ? rain : null);
        h.addProperty("precipType", Weather.precipType(lat, lon, t));
        h.addProperty("windDir", Weather.windDirText(degree));
        h.addProperty("windDegree", degree);
        h.addProperty("windSpeed", wind);
        h.addProperty("windGust", Weather.windGust(lat, lon, t, place.isSea()));
        h.addProperty("humidity", Weather.humidity(lat, lon, t));
        h.addProperty("pressure", Weather.pressure(lat, lon, t));
        h.addProperty("visibility", Weather.visibility(lat, lon, t));
        if (percentiles) {
            // The spread widens with the lead time of the hour.
            double lead = leadHours / 24.0 + 1;
            h.addProperty("temp10", Math.round((temp - 1.2 * lead) * 10) / 10.0);
            h.addProperty("temp50", temp);
            h.addProperty("temp90", Math.round((temp + 1.2 * lead) * 10) / 10.0);
            h.addProperty("prec10", 0.0);
            h.addProperty("prec50", rain);
            h.addProperty("prec75", Math.round(rain * 1.5 * 10) / 10.0);
            h.addProperty("prec90", Math.round((rain * 2 + 0.2 * lead) * 10) / 10.0);
            h.addProperty("windspeed10", Math.round(Math.max(0, wind - 1.5 * lead) * 10) / 10.0);
            h.addProperty("windspeed50", wind);
            h.addProperty("windspeed90", Math.round((wind + 1.5 * lead) * 10) / 10.0);
        }
        return h;
    }

    // --- texts/{id}: one answer for CityForecast, CityMunicipality and SeaWeather ---

    private Reply texts(Request r, String id) {
        Place place = place(id);
        if (place == null) return Reply.error(404, "no texts for id " + id);
        ZonedDateTime now = r.now.withZoneSameInstant(Weather.zoneOf(place));
        ZonedDateTime issued = now.truncatedTo(ChronoUnit.HOURS).minusHours(now.getHour() % 6);
        JsonObject o = new JsonObject();
        o.addProperty("id", place.id);
        o.addProperty("name", place.name);
        o.addProperty("country", place.country);
        o.addProperty("municipality", place.municipality);
        o.addProperty("region", place.region);
        o.addProperty("lastupdate", MAIN.format(issued));
        if (place.isSea()) {
            o.add("farvandtext", product(place.region, seaText(place, issued)));
            o.add("fivedaytext", product(place.region, fiveDayText(place, issued)));
        } else {
            o.add("regiontext", product(place.region, regionText(place, issued)));
        }
        return Reply.json(o);
    }

    private static JsonArray product(String areaName, String xml) {
        JsonObject text = new JsonObject();
        text.addProperty("text", xml);
        JsonArray products = new JsonArray();
        products.add(text);
        JsonObject area = new JsonObject();
        area.addProperty("name", areaName);
        area.add("products", products);
        JsonArray list = new JsonArray();
        list.add(area);
        return list;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String el(String tag, String text) {
        return "<" + tag + ">" + esc(text) + "</" + tag + ">";
    }

    /** A sentence on the weather of a place in [from, to). */
    static String summary(Place place, ZonedDateTime from, ZonedDateTime to) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        double rain = 0;
        double cloud = 0;
        double wind = 0;
        double degree = 0;
        int n = 0;
        for (ZonedDateTime t = from; t.isBefore(to); t = t.plusHours(1), n++) {
            double temp = Weather.temperature(place.lat, place.lon, t);
            min = Math.min(min, temp);
            max = Math.max(max, temp);
            rain += Weather.precipitation(place.lat, place.lon, t);
            cloud += Weather.cloudiness(place.lat, place.lon, t);
            wind = Math.max(wind, Weather.windSpeed(place.lat, place.lon, t, place.isSea()));
            degree = Weather.windDegree(place.lat, place.lon, t);
        }
        cloud /= n;
        String sky = cloud < 0.3 ? "Mest solrigt" : cloud < 0.65 ? "Skiftende skydække" : "Overvejende skyet";
        String wet = rain >= 5 ? "perioder med regn, " + Math.round(rain) + " mm" : rain > 0 ? "enkelte byger" : "tørt";
        return sky + " og " + wet + ". Temperatur mellem " + Math.round(min) + " og " + Math.round(max)
                + " grader, vind op til " + Math.round(wind) + " m/s fra " + Weather.windDirWord(degree) + ".";
    }

    /**
     * The regional text: title, issue time, validity (label + value) and the area (name + periods),
     * with no whitespace between elements (XmlParseHelper indexes the child nodes).
     */
    static String regionText(Place place, ZonedDateTime issued) {
        ZonedDateTime day = issued.toLocalDate().atStartOfDay(issued.getZone());
        ZonedDateTime from = issued.plusHours(1);
        ZonedDateTime evening = day.plusHours(22).isAfter(from) ? day.plusHours(22) : from.plusHours(6);
        return "<regionaltext>"
                + el("title", "Udsigt for " + place.region)
                + el("issued", "Udsendt " + LONG.format(issued))
                + "<validity>" + el("label", "Gyldig:") + el("value", "til " + LONG.format(day.plusDays(1).plusHours(23))) + "</validity>"
                + "<area>" + el("name", place.region + ":")
                + el("synopsis", StubData.REGION_SYNOPSIS.getOrDefault(place.region, ""))
                + el("today", "I dag og i aften: " + summary(place, from, evening))
                + el("tonight", "I nat: " + summary(place, evening, day.plusDays(1).plusHours(6)))
                + el("tomorrow", "I morgen: " + summary(place, day.plusDays(1).plusHours(6), day.plusDays(1).plusHours(22)))
                + "</area></regionaltext>";
    }

    /** The sea text, flat: area, issue time, synopsis, validity, then the outlook (title, wind, visibility). */
    static String seaText(Place sea, ZonedDateTime issued) {
        ZonedDateTime to = issued.plusHours(24);
        double wind = 0;
        double gust = 0;
        double rain = 0;
        double degree = Weather.windDegree(sea.lat, sea.lon, issued.plusHours(12));
        for (ZonedDateTime t = issued; t.isBefore(to); t = t.plusHours(1)) {
            wind = Math.max(wind, Weather.windSpeed(sea.lat, sea.lon, t, true));
            gust = Math.max(gust, Weather.windGust(sea.lat, sea.lon, t, true));
            rain += Weather.precipitation(sea.lat, sea.lon, t);
        }
        String dir = Weather.windDirWord(degree);
        dir = Character.toUpperCase(dir.charAt(0)) + dir.substring(1);
        return "<farvand>"
                + el("omraade", sea.name)
                + el("udstedt", "Udsendt " + LONG.format(issued))
                + el("oversigt", "Over " + sea.name + " " + (wind >= 14 ? "frisk til hård vind" : "jævn til frisk vind")
                + " fra " + Weather.windDirWord(degree) + (rain > 0 ? " og byger." : ", tørt vejr."))
                + el("gyldighed", "Gælder til " + LONG.format(to))
                + "<udsigt>" + el("titel", "Udsigt")
                + el("vind", dir + " " + Math.max(1, Math.round(wind * 0.6)) + "-" + Math.round(wind) + " m/s, i stød " + Math.round(gust) + " m/s.")
                + el("sigt", rain > 2 ? "God, i byger moderat til dårlig sigt." : "God sigt.")
                + "</udsigt></farvand>";
    }

    /** The five-day text: title, issue time, validity, then a heading and a body per day. */
    static String fiveDayText(Place sea, ZonedDateTime issued) {
        StringBuilder b = new StringBuilder("<femdoegn><tekster>");
        b.append(el("text", "Femdøgnsudsigt for " + sea.name));
        b.append(el("text", "Udsendt " + LONG.format(issued)));
        LocalDate first = issued.toLocalDate().plusDays(1);
        b.append(el("text", "Gælder " + Weather.dayName(first) + " til " + Weather.dayName(first.plusDays(4))));
        for (int i = 0; i < 5; i++) {
            LocalDate d = first.plusDays(i);
            ZonedDateTime from = d.atTime(6, 0).atZone(issued.getZone());
            b.append(el("text", Weather.dayNameCapital(d.getDayOfWeek())));
            b.append(el("text", summary(sea, from, from.plusHours(16))));
        }
        return b.append("</tekster></femdoegn>").toString();
    }

    // --- UV and sun ---

    private Reply uv(Request r, String id) {
        Place place = place(id);
        if (place == null) return Reply.error(404, "no UV for id " + id);
        ZoneId zone = Weather.zoneOf(place);
        LocalDate today = r.now.withZoneSameInstant(zone).toLocalDate();
        JsonObject uv = new JsonObject();
        uv.addProperty("today", Weather.uvIndex(place.lat, place.lon, today, zone));
        uv.addProperty("tomorrow", Weather.uvIndex(place.lat, place.lon, today.plusDays(1), zone));
        uv.addProperty("later", Weather.uvIndex(place.lat, place.lon, today.plusDays(2), zone));
        JsonArray days = new JsonArray();
        for (int i = 0; i < FORECAST_DAYS; i++) {
            LocalDate d = today.plusDays(i);
            ZonedDateTime[] sun = Weather.sun(place.lat, place.lon, d, zone);
            if (sun == null) break;
            JsonObject s = new JsonObject();
            s.addProperty("date", UV.format(d.atStartOfDay(zone)));
            s.addProperty("sunUp", UV.format(sun[0]));
            s.addProperty("sunDown", UV.format(sun[1]));
            s.addProperty("sunUptime", HHMM.format(sun[0]));
            s.addProperty("sunDownTime", HHMM.format(sun[1]));
            days.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("UV", uv);
        o.add("sunUpDown", days);
        return Reply.json(o);
    }

    // --- Warnings ---

    private static ZonedDateTime warningStart(Warning w, ZonedDateTime now) {
        return now.withZoneSameInstant(Weather.DK).truncatedTo(ChronoUnit.HOURS).plusHours(w.fromHour);
    }

    private static ZonedDateTime warningEnd(Warning w, ZonedDateTime now) {
        return now.withZoneSameInstant(Weather.DK).truncatedTo(ChronoUnit.HOURS).plusHours(w.toHour);
    }

    static List<Warning> warningsFor(String municipality, ZonedDateTime now) {
        List<Warning> list = new ArrayList<>();
        for (Warning w : StubData.WARNINGS) {
            if (w.municipalities.contains(municipality) && warningEnd(w, now).isAfter(now)) list.add(w);
        }
        return list;
    }

    private static JsonObject warningJson(Warning w, String area, ZonedDateTime now) {
        ZonedDateTime from = warningStart(w, now);
        ZonedDateTime to = warningEnd(w, now);
        ZonedDateTime issued = (from.isBefore(now) ? from : now.withZoneSameInstant(Weather.DK).truncatedTo(ChronoUnit.HOURS)).minusHours(1);
        JsonObject o = new JsonObject();
        o.addProperty("area", area);
        o.addProperty("warningText", w.text);
        o.addProperty("warningTitle", w.title);
        o.addProperty("category", StubData.CATEGORY_TEXT[w.category]);
        o.addProperty("issuedAt", MAIN.format(issued));
        o.addProperty("issuedAtText", LONG.format(issued));
        o.addProperty("validFrom", MAIN.format(from));
        o.addProperty("validFromText", LONG.format(from));
        o.addProperty("validTo", MAIN.format(to));
        o.addProperty("validToText", LONG.format(to));
        o.addProperty("additionalText", "Hold dig orienteret om udviklingen.");
        o.addProperty("warningType", "Varsel");
        o.addProperty("warningCauseGroup", w.causeGroup);
        o.addProperty("validFromHour", HHMM.format(from));
        o.addProperty("validToHour", HHMM.format(to));
        o.addProperty("warningCause", w.cause);
        o.addProperty("peiod", Weather.dayName(from.toLocalDate()) + " kl. " + HHMM.format(from)
                + " til " + Weather.dayName(to.toLocalDate()) + " kl. " + HHMM.format(to));
        o.addProperty("icon", StubData.warningIcon(w.category));
        o.addProperty("formattedCategory", w.category);
        o.addProperty("iconOverview", "warning_overview_" + w.category + ".png");
        o.addProperty("validToDay", Weather.dayName(to.toLocalDate()));
        o.addProperty("validFromDay", Weather.dayName(from.toLocalDate()));
        return o;
    }

    static JsonObject warningsOverview(ZonedDateTime now) {
        JsonArray regions = new JsonArray();
        List<String> rows = new ArrayList<>();
        for (WarningRegion region : StubData.WARNING_REGIONS) {
            JsonArray municipalities = new JsonArray();
            int regionMax = 0;
            for (String[] m : region.municipalities) {
                JsonArray list = new JsonArray();
                int max = 0;
                for (Warning w : warningsFor(m[0], now)) {
                    list.add(warningJson(w, m[0], now));
                    max = Math.max(max, w.category);
                }
                JsonObject mo = new JsonObject();
                mo.addProperty("name", m[0]);
                mo.addProperty("id", m[1]);
                mo.add("municipalityWarnings", list);
                mo.addProperty("icon", StubData.warningIcon(max));
                mo.addProperty("maxFormattedCategory", StubData.CATEGORY_TEXT[max]);
                mo.addProperty("maxWarningCategory", max);
                municipalities.add(mo);
                regionMax = Math.max(regionMax, max);
            }
            JsonObject ro = new JsonObject();
            ro.addProperty("name", region.name);
            ro.add("municipalities", municipalities);
            ro.addProperty("icon", StubData.warningIcon(regionMax));
            regions.add(ro);
        }
        for (Warning w : StubData.WARNINGS) {
            if (warningEnd(w, now).isAfter(now)) {
                rows.add(w.title + " (" + StubData.CATEGORY_TEXT[w.category].toLowerCase(Locale.ROOT) + "): "
                        + String.join(", ", w.municipalities) + ", " + HHMM.format(warningStart(w, now))
                        + "-" + HHMM.format(warningEnd(w, now)) + ".");
            }
        }
        StringBuilder text = new StringBuilder("Varsler for Danmark\n");
        text.append(rows.isEmpty() ? "Der er ingen varsler." : String.join("\n", rows));
        text.append("\nOpdateret ").append(LONG.format(now.withZoneSameInstant(Weather.DK)));
        JsonArray legend = new JsonArray();
        for (String[] l : StubData.LEGEND) {
            JsonObject lo = new JsonObject();
            lo.addProperty("icon", l[0]);
            lo.addProperty("title", l[1]);
            lo.addProperty("description", l[2]);
            legend.add(lo);
        }
        JsonObject o = new JsonObject();
        o.add("regions", regions);
        o.addProperty("warningStatus", rows.isEmpty() ? "none" : "active");
        o.addProperty("warningText", text.toString());
        o.add("warningLegend", legend);
        return o;
    }

    private Reply cityWarnings(Request r, String id) {
        Place place = place(id);
        if (place == null || place.isSea()) return Reply.error(404, "no warnings for id " + id);
        ZonedDateTime now = r.now.withZoneSameInstant(Weather.DK);
        List<Warning> warnings = warningsFor(place.municipality, now);
        JsonObject o = new JsonObject();
        o.addProperty("name", place.name);
        o.addProperty("area", place.municipality);
        String vandstand = "";
        for (Warning w : warnings) {
            if (w.causeGroup.equals("Vandstand")) vandstand = w.text;
        }
        o.addProperty("vandstand", vandstand);
        LocalDate today = now.toLocalDate();
        for (int d = 0; d <= 5; d++) {
            ZonedDateTime start = today.plusDays(d).atStartOfDay(Weather.DK);
            o.addProperty("day" + d, StubData.warningIcon(maxCategory(warnings, start, start.plusDays(1), now)));
        }
        o.addProperty("favorite", "false");
        JsonArray times = new JsonArray();
        ZonedDateTime first = now.truncatedTo(ChronoUnit.HOURS);
        for (int h = 0; h < 24 * 7; h++) {
            ZonedDateTime t = first.plusHours(h);
            JsonObject wt = new JsonObject();
            wt.addProperty("localTimeIso", MAIN.format(t));
            wt.addProperty("icon", StubData.warningIcon(maxCategory(warnings, t, t.plusHours(1), now)));
            times.add(wt);
        }
        o.add("warnings", times);
        JsonArray location = new JsonArray();
        JsonArray actual = new JsonArray();
        for (Warning w : warnings) {
            location.add(warningJson(w, place.municipality, now));
            if (!warningStart(w, now).isAfter(now)) actual.add(warningJson(w, place.municipality, now));
        }
        o.add("locationWarnings", location);
        o.add("actualWarnings", actual);
        return Reply.json(o);
    }

    private static int maxCategory(List<Warning> warnings, ZonedDateTime from, ZonedDateTime to, ZonedDateTime now) {
        int max = 0;
        for (Warning w : warnings) {
            if (warningStart(w, now).isBefore(to) && warningEnd(w, now).isAfter(from)) max = Math.max(max, w.category);
        }
        return max;
    }

    // --- Solr name search ---

    private static final Pattern TERM = Pattern.compile("(name|name_ngram):\"((?:[^\"\\\\]|\\\\.)*)\"");

    private Reply search(Request r) {
        String q = r.query.getOrDefault("q", "");
        String term = null;
        Matcher m = TERM.matcher(q);
        // Only one quoted name or name_ngram term of q is searched for, and a name term wins over
        // an earlier name_ngram one; the rest of the query is ignored. Solr itself parses and
        // applies the whole query, so other clauses and operators that would narrow or widen its
        // results have no effect in this stub.
        while (m.find()) {
            if (term == null || m.group(1).equals("name")) term = m.group(2).replace("\\\"", "\"");
            if (m.group(1).equals("name")) break;
        }
        if (term == null) term = q.trim();
        int rows = parseInt(r.query.get("rows"), 10);
        int start = parseInt(r.query.get("start"), 0);
        String needle = term.toLowerCase(Weather.DA);
        List<Object[]> hits = new ArrayList<>();
        for (Place p : StubData.PLACES) {
            String name = p.name.toLowerCase(Weather.DA);
            double score = 0;
            boolean all = needle.equals("*") || q.trim().equals("*:*");
            // Scores here are fixed weights added up by the rules below: 8 for an exact name, 4
            // more for a word-prefix match on a realm-1 place with a population, 1 for any
            // word-prefix match, and 0.5 for a substring of three or more characters. An exact
            // match on such a place therefore scores 13. Solr instead computes relevance scores
            // from its similarity model over the indexed terms.
            if (name.equals(needle)) score += 8;
            boolean ngram = name.startsWith(needle);
            for (String word : name.split("[\\s-]+")) ngram |= word.startsWith(needle);
            if (ngram && p.realm == 1 && p.population >= 1) score += 4;
            if (ngram) score += 1;
            if (score == 0 && needle.length() >= 3 && name.contains(needle)) score += 0.5;
            if (all) score = 1;
            if (score > 0) hits.add(new Object[]{p, score});
        }
        hits.sort(sortOrder(r.query.getOrDefault("sort", "score desc")));
        JsonArray docs = new JsonArray();
        for (int i = start; i < hits.size() && docs.size() < rows; i++) {
            Place p = (Place) hits.get(i)[0];
            JsonObject d = new JsonObject();
            d.addProperty("id", p.id);
            d.addProperty("name", p.name);
            d.addProperty("name_ngram", p.name);
            d.addProperty("countryname", p.countryName);
            d.addProperty("municipality", p.municipality);
            d.addProperty("realm", p.realm);
            d.addProperty("population", p.population);
            d.addProperty("score", (Double) hits.get(i)[1]);
            docs.add(d);
        }
        JsonObject response = new JsonObject();
        response.addProperty("numFound", hits.size());
        response.addProperty("start", start);
        response.add("docs", docs);
        JsonObject params = new JsonObject();
        r.query.forEach(params::addProperty);
        JsonObject header = new JsonObject();
        header.addProperty("status", 0);
        // QTime is always 1 here, whereas Solr reports the time the query actually took in
        // milliseconds.
        header.addProperty("QTime", 1);
        header.add("params", params);
        JsonObject o = new JsonObject();
        o.add("responseHeader", header);
        o.add("response", response);
        return Reply.json(o);
    }

    private static Comparator<Object[]> sortOrder(String sort) {
        Comparator<Object[]> order = null;
        for (String clause : sort.split(",")) {
            String[] parts = clause.trim().split("\\s+");
            if (parts[0].isEmpty()) continue;
            Comparator<Object[]> c;
            switch (parts[0]) {
                case "score": c = Comparator.comparingDouble(h -> (Double) h[1]); break;
                case "realm": c = Comparator.comparingInt(h -> ((Place) h[0]).realm); break;
                case "population": c = Comparator.comparingInt(h -> ((Place) h[0]).population); break;
                case "name": c = Comparator.comparing(h -> ((Place) h[0]).name); break;
                // A sort clause on any other field is skipped silently. Solr would sort by any
                // sortable field of its schema and answers a sort on an undefined field with an
                // error.
                default: continue;
            }
            if (parts.length > 1 && parts[1].equalsIgnoreCase("desc")) c = c.reversed();
            order = order == null ? c : order.thenComparing(c);
        }
        return order == null ? (a, b) -> 0 : order;
    }

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // --- index.php?id=828: the map tab's page, the radar image of the map widget's host ---

    private static Reply mapPage() {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Radar</title></head>"
                + "<body style=\"margin:0\"><img src=\"https://maps.example/rest/radar/widget\" alt=\"Radar\" style=\"width:100%\">"
                + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // --- Push registrations and subscriptions ---

    private Reply push(Request r, String rest) {
        if (rest.equals("registration") && r.method.equals("PUT")) {
            JsonObject body = r.jsonBody();
            String device = Http.string(body, "device");
            if (device == null || device.isEmpty()) return Reply.error(400, "a registration needs a device");
            registrations.put(device, Http.GSON.toJson(body));
            return Reply.json(body);
        }
        if (rest.equals("subscriptions/update") && r.method.equals("PUT")) {
            JsonObject body = r.jsonBody();
            String device = Http.string(body, "device");
            if (device == null || device.isEmpty()) return Reply.error(400, "subscriptions need a device");
            JsonElement areas = body.get("areas");
            if (areas == null || !areas.isJsonArray()) return Reply.error(400, "subscriptions need a list of areas");
            for (JsonElement area : areas.getAsJsonArray()) {
                if (!area.isJsonObject() || Http.string(area.getAsJsonObject(), "areaName") == null
                        || !area.getAsJsonObject().has("warnings") || !area.getAsJsonObject().get("warnings").isJsonArray()) {
                    return Reply.error(400, "each area needs an areaName and a list of warnings");
                }
            }
            subscriptions.put(device, Http.GSON.toJson(body));
            return Reply.json(body);
        }
        if (r.method.equals("GET")) {
            Map<String, String> store = rest.startsWith("registration") ? registrations
                    : rest.startsWith("subscriptions") ? subscriptions : null;
            if (store == null) return null;
            String[] parts = rest.split("/");
            if (parts.length == 1) {
                JsonArray all = new JsonArray();
                store.values().forEach(v -> all.add(Http.GSON.fromJson(v, JsonElement.class)));
                return Reply.json(all);
            }
            String stored = store.get(parts[parts.length - 1]);
            return stored == null ? Reply.error(404, "nothing stored for " + parts[parts.length - 1])
                    : Reply.json(Http.GSON.fromJson(stored, JsonElement.class));
        }
        return null;
    }
}
