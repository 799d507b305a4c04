/*
 * Holds the notification settings being edited as a read-only StateFlow for the UI. init seeds the
 * settings, update replaces fields and save persists the current value through
 * SetNotificationSettingsUsecase. Call init first, or update and save work on the settings that
 * EditNotificationState() starts with.
 */
package dk.garlator.app.presentation.ui.settings.notifications.editnotifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.garlator.app.domain.interactors.notification.set.SetNotificationSettingsUsecase
import dk.garlator.app.domain.models.NotificationSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditNotificationsViewModel @Inject constructor(
  private val setNotificationSettingsUsecase: SetNotificationSettingsUsecase,
) : ViewModel() {

  private val _settingsFlow = MutableStateFlow(EditNotificationState())
  /**
   * Only this read-only view is exposed, so all changes go through init and update.
   */
  val stateFlow: StateFlow<EditNotificationState> = _settingsFlow.asStateFlow()

  fun init(settings: NotificationSettings) {
    _settingsFlow.update { it.copy(settings = settings) }
  }

  fun save() {
    // The use case runs in viewModelScope, so the write is cancelled with the scope when the
    // ViewModel is cleared. It saves the settings that are current when the coroutine starts.
    viewModelScope.launch {
      setNotificationSettingsUsecase(_settingsFlow.value.settings)
    }
  }

  /**
   * Defaults are read from the current state at call time, so callers pass only the fields they
   * change. For example, update(rain = true) keeps name and the other ten flags and sets rain to
   * true.
   */
  fun update(
    name: String = _settingsFlow.value.settings.name,
    all: Boolean = _settingsFlow.value.settings.all,
    rain: Boolean = _settingsFlow.value.settings.rain,
    wind: Boolean = _settingsFlow.value.settings.wind,
    snow: Boolean = _settingsFlow.value.settings.snow,
    thunder: Boolean = _settingsFlow.value.settings.thunder,
    ice: Boolean = _settingsFlow.value.settings.ice,
    temperature: Boolean = _settingsFlow.value.settings.temperature,
    fog: Boolean = _settingsFlow.value.settings.fog,
    waterLevel: Boolean = _settingsFlow.value.settings.waterLevel,
    flooding: Boolean = _settingsFlow.value.settings.flooding,
    warningEnd: Boolean = _settingsFlow.value.settings.warningEnd,
  ) {
    _settingsFlow.update {
      val newSettings = NotificationSettings(
        name = name,
        all = all,
        rain = rain,
        wind = wind,
        snow = snow,
        thunder = thunder,
        ice = ice,
        temperature = temperature,
        fog = fog,
        waterLevel = waterLevel,
        flooding = flooding,
        warningEnd = warningEnd
      )
      // copy keeps any other fields of the state and swaps in only the new settings.
      it.copy(settings = newSettings)
    }
  }
}
