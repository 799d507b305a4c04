// Stand-in for the app's NStack server (https://nstack.io/): app open with the update state
// computed from the version sent, messages, rate-reminder actions, feedback and content responses.
package dk.garlator.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import dk.garlator.stubs.server.Http.Reply;
import dk.garlator.stubs.server.Http.Request;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The nstack.io services; state changes are synchronized on this object. */
final class NStack {
    private String latestVersion = "2.6.4";
    private String minimumVersion = "2.0.0";
    private Integer messageId;
    private String messageText;
    private String messageUrl;
    private ZonedDateTime lastUpdated = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);

    /** guid -> the highest version that guid has opened. */
    private final Map<String, String> openedVersions = new HashMap<>();
    /** guid -> ids of messages it has seen. */
    private final Map<String, Set<Integer>> viewed = new HashMap<>();
    /** Recorded rate-reminder actions and feedbacks, as JSON objects in arrival order. */
    final List<String> rateReminderActions = new ArrayList<>();
    final List<String> feedbacks = new ArrayList<>();

    synchronized void setVersions(String latest, String minimum) {
        latestVersion = latest;
        minimumVersion = minimum;
        lastUpdated = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
    }

    synchronized void setMessage(Integer id, String text, String url) {
        messageId = id;
        messageText = text;
        messageUrl = url;
        lastUpdated = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
    }

    synchronized List<String> viewedMessages() {
        List<String> list = new ArrayList<>();
        viewed.forEach((guid, ids) -> ids.forEach(id -> list.add(guid + ":" + id)));
        return list;
    }

    synchronized void reset() {
        openedVersions.clear();
        viewed.clear();
        rateReminderActions.clear();
        feedbacks.clear();
    }

    Reply handle(Request r) {
        String p = r.path;
        if (p.startsWith("/api/v1/content/responses/") && r.method.equals("GET")) return content(r, p.substring(p.lastIndexOf('/') + 1));
        if (p.equals("/api/v2/open") && r.method.equals("POST")) return open(r);
        if (p.equals("/api/v2/notify/messages/views") && r.method.equals("POST")) return messageViewed(r);
        if (p.equals("/api/v2/rate_reminder/actions") && r.method.equals("POST")) return rateReminder(r);
        if (p.equals("/api/v1/ugc/feedbacks") && r.method.equals("POST")) return feedback(r);
        return null;
    }

    private Reply content(Request r, String id) {
        if (isBlank(r.header("X-Application-Id")) || isBlank(r.header("X-Rest-Api-Key"))) {
            return Reply.error(401, "X-Application-Id and X-Rest-Api-Key are required");
        }
        // Only content response 103 exists in this stub, and any other id gives 404, whereas a
        // real NStack project answers for every response it has configured.
        if (id.equals("103")) return Reply.json(Http.GSON.fromJson(StubData.WHATS_NEW_103, JsonElement.class));
        return Reply.error(404, "no content response " + id);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Compares dotted versions numerically: "2.10.0" > "2.9.1". */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("[.\\-]");
        String[] y = b.trim().split("[.\\-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int xi = i < x.length ? Garlator.parseInt(x[i], 0) : 0;
            int yi = i < y.length ? Garlator.parseInt(y[i], 0) : 0;
            if (xi != yi) return Integer.compare(xi, yi);
        }
        return 0;
    }

    private synchronized Reply open(Request r) {
        JsonObject body = r.jsonBody();
        String guid = Http.string(body, "guid");
        String version = Http.string(body, "version");
        if (isBlank(guid) || isBlank(version)) return Reply.error(400, "guid and version are required");

        String state;
        if (compareVersions(version, minimumVersion) < 0) {
            state = "force";
        } else if (compareVersions(version, latestVersion) < 0) {
            state = "update";
        } else {
            String before = openedVersions.get(guid);
            state = before != null && compareVersions(version, before) > 0 ? "changelog" : "none";
        }
        String before = openedVersions.get(guid);
        if (before == null || compareVersions(version, before) > 0) openedVersions.put(guid, version);

        JsonObject translate = new JsonObject();
        switch (state) {
            case "force":
                translate.addProperty("title", "Opdatering påkrævet");
                translate.addProperty("message", "Version " + version + " understøttes ikke længere. Opdater til version " + latestVersion + ".");
                translate.addProperty("positiveButton", "Opdater");
                translate.add("negativeButton", null);
                break;
            case "update":
                translate.addProperty("title", "Ny version");
                translate.addProperty("message", "Version " + latestVersion + " er klar til dig.");
                translate.addProperty("positiveButton", "Opdater");
                translate.addProperty("negativeButton", "Senere");
                break;
            case "changelog":
                translate.addProperty("title", "Nyt i version " + version);
                translate.addProperty("message", "Rettelser og forbedringer af varsler, målinger og widgets.");
                translate.addProperty("positiveButton", "OK");
                translate.add("negativeButton", null);
                break;
            default:
                translate.addProperty("title", "");
                translate.addProperty("message", "");
                translate.addProperty("positiveButton", "");
                translate.addProperty("negativeButton", "");
        }
        JsonObject update = new JsonObject();
        update.addProperty("state", state);
        update.addProperty("link", state.equals("force") || state.equals("update") ? StubData.STORE_LINK : null);
        update.add("translate", translate);

        JsonObject message = null;
        if (messageId != null && !viewed.getOrDefault(guid, Set.of()).contains(messageId)) {
            message = new JsonObject();
            message.addProperty("id", messageId);
            message.addProperty("message", messageText);
            message.addProperty("url", messageUrl);
            JsonObject localization = new JsonObject();
            localization.addProperty("okBtn", "OK");
            localization.addProperty("urlBtn", messageUrl == null ? null : "Læs mere");
            message.add("localization", localization);
        }

        JsonObject data = new JsonObject();
        data.add("update", update);
        data.add("message", message);
        data.addProperty("created_at", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(r.now.withZoneSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)));
        data.addProperty("last_updated", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(lastUpdated));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Reply.json(o);
    }

    private synchronized Reply messageViewed(Request r) {
        JsonObject body = r.jsonBody();
        String guid = Http.string(body, "guid");
        String id = Http.string(body, "message_id");
        if (isBlank(guid) || isBlank(id)) return Reply.error(400, "guid and message_id are required");
        int messageIdSeen = Garlator.parseInt(id, -1);
        if (messageIdSeen < 0) return Reply.error(400, "message_id must be a number");
        viewed.computeIfAbsent(guid, g -> new HashSet<>()).add(messageIdSeen);
        return Reply.json(new JsonObject());
    }

    private synchronized Reply rateReminder(Request r) {
        JsonObject body = r.jsonBody();
        if (isBlank(Http.string(body, "guid")) || isBlank(Http.string(body, "action"))) {
            return Reply.error(400, "guid and action are required");
        }
        rateReminderActions.add(Http.GSON.toJson(body));
        return Reply.json(new JsonObject());
    }

    private synchronized Reply feedback(Request r) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : r.body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        if (isBlank(form.get("message"))) return Reply.error(400, "message is required");
        feedbacks.add(Http.GSON.toJson(form));
        return Reply.json(new JsonObject());
    }
}
