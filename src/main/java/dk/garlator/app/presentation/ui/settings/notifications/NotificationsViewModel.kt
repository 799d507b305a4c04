/*
 * Backs the notification settings screen with one state flow that callers observe. load starts
 * three independent coroutines, and each fills one part of NotificationsState, so the parts can
 * arrive in any order. A failed read falls back to an empty list, or to true for a toggle. The two
 * toggle methods first persist the value through their use case, then mirror it into the state.
 */
package dk.garlator.app.presentation.ui.settings.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.garlator.app.domain.interactors.notification.all.GetAllPushNotificationsUsecase
import dk.garlator.app.domain.interactors.notification.get.GetNotificationsEnabledUsecase
import dk.garlator.app.domain.interactors.notification.get.GetNotificationsSoundEnabledUsecase
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSoundEnabledUsecase
import dk.garlator.app.domain.interactors.notification.set.SetNotificationsEnabledUsecase
import dk.garlator.app.domain.interactors.push.RegisterForPushUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val registerForPushUsecase: RegisterForPushUsecase,
    private val getAllPushNotificationsUsecase: GetAllPushNotificationsUsecase,
    private val getNotificationsEnabledUsecase: GetNotificationsEnabledUsecase,
    private val getNotificationsSoundEnabledUsecase: GetNotificationsSoundEnabledUsecase,
    private val setNotificationsEnabledUsecase: SetNotificationsEnabledUsecase,
    private val setNotificationSoundEnabledUsecase: SetNotificationSoundEnabledUsecase
) : ViewModel() {

    /**
     * Private mutable source of the state; every change goes through update with copy, so each
     * coroutine replaces only its own field.
     */
    private val _settingsFlow: MutableStateFlow<NotificationsState> =
        MutableStateFlow(NotificationsState())

    val stateFlow: StateFlow<NotificationsState> = _settingsFlow.asStateFlow()

    /**
     * Call this before relying on stateFlow, because until the launched reads finish the state
     * holds the NotificationsState defaults.
     */
    fun load() {
        getAllPushNotifications()
        isNotificationsEnabled()
        isSoundEnabled()
    }

    private fun getAllPushNotifications() {
        viewModelScope.launch {
            val settings = getAllPushNotificationsUsecase().getOrDefault(listOf())

            _settingsFlow.update {
                it.copy(settings = settings)
            }
        }
    }

    private fun isNotificationsEnabled() {
        viewModelScope.launch {
            _settingsFlow.update {
                // The read runs inside the update lambda. If another coroutine changes the state
                // in the meantime, update reruns the lambda and calls the use case again.
                it.copy(isNotificationsEnabled = getNotificationsEnabledUsecase().getOrDefault(true))
            }
        }
    }

    private fun isSoundEnabled() {
        viewModelScope.launch {
            _settingsFlow.update {
                it.copy(isSoundEnabled = getNotificationsSoundEnabledUsecase().getOrDefault(true))
            }
        }
    }

    fun enableNotifications(enabled: Boolean = true) {
        viewModelScope.launch {
            // The write's result isn't inspected; once the call returns, the state takes the
            // requested value.
            setNotificationsEnabledUsecase(enabled)

            _settingsFlow.update {
                it.copy(isNotificationsEnabled = enabled)
            }
        }
    }

    fun enableSound(enabled: Boolean = true) {
        viewModelScope.launch {
            setNotificationSoundEnabledUsecase(enabled)

            _settingsFlow.update {
                it.copy(isSoundEnabled = enabled)
            }
        }
    }

    /**
     * Only asks the push use case to register; the state is left unchanged.
     */
    fun savePushNotifications() {
        viewModelScope.launch {
            registerForPushUsecase()
        }
    }
}
