/*
 * Replaces getFusedLocationProviderClient with a dynamic proxy that serves the fused client's
 * calls from the platform LocationManager's GPS provider. getLastLocation returns the last GPS
 * fix. requestLocationUpdates wraps each callback in a LocationListener, keeps it in a map private
 * to that client and registers it. removeLocationUpdates takes it out of the map and unregisters
 * it. Every other client method throws UnsupportedOperationException.
 */
package dk.garlator.app;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's Google Play services location service, which Robolectric has not
 * (the real client answers "API_UNAVAILABLE"): the fused client gets its fixes from the platform's
 * GPS provider, so a test gives the position with Robolectric's ShadowLocationManager
 * (simulateLocation). Requests get the last known fix at once, as the fused provider gives its
 * current one. Registered for every test in robolectric.properties (shadows=).
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager platform = context.getSystemService(LocationManager.class);
        // Each call builds a new client with its own map, so updates must be removed through the
        // same client that requested them.
        Map<LocationCallback, LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    // The proxy receives null args for methods that take no parameters.
                    int n = args == null ? 0 : args.length;
                    switch (method.getName()) {
                        case "getLastLocation":
                            // A completed task whose result is null when the GPS provider has no
                            // fix yet.
                            return Tasks.forResult(platform.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "requestLocationUpdates":
                            // Only the three-argument form whose second argument is a
                            // LocationCallback is served; other forms fall through and throw. The
                            // request object itself is not read.
                            if (n == 3 && args[1] instanceof LocationCallback) {
                                LocationCallback callback = (LocationCallback) args[1];
                                Looper looper = (Looper) args[2];
                                LocationListener listener = location -> callback.onLocationResult(
                                        LocationResult.create(Collections.singletonList(location)));
                                listeners.put(callback, listener);
                                // Zero minimum time and distance pass every platform update
                                // straight on to the callback.
                                platform.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper);
                                Location last = platform.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                // The current fix arrives through the caller's looper after this
                                // call returns, and it is skipped if the callback was removed
                                // before the post ran.
                                if (last != null) new Handler(looper).post(() -> {
                                    if (listeners.containsKey(callback)) listener.onLocationChanged(last);
                                });
                                return Tasks.forResult(null);
                            }
                            break;
                        case "removeLocationUpdates":
                            // A callback never registered here still gets a successful task, and
                            // nothing is unregistered.
                            if (n == 1 && args[0] instanceof LocationCallback) {
                                LocationListener listener = listeners.remove(args[0]);
                                if (listener != null) platform.removeUpdates(listener);
                                return Tasks.forResult(null);
                            }
                            break;
                        default:
                            // equals, hashCode and toString are answered by the listeners map.
                            if (method.getDeclaringClass() == Object.class) return method.invoke(listeners, args);
                    }
                    throw new UnsupportedOperationException(method.toString());
                });
    }
}
