/*
 * Drives FirebaseTokenService as firebase-messaging delivers to it. A new token makes the app
 * register and subscribe the device on the server. A data message posts a notification on the
 * "default" channel, and its content intent opens the main screen on the warnings tab.
 * Notification messages follow the sound and notification settings.
 */
package dk.garlator.app.domain.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.storage.PrefManagerImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseTokenServiceTest {

    private val token = "dGVzdC1kZXZpY2U6APA91bFakeTokenFromPlayServices"

    private val notifications get() = shadowOf(AppRunner.app.getSystemService(NotificationManager::class.java))

    /**
     * Play services (absent here) hands the token to firebase-messaging over IPC; the library keeps it
     * in its store (token, app version, time under "|T|<sender id>|*") and then tells the service.
     * The store is made by the app's start request for the token (which fails here), before any token.
     */
    private fun playServicesIssuedToken() {
        AppRunner.server
        val afterTheStartRequest = FirebaseMessaging.getInstance().token
        // The token request must finish, here by failing, so the library has made its store before
        // the token is written into it.
        AppRunner.await { afterTheStartRequest.takeIf { it.isComplete } }
        // commit writes synchronously, so the entry is in place before the service is set up.
        AppRunner.app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|361844567241|*", JSONObject().put("token", token).put("appVersion", "178")
                .put("timestamp", System.currentTimeMillis()).toString())
            .commit()
    }

    @Test
    fun newTokenRegistersTheDeviceAndAWarningOpensTheWarningsTab() {
        playServicesIssuedToken()
        val service = Robolectric.setupService(FirebaseTokenService::class.java)

        // This is the intent the library hands the service for a new token; handleIntent routes it
        // to onNewToken.
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))

        // Waits until the server holds a subscription for this token; its body must carry an areas
        // key.
        assertTrue(AppRunner.await { AppRunner.server.subscriptions()[token] }.contains("\"areas\""))
        assertTrue(AppRunner.server.registrations().containsKey(token))

        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("title" to "Skybrud", "body" to "Kraftig regn over Aarhus")).build())

        val posted = notifications.allNotifications.single()
        assertEquals("default", posted.channelId)
        // The pending intent's saved intent starts the main screen just as tapping the
        // notification would.
        val main = AppRunner.start(shadowOf(posted.contentIntent).savedIntent)
        assertEquals(R.id.warnings_tab, main.findViewById<BottomNavigationView>(R.id.mainNavigationView).selectedItemId)
    }

    @Test
    fun notificationFollowsTheSoundAndNotificationSettings() {
        val settings = PrefManagerImpl(AppRunner.app)
        val service = Robolectric.setupService(FirebaseTokenService::class.java)
        // A notification message as FCM delivers it to the app.
        fun receive(title: String) = service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", "Kraftig regn"))

        // With sound off the notification goes to the no-sound channel; with notifications off the
        // second message posts nothing, so the count stays at one.
        settings.setSoundEnabled(false)
        receive("Regn")
        assertEquals("default_no_sound", notifications.allNotifications.single().channelId)

        settings.setNotificationsEnabled(false)
        receive("Vind")
        assertEquals(1, notifications.allNotifications.size)
    }
}
