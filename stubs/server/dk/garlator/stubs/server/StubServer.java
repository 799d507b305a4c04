// Stand-in for the app's servers: https://www.garlator.dk/ (NinJo2DmiDk, dmidk_byvejrWS, solr
// city_core, PushConfigWS, the map page), https://dmigw.govcloud.dk/v2/metObs (observations),
// https://nstack.io/ and the map widget's image host https://maps.example/. One HTTPS server on
// localhost:443 (the address the hosts file gives) with its own certificate; the JVM reaches it
// through -Djdk.net.hosts.file=stubs/server/hosts.
package dk.garlator.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import dk.garlator.stubs.server.Http.Reply;
import dk.garlator.stubs.server.Http.Request;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The stand-in server. {@link #start()} (idempotent) makes a certificate for all the app's host
 * names, writes a trust store holding it (plus the JDK's own CAs), points javax.net.ssl.trustStore
 * at it, and starts serving on localhost:443 as the hosts file resolves it (property
 * stub.server.port overrides the port; the app's URLs carry no port, so only 443 reaches it). Call it before anything in the JVM uses TLS.
 *
 * <p>Robolectric loads test classes again in its sandbox class loader; a copy loaded there hands
 * every call to the copy of the system class loader, so one server and one state serve the JVM.
 * Everything tests can read is returned as JDK types (JSON as strings).
 */
public final class StubServer {
    public static final List<String> HOSTS = List.of("www.garlator.dk", "dmigw.govcloud.dk", "nstack.io", "maps.example", "localhost");
    public static final String TRUST_STORE_PASSWORD = "stubserver";

    private static StubServer instance;

    /** The system class loader's StubServer when this copy was loaded elsewhere; else null. */
    private final Object home;
    private HttpsServer server;
    private ExecutorService executor;
    private File trustStore;
    private final Garlator garlator = new Garlator();
    private final MetObs metObs = new MetObs();
    private final NStack nstack = new NStack();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StubServer(Object home) {
        this.home = home;
    }

    /** Starts the server once per JVM and returns it; later calls return the same server. */
    public static synchronized StubServer start() {
        if (instance != null) return instance;
        Class<?> systemCopy;
        try {
            systemCopy = Class.forName(StubServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            systemCopy = StubServer.class;
        }
        if (systemCopy != StubServer.class) {
            try {
                instance = new StubServer(systemCopy.getMethod("start").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("could not start the stub server", e);
            }
            return instance;
        }
        StubServer s = new StubServer(null);
        try {
            s.listen();
        } catch (Exception e) {
            throw new IllegalStateException("could not start the stub server", e);
        }
        instance = s;
        return s;
    }

    private Object call(String name, Object... args) {
        for (Method m : home.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(home, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no method " + name);
    }

    private void listen() throws Exception {
        int port = Integer.parseInt(System.getProperty("stub.server.port", "443"));
        HeldCertificate.Builder cert = new HeldCertificate.Builder()
                .commonName("garlator stand-in server")
                .addSubjectAlternativeName("127.0.0.1");
        for (String host : HOSTS) cert.addSubjectAlternativeName(host);
        HeldCertificate held = cert.build();

        trustStore = writeTrustStore(held);
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        if (System.getProperty("jdk.net.hosts.file") == null) {
            System.err.println("StubServer: -Djdk.net.hosts.file=stubs/server/hosts is not set; the app's host names will not reach it");
        }

        HandshakeCertificates certificates = new HandshakeCertificates.Builder().heldCertificate(held).build();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(certificates.sslContext()));
        server.createContext("/", this::exchange);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** A PKCS12 store with the JDK's CAs and the server's certificate, under target/ when there is one. */
    private static File writeTrustStore(HeldCertificate held) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.isFile()) {
            KeyStore jdk = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(cacerts)) {
                jdk.load(in, null);
            }
            for (Enumeration<String> aliases = jdk.aliases(); aliases.hasMoreElements(); ) {
                String alias = aliases.nextElement();
                if (jdk.isCertificateEntry(alias)) store.setCertificateEntry(alias, jdk.getCertificate(alias));
            }
        }
        store.setCertificateEntry("garlator-stub-server", held.certificate());
        String configured = System.getProperty("stub.server.truststore");
        File file = configured != null ? new File(configured)
                : new File("target").isDirectory() ? new File("target", "stub-server-truststore.p12")
                : File.createTempFile("stub-server-truststore", ".p12");
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        return file;
    }

    /** Stops serving; a later start() makes a new server. */
    public static synchronized void stop() {
        if (instance == null) return;
        if (instance.home != null) {
            instance.call("stopHere");
        } else {
            instance.stopHere();
        }
        instance = null;
    }

    /** Stops this copy's own server (called through stop()). */
    public void stopHere() {
        if (home != null) {
            call("stopHere");
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        synchronized (StubServer.class) {
            if (instance == this) instance = null;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host != null && host.contains(":")) host = host.substring(0, host.indexOf(':'));
        String rawQuery = ex.getRequestURI().getRawQuery();
        try (InputStream in = ex.getRequestBody()) {
            Request request = new Request(ex.getRequestMethod(), host, ex.getRequestURI().getPath(), query(rawQuery),
                    ex.getRequestHeaders(), new String(in.readAllBytes(), StandardCharsets.UTF_8), ZonedDateTime.now(ZoneOffset.UTC));
            requests.add(ex.getRequestMethod() + " " + host + ex.getRequestURI().getPath() + (rawQuery == null ? "" : "?" + rawQuery));
            reply = route(request);
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static boolean serves(String host, String name) {
        return host == null || host.equals(name) || host.equals("localhost") || host.equals("127.0.0.1");
    }

    private Reply route(Request r) {
        Reply reply = null;
        if (serves(r.host, "www.garlator.dk")) reply = garlator.handle(r);
        if (reply == null && serves(r.host, "dmigw.govcloud.dk")) reply = metObs.handle(r);
        if (reply == null && serves(r.host, "nstack.io")) reply = nstack.handle(r);
        if (reply == null && serves(r.host, "maps.example") && r.path.equals("/rest/radar/widget")) reply = radarImage(r);
        return reply != null ? reply : Reply.error(404, "no such path: " + r.method + " " + r.host + r.path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // --- The map widget's image: Denmark with the rain of the requested moment ---

    private static final double[][][] LAND = {
            {{8.1, 55.0}, {8.6, 54.9}, {9.6, 54.85}, {9.8, 55.3}, {9.7, 55.7}, {10.3, 56.2}, {10.9, 56.4}, {10.5, 56.7},
                    {10.3, 57.1}, {10.6, 57.6}, {10.5, 57.75}, {9.9, 57.6}, {9.5, 57.15}, {8.6, 57.1}, {8.2, 56.8}, {8.1, 56.3}, {8.1, 55.55}},
            {{9.7, 55.5}, {10.3, 55.6}, {10.8, 55.3}, {10.6, 55.05}, {10.0, 55.1}},
            {{11.0, 55.3}, {11.1, 55.75}, {11.7, 56.0}, {12.3, 56.1}, {12.6, 56.05}, {12.6, 55.6}, {12.2, 55.4}, {12.0, 55.15}, {11.5, 55.15}},
            {{11.0, 54.75}, {11.5, 54.85}, {12.0, 54.95}, {12.1, 54.65}, {11.6, 54.58}, {11.1, 54.65}},
            {{14.7, 55.3}, {15.15, 55.1}, {14.95, 54.98}, {14.7, 55.08}}};
    private static final double WEST = 7.5;
    private static final double EAST = 15.5;
    private static final double SOUTH = 54.4;
    private static final double NORTH = 58.0;

    private Reply radarImage(Request r) {
        ZonedDateTime at = r.now;
        String ts = r.query.get("t");
        if (ts != null) {
            try {
                at = Instant.ofEpochMilli(Long.parseLong(ts)).atZone(ZoneOffset.UTC);
            } catch (NumberFormatException ignored) {
                // an unreadable t shows the current rain
            }
        }
        int w = 320;
        int h = 240;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xA9CFE8));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0xDCE8C4));
        for (double[][] shape : LAND) {
            Polygon p = new Polygon();
            for (double[] pt : shape) p.addPoint(x(pt[0], w), y(pt[1], h));
            g.fillPolygon(p);
        }
        for (int py = 0; py < h; py += 4) {
            for (int px = 0; px < w; px += 4) {
                double lon = WEST + (EAST - WEST) * px / w;
                double lat = NORTH - (NORTH - SOUTH) * py / h;
                double rain = Weather.precipitation(lat, lon, at);
                if (rain <= 0) continue;
                g.setColor(rain >= 2 ? new Color(230, 200, 0, 170) : rain >= 1 ? new Color(40, 160, 60, 150) : new Color(60, 120, 230, 120));
                g.fillRect(px, py, 4, 4);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return Reply.error(500, "could not draw the map");
        }
        return new Reply(200, "image/png", out.toByteArray());
    }

    private static int x(double lon, int w) {
        return (int) Math.round((lon - WEST) / (EAST - WEST) * w);
    }

    private static int y(double lat, int h) {
        return (int) Math.round((NORTH - lat) / (NORTH - SOUTH) * h);
    }

    // --- What tests may read and set (JDK types only) ---

    /** The port served. */
    public int port() {
        return home != null ? (Integer) call("port") : server.getAddress().getPort();
    }

    /** The trust store file written at start. */
    public String trustStorePath() {
        return home != null ? (String) call("trustStorePath") : trustStore.getAbsolutePath();
    }

    /** Device registrations stored by PUT PushConfigWS/rest/registration: device -> JSON body. */
    @SuppressWarnings("unchecked")
    public Map<String, String> registrations() {
        return home != null ? (Map<String, String>) call("registrations") : new TreeMap<>(garlator.registrations);
    }

    /** Subscriptions stored by PUT PushConfigWS/rest/subscriptions/update: device -> JSON body. */
    @SuppressWarnings("unchecked")
    public Map<String, String> subscriptions() {
        return home != null ? (Map<String, String>) call("subscriptions") : new TreeMap<>(garlator.subscriptions);
    }

    /** The NStack app's latest and minimum versions, against which app-open computes the update state. */
    public void setAppVersions(String latest, String minimum) {
        if (home != null) {
            call("setAppVersions", latest, minimum);
        } else {
            nstack.setVersions(latest, minimum);
        }
    }

    /** The message app-open sends to every guid that has not marked it seen; a null id sends none. */
    public void setAppMessage(Integer id, String message, String url) {
        if (home != null) {
            call("setAppMessage", id, message, url);
        } else {
            nstack.setMessage(id, message, url);
        }
    }

    /** Messages marked seen, as "guid:messageId". */
    @SuppressWarnings("unchecked")
    public List<String> viewedMessages() {
        return home != null ? (List<String>) call("viewedMessages") : nstack.viewedMessages();
    }

    /** Rate-reminder actions recorded, as JSON bodies {"guid","action"} in arrival order. */
    @SuppressWarnings("unchecked")
    public List<String> rateReminderActions() {
        if (home != null) return (List<String>) call("rateReminderActions");
        synchronized (nstack) {
            return new ArrayList<>(nstack.rateReminderActions);
        }
    }

    /** Feedback forms recorded, as JSON objects of their fields. */
    @SuppressWarnings("unchecked")
    public List<String> feedbacks() {
        if (home != null) return (List<String>) call("feedbacks");
        synchronized (nstack) {
            return new ArrayList<>(nstack.feedbacks);
        }
    }

    /** Every request served so far, as "METHOD host/path?query". */
    @SuppressWarnings("unchecked")
    public List<String> requests() {
        if (home != null) return (List<String>) call("requests");
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Forgets what clients stored (registrations, subscriptions, NStack records, requests). */
    public void reset() {
        if (home != null) {
            call("reset");
            return;
        }
        garlator.registrations.clear();
        garlator.subscriptions.clear();
        nstack.reset();
        requests.clear();
    }

    /** Starts the server and keeps the JVM alive (java ... dk.garlator.stubs.server.StubServer). */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start();
        System.out.println("Stand-in server on localhost:" + s.port() + ", trust store " + s.trustStorePath());
        Thread.currentThread().join();
    }
}
