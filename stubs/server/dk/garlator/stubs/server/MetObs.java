// Stand-in for the app's observations server (https://dmigw.govcloud.dk/v2/metObs): stations and
// their readings, from StubData and the Weather model.
package dk.garlator.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import dk.garlator.stubs.server.Http.Reply;
import dk.garlator.stubs.server.Http.Request;
import dk.garlator.stubs.server.StubData.Station;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** metObs: station/items (filter by bbox, datetime, stationId) and observation/items (stationId, parameterId, period/datetime, limit). */
final class MetObs {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    Reply handle(Request r) {
        if (r.path.equals("/v2/metObs/collections/station/items")) return stations(r);
        if (r.path.equals("/v2/metObs/collections/observation/items")) return observations(r);
        return null;
    }

    private static Reply bad(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "400");
        o.addProperty("description", message);
        return Reply.json(400, o);
    }

    /**
     * The links array is always empty in this stub, so clients never get next or previous page
     * links the way the real metObs service gives them.
     */
    private static JsonObject collection(JsonArray features, ZonedDateTime now) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "FeatureCollection");
        o.add("features", features);
        o.addProperty("timeStamp", ISO.format(now.withZoneSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)));
        o.addProperty("numberReturned", features.size());
        o.add("links", new JsonArray());
        return o;
    }

    private static JsonObject point(double lon, double lat) {
        JsonArray c = new JsonArray();
        c.add(lon);
        c.add(lat);
        JsonObject g = new JsonObject();
        g.addProperty("type", "Point");
        g.add("coordinates", c);
        return g;
    }

    private Reply stations(Request r) {
        double[] bbox = null;
        if (r.query.containsKey("bbox")) {
            String[] parts = r.query.get("bbox").split(",");
            if (parts.length != 4) return bad("bbox must be minLon,minLat,maxLon,maxLat");
            bbox = new double[4];
            try {
                for (int i = 0; i < 4; i++) bbox[i] = Double.parseDouble(parts[i].trim());
            } catch (NumberFormatException e) {
                return bad("bbox must be numbers");
            }
        }
        String status = r.query.get("status");
        if (status != null && !status.equals("Active")) {
            return Reply.json(collection(new JsonArray(), r.now));
        }
        // The datetime value is only checked for form here and never narrows the station list,
        // unlike the real station collection, which filters stations by their operation period.
        if (r.query.containsKey("datetime") && interval(r.query.get("datetime"), r.now) == null) {
            return bad("datetime must be an instant or an interval a/b");
        }
        JsonArray features = new JsonArray();
        for (Station s : StubData.STATIONS) {
            if (bbox != null && (s.lon < bbox[0] || s.lat < bbox[1] || s.lon > bbox[2] || s.lat > bbox[3])) continue;
            if (r.query.containsKey("stationId") && !r.query.get("stationId").equals(s.id)) continue;
            JsonObject p = new JsonObject();
            p.addProperty("name", s.name);
            JsonArray params = new JsonArray();
            s.parameters.forEach(params::add);
            p.add("parameterId", params);
            p.addProperty("stationId", s.id);
            p.addProperty("type", s.type);
            p.addProperty("country", s.country);
            // Every station is reported as Active with the same fixed operationFrom and a null
            // operationTo, in place of the real service's per-station operating dates.
            p.addProperty("status", "Active");
            p.addProperty("operationFrom", "1990-01-01T00:00:00Z");
            p.add("operationTo", null);
            JsonObject f = new JsonObject();
            f.addProperty("type", "Feature");
            f.addProperty("id", "station-" + s.id);
            f.add("geometry", point(s.lon, s.lat));
            f.add("properties", p);
            features.add(f);
        }
        return Reply.json(collection(features, r.now));
    }

    /** [from, to] of "a/b", "a/..", "../b" or a single instant; null when unreadable. */
    private static OffsetDateTime[] interval(String s, ZonedDateTime now) {
        try {
            String[] parts = s.split("/");
            OffsetDateTime from = parts[0].equals("..") ? OffsetDateTime.MIN : OffsetDateTime.parse(parts[0]);
            OffsetDateTime to = parts.length < 2 ? from : parts[1].equals("..") ? now.toOffsetDateTime() : OffsetDateTime.parse(parts[1]);
            return new OffsetDateTime[]{from, to};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Minutes between readings of a parameter. */
    private static int stepMinutes(String parameter) {
        return parameter.endsWith("_past1h") ? 60 : parameter.endsWith("_past24h") ? 1440 : 10;
    }

    static double value(Station s, String parameter, ZonedDateTime t) {
        switch (parameter) {
            case "temp_dry": return Math.round((Weather.temperature(s.lat, s.lon, t) + 0.3 * (Weather.smooth(s.id.hashCode(), t.toEpochSecond() / 3600.0, 0.5) - 0.5)) * 10) / 10.0;
            case "wind_speed": return Weather.windSpeed(s.lat, s.lon, t, false);
            case "wind_max": return Weather.windGust(s.lat, s.lon, t, false);
            case "wind_dir": return Weather.windDegree(s.lat, s.lon, t);
            case "humidity_past1h": return Weather.humidity(s.lat, s.lon, t);
            case "pressure": return Weather.pressure(s.lat, s.lon, t);
            case "precip_past1h": return Weather.precipitation(s.lat, s.lon, t.minusMinutes(30));
            case "precip_past24h": {
                double sum = 0;
                for (int h = 0; h < 24; h++) sum += Weather.precipitation(s.lat, s.lon, t.minusHours(h));
                return Math.round(sum * 10) / 10.0;
            }
            default: return 0;
        }
    }

    private Reply observations(Request r) {
        OffsetDateTime latestAllowed = r.now.toOffsetDateTime().withOffsetSameInstant(ZoneOffset.UTC).minusMinutes(10);
        OffsetDateTime from;
        OffsetDateTime to = latestAllowed;
        boolean latestOnly = false;
        String period = r.query.get("period");
        if (period != null) {
            switch (period) {
                case "latest": latestOnly = true; from = to.minusHours(3); break;
                case "latest-10-minutes": from = to.minusMinutes(10); break;
                case "latest-hour": from = to.minusHours(1); break;
                case "latest-day": from = to.minusDays(1); break;
                case "latest-week": from = to.minusWeeks(1); break;
                case "latest-month": from = to.minusMonths(1); break;
                default: return bad("unknown period " + period);
            }
        } else if (r.query.containsKey("datetime")) {
            OffsetDateTime[] i = interval(r.query.get("datetime"), r.now);
            if (i == null) return bad("datetime must be an instant or an interval a/b");
            // Readings older than three months before the latest allowed time are cut off here,
            // although the real metObs service keeps a much longer history.
            from = i[0].isBefore(to.minusMonths(3)) ? to.minusMonths(3) : i[0];
            to = i[1].isAfter(latestAllowed) ? latestAllowed : i[1];
        } else {
            from = to.minusDays(1);
        }
        // No offset parameter is read, so paging past the limit is not possible in this stub as it
        // is with the real service.
        int limit = Garlator.parseInt(r.query.get("limit"), 1000);
        String stationId = r.query.get("stationId");
        String parameterId = r.query.get("parameterId");

        List<JsonObject> found = new ArrayList<>();
        for (Station s : StubData.STATIONS) {
            if (stationId != null && !stationId.equals(s.id)) continue;
            for (String parameter : s.parameters) {
                if (parameterId != null && !parameterId.equals(parameter)) continue;
                int step = stepMinutes(parameter);
                long stepSeconds = step * 60L;
                long last = Math.floorDiv(to.toEpochSecond(), stepSeconds) * stepSeconds;
                for (long at = last; at >= from.toEpochSecond(); at -= stepSeconds) {
                    ZonedDateTime t = OffsetDateTime.ofInstant(java.time.Instant.ofEpochSecond(at), ZoneOffset.UTC).toZonedDateTime();
                    JsonObject p = new JsonObject();
                    p.addProperty("parameterId", parameter);
                    p.addProperty("stationId", s.id);
                    p.addProperty("observed", ISO.format(t));
                    // The created time is always exactly three minutes after the observed time, a
                    // fixed gap rather than the real service's actual ingest time.
                    p.addProperty("created", ISO.format(t.plus(Duration.ofMinutes(3))));
                    p.addProperty("value", value(s, parameter, t));
                    JsonObject f = new JsonObject();
                    f.addProperty("type", "Feature");
                    f.addProperty("id", s.id + "-" + parameter + "-" + at);
                    f.add("geometry", point(s.lon, s.lat));
                    f.add("properties", p);
                    found.add(f);
                    if (latestOnly) break;
                }
            }
        }
        // Newest first, like the real service.
        found.sort((a, b) -> b.getAsJsonObject("properties").get("observed").getAsString()
                .compareTo(a.getAsJsonObject("properties").get("observed").getAsString()));
        JsonArray features = new JsonArray();
        for (int i = 0; i < found.size() && i < limit; i++) features.add(found.get(i));
        return Reply.json(collection(features, r.now));
    }
}
