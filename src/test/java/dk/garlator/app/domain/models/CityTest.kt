/*
 * Checks City's sea rule at its boundary, and that a round trip through a Parcel keeps nullable
 * fields null and a false flag false.
 */
package dk.garlator.app.domain.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityTest {

    @Test
    fun seaAreasAreTheIdsUpToHundred() {
        assertTrue(City(id = "100").isSea())
        assertFalse(City(id = "101").isSea())
    }

    @Test
    fun parcelKeepsNullsAndFlags() {
        val city = City("2618425", "København", "Danmark", "København", null, null, false)
        val parcel = Parcel.obtain()
        city.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at its end; rewinding to zero lets createFromParcel
        // read from the first value.
        parcel.setDataPosition(0)
        val read = City.CREATOR.createFromParcel(parcel)
        assertEquals("København", read.municipality)
        assertNull(read.temperature)
        assertNull(read.hasNotifications)
        assertFalse(read.isFavorite)
    }
}
