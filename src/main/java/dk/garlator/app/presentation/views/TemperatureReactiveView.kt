package dk.garlator.app.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * Background whose colour follows the temperature: blue when cold, orange when warm. Below
 * absolute zero (the sea pages send -274) it shows the sea colour.
 */
class TemperatureReactiveView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    fun setTemperature(temperature: Int) {
        setBackgroundColor(
            when {
                temperature < -273 -> Color.rgb(0x1E, 0x5A, 0x8C)
                temperature <= 0 -> Color.rgb(0x6F, 0x9F, 0xD8)
                temperature < 15 -> Color.rgb(0x8F, 0xC1, 0xE3)
                else -> Color.rgb(0xF5, 0xB0, 0x5A)
            }
        )
    }
}
