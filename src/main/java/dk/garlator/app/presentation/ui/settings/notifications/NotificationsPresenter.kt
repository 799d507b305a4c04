/*
 * Loads and saves the global notification and sound flags and loads the list of per-city
 * notification settings for the settings screen. The two flags are read once when the view is
 * created, while the settings list is read again on every resume, so it is reloaded each time the
 * screen returns to the foreground. Each read registers the presenter itself as the interactor's
 * listener, and results arrive through the on-get callbacks, which forward them to the view
 * through runAction. Each write installs a new anonymous listener that captures the requested
 * value. Exceptions thrown synchronously by execute are only logged.
 */
package dk.garlator.app.presentation.ui.settings.notifications

import android.content.Context

import androidx.lifecycle.Lifecycle

import dk.garlator.app.domain.interactors.notification.all.GetAllNotificationSettingsInteractor
import dk.garlator.app.domain.interactors.notification.get.GetNotificationSoundEnabledInteractor
import dk.garlator.app.domain.interactors.notification.get.GetNotificationsEnabledInteractor
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSoundEnabledInteractor
import dk.garlator.app.domain.interactors.notification.set.SetNotificationsEnabledInteractor
import dk.garlator.app.domain.interactors.push.SetPushNotificationsInteractor
import dk.garlator.app.domain.models.NotificationSettings
import dk.nodes.arch.presentation.base.BasePresenterImpl

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements all three read listeners itself, so this one instance is the callback target for
 * every read interactor.
 */
class NotificationsPresenter @Inject constructor(
        private val setPushNotificationsInteractor: SetPushNotificationsInteractor,
        private val getAllNotificationSettingsInteractor: GetAllNotificationSettingsInteractor,
        private val getNotificationsEnabledInteractor: GetNotificationsEnabledInteractor,
        private val getNotificationSoundEnabledInteractor: GetNotificationSoundEnabledInteractor,
        private val setNotificationsEnabledInteractor: SetNotificationsEnabledInteractor,
        private val setNotificationSoundEnabledInteractor: SetNotificationSoundEnabledInteractor,
        private val context: Context
) : BasePresenterImpl<NotificationsContract.View>(),
        NotificationsContract.Presenter,
        GetNotificationsEnabledInteractor.GetNotificationsEnabledListener,
        GetNotificationSoundEnabledInteractor.GetNotificationSoundEnabledListener,
        GetAllNotificationSettingsInteractor.GetAllNotificationSettingsListener {

    override fun onViewCreated(view: NotificationsContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)
        // The flags load only here, not on resume, and the settings list loads separately in
        // onResume.
        getNotificationsEnabled()
        getSoundEnabled()
    }

    override fun onResume() {
        super.onResume()
        getNotificationSettings()
    }

    override fun getNotificationSettings() {
        Timber.d("getNotificationSettings")
        // The listener is assigned before execute so that a result delivered during or after
        // execute reaches this presenter.
        getAllNotificationSettingsInteractor.listener = this
        try {
            getAllNotificationSettingsInteractor.execute()
        } catch (e: Exception) {
            Timber.e("Catched an $e trying to getAllNotificationSettingsInteractor.execute() in NotificationsPresenter")
        }

    }

    override fun getNotificationsEnabled() {
        Timber.d("getNotificationsEnabled")
        getNotificationsEnabledInteractor.listener = this
        try {
            getNotificationsEnabledInteractor.execute()
        } catch (e: Exception) {
            Timber.e("Catched an $e trying to getAllNotificationSettingsInteractor.execute() in NotificationsPresenter")
        }

    }

    override fun getSoundEnabled() {
        Timber.d("getSoundEnabled")
        getNotificationSoundEnabledInteractor.listener = this
        try {
            getNotificationSoundEnabledInteractor.execute()
        } catch (e: Exception) {
            Timber.e("Catched an $e trying to getAllNotificationSettingsInteractor.execute() in NotificationsPresenter")
        }

    }

    /**
     * A failed write sets the view back to the previous value.
     */
    override fun setNotificationsEnabled(isEnabled: Boolean) {
        Timber.d("setNotificationsEnabled: $isEnabled")
        // The listener captures isEnabled, so the error path can send the opposite value; for
        // example, if writing true fails, the view receives setNotificationsEnable(false). Success
        // does nothing.
        setNotificationsEnabledInteractor.listener = object : SetNotificationsEnabledInteractor.SetNotificationsEnabledListener {
            override fun onSetNotificationsEnabledSuccess() {}

            override fun onSetNotificationsEnabledError(throwable: Throwable) {
                runAction { view: NotificationsContract.View -> view.setNotificationsEnable(!isEnabled) }
            }
        }
        try {
            setNotificationsEnabledInteractor.execute(isEnabled)
        } catch (e: Exception) {
            Timber.e("Catched an $e trying to getAllNotificationSettingsInteractor.execute() in NotificationsPresenter")
        }

    }

    override fun setSoundEnabled(isEnabled: Boolean) {
        Timber.d("setSoundEnabled: $isEnabled")
        // This follows the same pattern as the notifications flag: a failed write of isEnabled
        // sends !isEnabled back to the view.
        setNotificationSoundEnabledInteractor.listener = object : SetNotificationSoundEnabledInteractor.SetNotificationSoundEnabledListener {
            override fun onSetNotificationSoundEnabledSuccess() {}

            override fun onSetNotificationSoundEnabledError(throwable: Throwable) {
                runAction { view: NotificationsContract.View -> view.setSoundEnabled(!isEnabled) }
            }
        }
        try {
            setNotificationSoundEnabledInteractor.execute(isEnabled)
        } catch (e: Exception) {
            Timber.e("Catched an $e trying to getAllNotificationSettingsInteractor.execute() in NotificationsPresenter")
        }

    }

    override fun setPushNotifications() {
        Timber.d("setPushNotificationsEnabled")
        // Unlike the flag writes, an error here does not revert a value; it calls showError on the
        // view when one is attached.
        setPushNotificationsInteractor.listener = object : SetPushNotificationsInteractor.SetPushNotificationsListener {
            override fun onSetPushNotificationsSuccess() {}

            override fun onSetPushNotificationsError(throwable: Throwable) {
                view?.showError()
            }
        }
        setPushNotificationsInteractor.execute()
    }

    /**
     * Each read callback forwards its result to the view through runAction and changes no
     * presenter state.
     */
    override fun onGetNotificationsEnabled(isEnabled: Boolean) {
        runAction { view: NotificationsContract.View -> view.setNotificationsEnable(isEnabled) }
    }

    override fun onGetNotificationSoundEnabled(isEnabled: Boolean) {
        runAction { view: NotificationsContract.View -> view.setSoundEnabled(isEnabled) }
    }

    override fun onGetAllNotificationSettings(notificationSettings: List<NotificationSettings>) {
        // Only the count of entries is logged, not their contents.
        Timber.d("onGetAllNotificationSettings: " + notificationSettings.size)
        runAction { view: NotificationsContract.View -> view.setNotificationSettings(notificationSettings) }
    }
}
