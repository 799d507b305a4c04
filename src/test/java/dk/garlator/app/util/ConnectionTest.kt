package dk.garlator.app.util

import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectionTest {

    @Test
    fun connectedOnlyWhenTheActiveNetworkHasATransport() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(context.hasInternetConnection())

        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivityManager).setNetworkCapabilities(
            connectivityManager.activeNetwork,
            ShadowNetworkCapabilities.newInstance()
        )

        assertFalse(context.hasInternetConnection())
    }
}
