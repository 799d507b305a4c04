/*
 * Holds one forecast hour: the raw readings plus 10/50/90-style percentile bands, with computed
 * getters that turn those numbers into display strings, drawable ids and translated names. Each
 * getter recomputes its value on every read, and the wind getters read only windDegree, so an icon
 * and its text cannot disagree.
 */
package dk.garlator.app.domain.models

import dk.garlator.app.R
import timber.log.Timber
import java.io.Serializable
import java.util.Date
import kotlin.math.roundToInt

/**
 * The temp percentiles, isSunRise and sunUpDownTime are var, so they can be changed after
 * construction; equals and hashCode as a data class still cover every constructor property,
 * including these.
 */
data class WeatherHour(
        val time: Date,
        val temp: Float,
        val symbol : Int,
        val precip1 : Float?,
        val precipType : String?,
        val windDir : String?,
        val windDegree : Float,
        val windSpeed : Float,
        val windGust : Float,
        val humidity: Float,
        val pressure: Float,
        val visibility: Float,
        val precip3: Float?,
        val precip6: Float?,
        var temp10: Float?,
        var temp50: Float?,
        var temp90: Float?,
        val prec10: Float?,
        val prec50: Float?,
        val prec75: Float?,
        val prec90: Float?,
        val windspeed10: Float?,
        val windspeed50: Float?,
        val windspeed90: Float?,
        var isSunRise: Boolean? = false,
        var sunUpDownTime : String = "") : Serializable {

        /**
         * Checks nine percentile fields (windspeed, temp and prec at 10, 50 and 90; prec75 is not
         * among them) and returns true if any is null. It keeps going after the first null, so
         * each missing field gets its own log line.
         */
        fun getHasNullValues() : Boolean{
                Timber.w("Getting Null Values: $time")
                var result = false
                if(windspeed10 == null){
                        Timber.d("Null value found for windspeed10")
                        result = true
                }
                if(windspeed50 == null){
                        Timber.d("Null value found for windspeed50")
                        result = true
                }
                if(windspeed90 == null){
                        Timber.d("Null value found for windspeed90")
                        result = true
                }
                if(temp10 == null){
                        Timber.d("Null value found for temp10")
                        result = true
                }
                if(temp50 == null){
                        Timber.d("Null value found for temp50")
                        result = true
                }
                if(temp90 == null){
                        Timber.d("Null value found for temp90")
                        result = true
                }
                if(prec10 == null){
                        Timber.d("Null value found for prec10")
                        result = true
                }
                if(prec50 == null){
                        Timber.d("Null value found for prec50")
                        result = true
                }
                if(prec90 == null){
                        Timber.d("Null value found for prec90")
                        result = true
                }
                return result
        }

        /**
         * roundToInt rounds to the nearest whole degree, with halves going up, so 21.6 gives "22°"
         * and -2.5 gives "-2°".
         */
        val temperatureString: String get() {
                return "${temp.roundToInt()}°"
        }

        val windSpeedString: String get() {
                return "${windSpeed.roundToInt()} m/s"
        }

        /**
         * A gust of exactly 0 gives an empty string, so no gust label is shown; any other value,
         * such as 7.4, gives the translated gust word plus "7 m/s".
         */
        val windGustString: String get() {
                return if(windGust == 0f) {
                        ""
                } else {
                        "${Translation.weather.gust} ${windGust.roundToInt()} m/s"
                }
        }

        /**
         * Takes the first non-null total of the 1, 3 and 6 hour amounts, in that order: precip1
         * null and precip3 2.4 gives 2.4, and all three null gives 0.
         */
        val rainAmount: Float get() {
                return precip1 ?: precip3 ?: precip6 ?: 0f
        }

        /**
         * 1.4 gives "1 mm", 0.3 gives "<1 mm", and 0 or a negative amount gives an empty string.
         */
        val rainAmountString: String get() {
                return when {
                        this.rainAmount >= 1f -> "${Math.round(this.rainAmount)} mm"
                        this.rainAmount > 0 -> "<1 mm"
                        else -> ""
                }
        }


        val weatherDrawableRes: Int get() {
                return symbol.getWeatherIcon()
        }

        val weatherDescription: String get() {
                return symbol.getWeatherName()
        }

        /**
         * Splits the circle into eight 45° sectors; the ranges are closed, so a boundary such as
         * 67.5 matches the earlier range (north-east). Anything below 22.5 or above 337.5,
         * including values outside 0–360, falls to north.
         */
        val windDirectionRes: Int get() {
                return when(windDegree){
                        in 22.5..67.5 -> R.drawable.direction_north_east
                        in 67.5..112.5 -> R.drawable.direction_east
                        in 112.5..157.5 -> R.drawable.direction_south_east
                        in 157.5..202.5 -> R.drawable.direction_south
                        in 202.5..247.5 -> R.drawable.direction_south_west
                        in 247.5..292.5 -> R.drawable.direction_west
                        in 292.5..337.5 -> R.drawable.direction_north_west
                        else -> R.drawable.direction_north
                }
        }

        /**
         * Uses the same sector bounds as windDirectionRes, so 100° gives the east icon here and
         * the east text.
         */
        val windDirectionText: String get() {
                return when(windDegree){
                        in 22.5..67.5 -> Translation.windDirections.ne
                        in 67.5..112.5 -> Translation.windDirections.e
                        in 112.5..157.5 -> Translation.windDirections.se
                        in 157.5..202.5 -> Translation.windDirections.s
                        in 202.5..247.5 -> Translation.windDirections.sw
                        in 247.5..292.5 -> Translation.windDirections.w
                        in 292.5..337.5 -> Translation.windDirections.nw
                        else -> Translation.windDirections.n
                }
        }
}
