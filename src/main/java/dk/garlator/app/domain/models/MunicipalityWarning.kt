/*
 * Holds one municipality warning as an immutable value that Android can flatten into a Parcel and
 * rebuild from one. Parcel stores values by position only, not by name, so writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. Strings are written with
 * writeString, the three Date fields with writeSerializable, and formattedCategory with writeInt.
 * The two icon methods turn the stored icon names into drawables through getDrawableFromName,
 * using a Context the caller supplies.
 */
package dk.garlator.app.domain.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import dk.garlator.app.util.getDrawableFromName
import java.util.Date

/**
 * Only issuedAt, validFrom, validTo and formattedCategory are non-null; every String field may be
 * null and goes through the parcel as null.
 */
data class MunicipalityWarning (val area: String?,
                                val warningText: String?,
                                val warningTitle: String?,
                                val category: String?,
                                val issuedAt: Date,
                                val issuedAtText: String?,
                                val validFrom: Date,
                                val validFromText: String?,
                                val validTo: Date,
                                val validToText: String?,
                                val additionalText: String?,
                                val warningType: String?,
                                val warningCauseGroup: String?,
                                val validFromHour: String?,
                                val validToHour: String?,
                                val warningCause: String?,
                                val peiod: String?,
                                val icon: String?,
                                val formattedCategory: Int,
                                val iconOverview: String?,
                                val validToDay: String?,
                                val validFromDay: String?

): Parcelable {
    /**
     * Rebuilds the warning in exactly the order writeToParcel uses, so adding, removing or moving
     * a field on only one side shifts every later value into the wrong property. The as Date casts
     * throw if a Date slot holds null or another type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readString(),
        parcel.readSerializable() as Date,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(warningText)
        parcel.writeString(warningTitle)
        parcel.writeString(category)
        // Dates are written as Serializable objects, so the reading side must call
        // readSerializable at the matching position.
        parcel.writeSerializable(issuedAt)
        parcel.writeString(issuedAtText)
        parcel.writeSerializable(validFrom)
        parcel.writeString(validFromText)
        parcel.writeSerializable(validTo)
        parcel.writeString(validToText)
        parcel.writeString(additionalText)
        parcel.writeString(warningType)
        parcel.writeString(warningCauseGroup)
        parcel.writeString(validFromHour)
        parcel.writeString(validToHour)
        parcel.writeString(warningCause)
        parcel.writeString(peiod)
        parcel.writeString(icon)
        // This is the only int slot; it is read back with readInt as the nineteenth value.
        parcel.writeInt(formattedCategory)
        parcel.writeString(iconOverview)
        parcel.writeString(validToDay)
        parcel.writeString(validFromDay)
    }

    /**
     * Zero marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR gives the class the static CREATOR field that Android looks
     * up to rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<MunicipalityWarning> {
        override fun createFromParcel(parcel: Parcel): MunicipalityWarning {
            return MunicipalityWarning(parcel)
        }

        /**
         * The returned array holds only nulls; it is meant to be filled by the caller.
         */
        override fun newArray(size: Int): Array<MunicipalityWarning?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The Context is handed straight to getDrawableFromName; the result is nullable, so callers
     * must handle a missing drawable.
     */
    fun getIconDrawable(context: Context): Drawable? {
        return getDrawableFromName(context, icon)
    }

    fun getIconOverviewDrawable(context: Context): Drawable? {
        return getDrawableFromName(context, iconOverview)
    }

}
