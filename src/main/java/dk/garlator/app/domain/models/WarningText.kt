/*
 * Holds a warning as a header, a list of body rows and a footer. It writes them to a Parcel in
 * that order, and createFromParcel must read them back in step.
 */
package dk.garlator.app.domain.models

import android.os.Parcel
import android.os.Parcelable

data class WarningText(
    var header: String = "",
    var body: MutableList<String> = ArrayList(),
    var footer: String = "",
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeStringList(body)
        parcel.writeString(footer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins only the trimmed body rows, each followed by a space and a newline, and skips blank
     * rows; header and footer are left out. For example, [" a ", "", "b"] gives "a \nb \n", and an
     * empty body gives "".
     */
    fun getText(): String {
        var text=""
        for (bodyTextRow in body) {
            val bodyTextRowTrim = bodyTextRow.trim()
            if (!bodyTextRowTrim.isBlank() && bodyTextRowTrim.isNotEmpty()) {
                text += bodyTextRowTrim + " \n"
            }
        }
        return text
    }

    companion object CREATOR : Parcelable.Creator<WarningText> {
        override fun createFromParcel(parcel: Parcel): WarningText {
            return WarningText(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WarningText?> {
            return arrayOfNulls(size)
        }
    }
}
