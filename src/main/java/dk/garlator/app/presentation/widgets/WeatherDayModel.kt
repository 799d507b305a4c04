/*
 * Immutable value holding a date text, a weather drawable resource id and a temperature text.
 */
package dk.garlator.app.presentation.widgets

import androidx.annotation.DrawableRes

data class WeatherDayModel(
	val date: String,
	@DrawableRes val weatherIcon: Int,
	val temperature: String
)
