/*
 * Receives push messages and token updates as a Hilt-injected messaging service and turns their
 * title and body into local notifications. Messages reach makeNotification either through
 * handleIntent for receive actions or through onMessageReceived. makeNotification reads the
 * notification and sound preferences, picks one of two channels, and posts a notification that
 * opens the splash screen. On creation the current token is saved in preferences, and a new token
 * triggers device registration.
 */
package dk.garlator.app.domain.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import dk.garlator.app.R
import dk.garlator.app.domain.interactors.device.RegisterDeviceInteractor
import dk.garlator.app.domain.managers.PrefManager
import dk.garlator.app.presentation.ui.splash.SplashActivity

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class FirebaseTokenService : Hilt_FirebaseTokenService() {
    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var registerDeviceInteractor: RegisterDeviceInteractor

    private val defaultChannelId: String = "default"
    private val defaultNoSoundChannelId: String = "default_no_sound"

    /**
     * Decoded again from resources on every access, so each notification decodes its own bitmap.
     */
    private val largeIcon: Bitmap
        get() = BitmapFactory.decodeResource(application.resources, R.drawable.notification_icon_large)

    override fun onCreate() {
        Timber.d("onCreate ")
        // Hilt injects the lateinit fields in the base onCreate, so they must not be used before
        // this call.
        super.onCreate()
        // The token arrives asynchronously, and only a successful fetch writes it to preferences.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Timber.i("FCM Registration Token: $it")
            prefManager.FCMtoken = it
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("onMessageReceived  -  $remoteMessage")
        // The data payload wins over the notification payload. With no title in either, the
        // message is dropped, while a missing body becomes an empty string.
        val remoteTitle = remoteMessage.data["title"] ?: remoteMessage.notification?.title ?: return
        val remoteBody = remoteMessage.data["body"] ?: remoteMessage.notification?.body ?: ""
        remoteMessage.data.iterator().forEach {
            Timber.i("RemoteMessage - ${it.key}, ${it.value}")
        }

        makeNotification(remoteTitle, remoteBody)
    }

    override fun handleIntent(intent: Intent?) {
        Timber.i("handleIntent - $intent")
        // Only FCM receive intents are inspected here; any other action (a new token) is left to
        // the superclass.
        val data =
            if (intent!!.action == "com.google.android.c2dm.intent.RECEIVE"
                || intent.action == "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT"
            ) {
                Timber.i("Intent data:")
                intent.extras
            } else {
                return super.handleIntent(intent)
            }

        // If extras are null, nothing happens at all. Otherwise every extra is logged. When both
        // title and body are blank, handling goes back to the superclass instead of posting here.
        data?.run {
            keySet()?.forEach {
                Timber.d("  - $it, ${get(it)}")
            }
            val title = getString("gcm.notification.title", "")
            val text = getString("gcm.notification.body", "")
            if (title.isNullOrBlank() && text.isNullOrBlank()) {
                return super.handleIntent(intent)
            }
            makeNotification(title, text)
        }
    }

    /**
     * Both channels vibrate and show lights. Only importance differs: high with sound, low
     * without.
     */
    private fun getChannel(hasSoundEnabled: Boolean): NotificationChannel =
        if (hasSoundEnabled) {
            NotificationChannel(defaultChannelId, "Default channel", NotificationManager.IMPORTANCE_HIGH)
        } else {
            NotificationChannel(defaultNoSoundChannelId, "Default no sound channel", NotificationManager.IMPORTANCE_LOW)
        }.apply {
            enableVibration(true)
            enableLights(true)
        }

    /**
     * The token parameter is only logged; this method does not store it itself.
     */
    override fun onNewToken(token: String) {
        Timber.w("onNewToken: $token")
        registerDeviceInteractor.execute()
    }

    /**
     * Request code 0 with the same intent makes every notification share one PendingIntent. It is
     * one-shot below Android S, while S and later require a mutability flag, so it is immutable
     * there.
     */
    private fun makePendingIntent(): PendingIntent {
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("KEY_START_WITH_WARNINGS", true)
        return PendingIntent.getActivity(
            applicationContext, 0, intent,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                PendingIntent.FLAG_ONE_SHOT
            } else {
                PendingIntent.FLAG_IMMUTABLE
            }
        )
    }

    /**
     * Both preferences default to true. The sound setting picks channel and priority together,
     * because channel importance applies from Android O and priority applies before it.
     */
    private fun makeNotification(title: String = "", body: String = "") {
        val notificationsEnabled = prefManager.getBoolean("SPK_NOTIFICATIONS", true)
        val soundEnabled = prefManager.getBoolean("SPK_NOTIFICATION_SOUND", true)
        if (!notificationsEnabled) {
            Timber.w("hasn't NotificationsEnabled")
            return
        }
        val channelId = when {
            soundEnabled -> defaultChannelId
            else -> defaultNoSoundChannelId
        }
        val priority = when {
            soundEnabled -> NotificationCompat.PRIORITY_HIGH
            else -> NotificationCompat.PRIORITY_LOW
        }
        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_logo)
            .setLargeIcon(largeIcon)
            .setPriority(priority)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(makePendingIntent())
            .setAutoCancel(false)
            .build()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(getChannel(soundEnabled))
        }
        // The id comes from the title's hash, so a notification with the same title replaces the
        // earlier one, while different titles stack.
        notificationManager.notify(title.hashCode(), notification)

        Timber.w("Done")
    }
}
