/*
 * Declares a callback that receives a new integer temperature.
 */
package dk.garlator.app.presentation.ui.weather.city

interface Temp {

    fun onTempChanged(temp: Int)
}
