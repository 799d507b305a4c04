/*
 * A checkbox view that toggles notifications for a single city. Notification state lives in
 * legacyCityRepository and is checked by city id. The box is shown only when the city's
 * municipality is listed in notificationRegionsRepository. Assigning city, or calling
 * checkNotificationStatus, re-reads the stored state with the change listener detached. A user
 * toggle then writes the city to the repository or removes it.
 */
package dk.garlator.app.presentation.views.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import dk.garlator.app.R
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.city.LegacyCityRepository
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository
import dk.garlator.app.util.setVisible
import javax.inject.Inject
import timber.log.Timber

class NotificationsCheckboxButton(context: Context, attrs: AttributeSet?) :
    AppCompatCheckBox(context, attrs) {

    @Inject
    lateinit var favoritesRepository: FavoritesRepository
    @Inject
    lateinit var legacyCityRepository: LegacyCityRepository
    @Inject
    lateinit var notificationRegionsRepository: NotificationRegionsRepository

    /**
     * A single stored instance so the same listener can be removed and restored around
     * programmatic updates.
     */
    private val checkChangedListener = { _: CompoundButton, isChecked: Boolean ->
        onCheckBoxChanged(isChecked)
    }
    /**
     * Each assignment re-syncs both visibility and checked state; null returns early and leaves
     * both unchanged.
     */
    var city: City? = null
        set(value) {
            field = value
            onCityChanged()
        }

    init {
        setOnCheckedChangeListener(checkChangedListener)
        setupButton()
        setVisible(false)
    }

    /**
     * Runs the same sync as assigning city, so callers can refresh the view without reassigning
     * the same city.
     */
    fun checkNotificationStatus() {
        onCityChanged()
    }

    private fun setupButton() {
        buttonTintList = ColorStateList.valueOf(Color.WHITE)
        buttonDrawable = resources.getDrawable(R.drawable.state_list_notification, null)
    }

    private fun onCityChanged() {
        val cityId = city?.id ?: return
        // A city outside the notification regions returns here without touching isChecked, since
        // checkIsNotificationCity has already hidden the box.
        if (!checkIsNotificationCity()) return

        // With the listener detached, restoring the stored state does not trigger a repository
        // write.
        setOnCheckedChangeListener(null)

        // indexOfFirst yields -1 when no stored city has this id, so the box is checked exactly
        // when the id is present.
        isChecked = legacyCityRepository.all().indexOfFirst { it.id == cityId } >= 0

        setOnCheckedChangeListener(checkChangedListener)

        setVisible(true)
    }

    private fun checkIsNotificationCity(): Boolean {
        Timber.d("checkIsNotificationCity: ${city?.municipality}")
        val municipality = city?.municipality
        // A null or blank municipality hides the box and skips the region lookup.
        if (municipality.isNullOrBlank()) {
            setVisible(false)
            return false
        }

        val isCity = notificationRegionsRepository.contains(municipality)
        setVisible(isCity)
        return isCity
    }

    private fun onCheckBoxChanged(isChecked: Boolean) {
        Timber.d("onCheckBoxChanged: $isChecked ${city?.municipality}")
        val city = city ?: return
        // Unlike the favorite button, hasNotifications here mirrors the box directly and becomes
        // false, not null, when unchecked.
        city.hasNotifications = isChecked
        if (city.hasNotifications == true) {
            legacyCityRepository.set(city)
        } else {
            legacyCityRepository.remove(city.id)
        }
    }
}
