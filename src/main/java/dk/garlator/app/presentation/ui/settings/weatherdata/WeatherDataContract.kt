/*
 * Declares a view that receives a toggle state and an app uid, and a presenter with no methods.
 */
package dk.garlator.app.presentation.ui.settings.weatherdata

interface WeatherDataContract {

    interface View {
        fun setupToggle(isEnabled: Boolean)
        fun setAppUid(id: String)
    }

    interface Presenter
}
