/*
 * Sunrise and sunset for one date, as dates and as display strings.
 */
package dk.garlator.app.domain.models

import java.util.Date

data class SunUpDown(val date: Date, val sunUp: Date, val sunDown: Date, val sunUptime: String, val sunDownTime: String)
