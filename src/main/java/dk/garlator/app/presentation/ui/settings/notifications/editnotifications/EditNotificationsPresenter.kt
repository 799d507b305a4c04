/*
 * Loads the notification settings for the city named by the view and saves whatever the view holds
 * when the screen pauses. Loading starts in onViewCreated, and the result is written into
 * view.notificationSettings before loading is turned off. Saving reads that same property back, so
 * the edited state lives on the view. If nothing has loaded yet, the property is null and the save
 * is skipped.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.Lifecycle

import dk.garlator.app.domain.interactors.notification.get.GetNotificationSettingsInteractor
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSettingsInteractor
import dk.garlator.app.domain.models.NotificationSettings
import dk.garlator.app.domain.models.Translation
import dk.nodes.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

import timber.log.Timber

class EditNotificationsPresenter @Inject constructor(
        private val getNotificationSettingsInteractor: GetNotificationSettingsInteractor,
        private val setNotificationSettingsInteractor: SetNotificationSettingsInteractor,
        private val context: Context
) : BasePresenterImpl<EditNotificationsContract.View>(),
        EditNotificationsContract.Presenter,
        GetNotificationSettingsInteractor.GetNotificationSettingsListener {

    override fun onViewCreated(view: EditNotificationsContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)
        getNotificationSettings()
    }

    override fun onPause() {
        super.onPause()
        // Persist the edited settings when leaving the screen
        setNotificationSettings()
    }

    override fun getNotificationSettings() {
        runAction { view: EditNotificationsContract.View ->
            val cityName = view.cityName
            // Without a city name no request is made: the error is shown and the loading indicator
            // is cleared so the screen is not left loading.
            if (cityName == null) {
                view.showError(Throwable("Missing City Name"))
                view.setLoading(false)
                return@runAction
            }
            getNotificationSettingsInteractor.listener = this
            try {
                getNotificationSettingsInteractor.execute(cityName)
            } catch (e: Exception) {
                Timber.e("Catched an $e while trying to getNotificationSettingsInteractor.execute(cityName) in EditNotificationsPresenter")
                // A synchronous failure is logged and shown as a short toast using the translated
                // error text.
                Toast.makeText(context, Translation.error.errorCall, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun setNotificationSettings() {
        Timber.d("setNotificationSettings")
        runAction { view: EditNotificationsContract.View ->
            view.notificationSettings?.let {
                Timber.w(it.toString())
                try {
                    setNotificationSettingsInteractor.execute(it)
                } catch (e: Exception) {
                    Timber.e("Catched an $e while trying to setNotificationSettingsInteractor.execute(notificationSettings)\n in EditNotificationsPresenter")
                    Toast.makeText(context, Translation.error.errorCall, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onGetNotificationSettings(notificationSettings: NotificationSettings) {
        Timber.d("onGetNotificationSettings: $notificationSettings")
        runAction { view ->
            view.notificationSettings = notificationSettings
            view.setLoading(false)
        }
    }
}
