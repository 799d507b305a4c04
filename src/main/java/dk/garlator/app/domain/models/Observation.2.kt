package dk.garlator.app.domain.models

import dk.garlator.app.R

val Observation.windDirectionRes: Int
    get() {
        // Ranges share their bounds and the first match wins, e.g. 67.5 gives NE. Anything below
        // 22.5 or above 337.5 gives north.
        return when {
            value in 22.5f..67.5f -> R.drawable.wind_ne
            value in 67.5f..112.5f -> R.drawable.wind_e
            value in 112.5f..157.5f -> R.drawable.wind_se
            value in 157.5f..202.5f -> R.drawable.wind_s
            value in 202.5f..247.5f -> R.drawable.wind_sw
            value in 247.5f..292.5f -> R.drawable.wind_w
            value in 292.5f..337.5f -> R.drawable.wind_nw
            else -> R.drawable.wind_n
        }
    }
