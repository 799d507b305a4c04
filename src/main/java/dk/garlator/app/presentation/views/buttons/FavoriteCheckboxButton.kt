/*
 * A checkbox view that marks a city as a favorite and keeps the city's notification flag in step
 * with that choice. The button stays hidden until a city with an id is assigned. Assigning the
 * city reads the favorite state from favoritesRepository without firing the change handler, then
 * shows the button. When the user toggles the box, the handler updates the city's
 * hasNotifications, stores the city in legacyCityRepository or removes it, and then notifies
 * onFavoriteChangedListener.
 */
package dk.garlator.app.presentation.views.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.CompoundButton
import dagger.hilt.android.AndroidEntryPoint
import dk.garlator.app.R
import dk.garlator.app.domain.models.City
import dk.garlator.app.domain.repositories.city.LegacyCityRepository
import dk.garlator.app.domain.repositories.favorites.FavoritesRepository
import dk.garlator.app.domain.repositories.notificationregions.NotificationRegionsRepository
import dk.garlator.app.util.setVisible
import javax.inject.Inject

@AndroidEntryPoint
class FavoriteCheckboxButton @Inject constructor(
    context: Context, attrs: AttributeSet?
) : Hilt_FavoriteCheckboxButton(context, attrs) {

    @Inject
    lateinit var favoritesRepository: FavoritesRepository
    @Inject
    lateinit var legacyCityRepository: LegacyCityRepository
    @Inject
    lateinit var notificationRegionsRepository: NotificationRegionsRepository

    /**
     * Kept in a field so the same listener instance can be detached and reattached around
     * programmatic check changes.
     */
    private val checkChangedListener = { _: CompoundButton, isChecked: Boolean ->
        onCheckBoxChanged(isChecked)
    }
    /**
     * Invoked only after the repository has been updated, with the new checked state and the city.
     */
    var onFavoriteChangedListener: ((Boolean, City) -> Unit)? = null
    /**
     * Assigning null leaves the checked state and visibility as they were, because onCityChanged
     * returns early.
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

    private fun setupButton() {
        buttonTintList = ColorStateList.valueOf(Color.WHITE)
        buttonDrawable = resources.getDrawable(R.drawable.state_list_favorite, null)
    }

    private fun onCityChanged() {
        val cityId = city?.id ?: return

        // Detaching first stops the programmatic isChecked assignment from running
        // onCheckBoxChanged and writing back to the repository.
        setOnCheckedChangeListener(null)
        isChecked = favoritesRepository.containsCityIgnoringCurrentLocation(cityId)
        setOnCheckedChangeListener(checkChangedListener)
        setVisible(true)
    }

    private fun onCheckBoxChanged(isChecked: Boolean) {
        val city = city ?: return
        val isNotificationCity = notificationRegionsRepository.contains(city.municipality)
        // The result is true only when the box is checked and the municipality is a notification
        // region; otherwise it is null, not false. For example, a checked box whose region is
        // absent gives null, so the city is removed.
        city.hasNotifications = if (isChecked && isNotificationCity) isChecked else null
        if (city.hasNotifications == true) {
            legacyCityRepository.set(city)
        } else {
            legacyCityRepository.remove(city.id)
        }
        // The listener receives the box state even when hasNotifications ended up null.
        onFavoriteChangedListener?.invoke(isChecked, city)
    }
}
