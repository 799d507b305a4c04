package dk.garlator.app.util

import java.util.Locale
import kotlin.math.roundToInt

/**
 * One decimal in the device's locale, e.g. 3.46 gives "3.5" (or "3,5" in Danish).
 */
fun Double.toStringOneDec(): String = String.format(Locale.getDefault(), "%.1f", this)

/**
 * Rounded to two decimals, e.g. 0.126f gives 0.13f.
 */
fun Float.toTwoDecFloat(): Float = (this * 100).roundToInt() / 100f
