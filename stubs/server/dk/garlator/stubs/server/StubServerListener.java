package dk.garlator.stubs.server;

import java.net.URL;
import javax.net.ssl.HttpsURLConnection;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in server when the test run starts (surefire's listener), before Robolectric
 * creates any App: the trust store has to be set before the app's HTTP client is built.
 */
public class StubServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.start();
        // One request, so the JDK's TLS classes initialise now, with the JDK's own security
        // providers, and not later in the server's thread, once Robolectric has added its own.
        HttpsURLConnection warmUp = (HttpsURLConnection) new URL("https://localhost/").openConnection();
        warmUp.getResponseCode();
        warmUp.disconnect();
    }
}
