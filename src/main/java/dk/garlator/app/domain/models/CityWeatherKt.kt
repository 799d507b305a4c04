/*
 * Turns city lookup results into City models and maps numeric weather symbol codes to a translated
 * label and a drawable icon. The two code mappers cover the same set of codes, and both fall back
 * to the entry for code 80, so the label and icon chosen for any code stay in step.
 */
package dk.garlator.app.domain.models

import dk.garlator.app.R

/**
 * Copies id and country, and puts the city field into name; municipality is always null, since the
 * lookup result has no such field.
 */
fun CityWeatherLocationResult.toCity(): City =
    City(
        id = this.id,
        name = this.city,
        country = this.country,
        municipality = null
    )

/**
 * Codes from 101 up mostly give the night variant of the code 100 lower: 102 gives cloudNight
 * where 2 gives sunCloud, while 103, 145 and 160 to 173 reuse the day labels unchanged. Any other
 * code, such as 0 or 999, gets rainLightSun, the same label as 80.
 */
internal fun Int.getWeatherName(): String {
    return when (this) {
        1 -> return Translation.weatherSymbols.sun
        2 -> return Translation.weatherSymbols.sunCloud
        3 -> return Translation.weatherSymbols.cloud
        45 -> return Translation.weatherSymbols.fog
        60 -> return Translation.weatherSymbols.rainLight
        63 -> return Translation.weatherSymbols.rain
        68 -> return Translation.weatherSymbols.sleetLight
        69 -> return Translation.weatherSymbols.sleet
        70 -> return Translation.weatherSymbols.snowLight
        73 -> return Translation.weatherSymbols.snow
        80 -> return Translation.weatherSymbols.rainLightSun
        81 -> return Translation.weatherSymbols.rainSun
        83 -> return Translation.weatherSymbols.sleetLightSun
        84 -> return Translation.weatherSymbols.sleetSun
        85 -> return Translation.weatherSymbols.snowLightSun
        86 -> return Translation.weatherSymbols.snowSun
        // 101 is the night counterpart of 1, so it reads night rather than sun.
        101 -> return Translation.weatherSymbols.night
        102 -> return Translation.weatherSymbols.cloudNight
        103 -> return Translation.weatherSymbols.cloud
        145 -> return Translation.weatherSymbols.fog
        160 -> return Translation.weatherSymbols.rainLight
        163 -> return Translation.weatherSymbols.rain
        168 -> return Translation.weatherSymbols.sleetLight
        169 -> return Translation.weatherSymbols.sleet
        170 -> return Translation.weatherSymbols.snowLight
        173 -> return Translation.weatherSymbols.snow
        180 -> return Translation.weatherSymbols.rainLightNight
        181 -> return Translation.weatherSymbols.rainNight
        183 -> return Translation.weatherSymbols.sleetLightNight
        184 -> return Translation.weatherSymbols.sleetNight
        185 -> return Translation.weatherSymbols.snowLightNight
        186 -> return Translation.weatherSymbols.snowNight
        else -> return Translation.weatherSymbols.rainLightSun
    }
}

/**
 * Each listed code maps to the drawable whose name ends in that same number, e.g. 145 to ic_145;
 * unlisted codes get ic_80, which matches the rainLightSun fallback in getWeatherName.
 */
internal fun Int.getWeatherIcon(): Int {
    return when (this) {
        1 -> return R.drawable.ic_1
        2 -> return R.drawable.ic_2
        3 -> return R.drawable.ic_3
        45 -> return R.drawable.ic_45
        60 -> return R.drawable.ic_60
        63 -> return R.drawable.ic_63
        68 -> return R.drawable.ic_68
        69 -> return R.drawable.ic_69
        70 -> return R.drawable.ic_70
        73 -> return R.drawable.ic_73
        80 -> return R.drawable.ic_80
        81 -> return R.drawable.ic_81
        83 -> return R.drawable.ic_83
        84 -> return R.drawable.ic_84
        85 -> return R.drawable.ic_85
        86 -> return R.drawable.ic_86
        101 -> return R.drawable.ic_101
        102 -> return R.drawable.ic_102
        103 -> return R.drawable.ic_103
        145 -> return R.drawable.ic_145
        160 -> return R.drawable.ic_160
        163 -> return R.drawable.ic_163
        168 -> return R.drawable.ic_168
        169 -> return R.drawable.ic_169
        170 -> return R.drawable.ic_170
        173 -> return R.drawable.ic_173
        180 -> return R.drawable.ic_180
        181 -> return R.drawable.ic_181
        183 -> return R.drawable.ic_183
        184 -> return R.drawable.ic_184
        185 -> return R.drawable.ic_185
        186 -> return R.drawable.ic_186
        else -> return R.drawable.ic_80
    }
}
