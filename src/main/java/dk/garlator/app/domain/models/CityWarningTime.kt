/*
 * Pairs an optional timestamp with an optional icon name that getIconDrawable resolves to a
 * drawable.
 */
package dk.garlator.app.domain.models

import android.content.Context
import android.graphics.drawable.Drawable
import dk.garlator.app.util.getDrawableFromName
import java.util.Date

data class CityWarningTime(
    val localTimeIso: Date? = Date(),
    val icon: String? = "none"
) {
    fun getIconDrawable(context: Context): Drawable? {
        return getDrawableFromName(context, icon)
    }
}
