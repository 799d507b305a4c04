/*
 * Holds one warning for an area: its texts, category, type and cause, its issue and validity times
 * as Date values with ready-made text and day or hour strings, and an icon name that
 * getIconDrawable turns into a drawable.
 */
package dk.garlator.app.domain.models

import android.content.Context
import android.graphics.drawable.Drawable
import dk.garlator.app.util.getDrawableFromName
import java.util.Date

/**
 * Each Date has matching text fields, and nothing here keeps them in step.
 */
data class CityWarning(
    val area: String,
    val warningText: String,
    val warningTitle: String,
    val category: String,
    val issuedAt: Date,
    val issuedAtText: String,
    val validFrom: Date,
    val validFromText: String,
    val validTo: Date,
    val validToText: String,
    val additionalText: String,
    val warningType: String,
    val warningCauseGroup: String,
    val validFromDay: String,
    val validToDay: String,
    val iconOverview: String,
    val formattedCategory: Int,
    val validFromHour: String,
    val validToHour: String,
    val warningCause: String,
    val peiod: String,
    val icon: String
){
    /**
     * The result is nullable, so callers must handle a missing drawable.
     */
    fun getIconDrawable(context: Context): Drawable? {
        return getDrawableFromName(context, icon)
    }
}
