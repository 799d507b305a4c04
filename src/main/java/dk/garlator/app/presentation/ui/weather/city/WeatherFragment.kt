/*
 * Abstract BaseFragment that adds a mutable Int temp and a nullable tempListener for its
 * subclasses.
 */
package dk.garlator.app.presentation.ui.weather.city

import dk.garlator.app.presentation.base.BaseFragment

abstract class WeatherFragment : BaseFragment() {

    var temp: Int = 6
    var tempListener: Temp? = null
}
