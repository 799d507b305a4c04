/*
 * Uploads one record to Firebase Realtime Database, signing in anonymously first when no user is
 * signed in. Sign-in is asynchronous, and the upload runs in its completion listener only on
 * success, so a failed sign-in drops the record without a log. Each record is stored under
 * Observations/yyyy/MM/dd/HHmm/<push key>, built from the current UTC time.
 */
package dk.garlator.app.domain.interactors.pressure

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import dk.garlator.app.domain.models.CrowdSourcedPressureData
import dk.garlator.app.domain.models.convertToTrackingData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import timber.log.Timber
import javax.inject.Inject

class SendMeasurementsInteractor @Inject
constructor(
) {

    // Returns as soon as the sign-in or write has been started; neither result is awaited.
    suspend fun sendToDatabase(data: CrowdSourcedPressureData) {
        val mAuth = FirebaseAuth.getInstance()

        // if for any reason the user is not signed in -> sign in
        if (mAuth.currentUser == null) {
            signInAnonymously(data)
        } else {
            send(data)
        }
    }

    /**
     * require anonymous sign in.
     */
    private fun signInAnonymously(crowdSourcedPressureData: CrowdSourcedPressureData) {
        val mAuth = FirebaseAuth.getInstance()
        mAuth.signInAnonymously()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        send(crowdSourcedPressureData)
                    }
                }
    }

    /**
     * sends the tracking data to firebase database like so:
     *
     * Observations / YYYY / MM / DD / HHMM
     */
    private fun send(crowdSourcedPressureData: CrowdSourcedPressureData) {
        try {

            val database = FirebaseDatabase.getInstance()
            // push() makes a unique key locally, so records in the same minute get separate
            // children instead of overwriting each other.
            val key = database.reference.push().key
            if (key != null) {
                val iso8601Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
                // Formats in UTC; a time of 09:05 UTC yields hourAndMinute "0905".
                iso8601Date.timeZone = TimeZone.getTimeZone("UTC")
                val date = iso8601Date.format(Date())
                        // Splits the date part at its dashes into year, month and day strings.
                        val year = date.substringBefore("T").substringBefore("-")
                        val month = date.substringBefore("T").substringAfter("-").substringBefore("-")
                        val day = date.substringBefore("T").substringAfterLast("-")
                        val hourAndMinute = date.substringAfterLast("T").replace(":", "")
                        // setValue completes asynchronously, so write failures do not reach the
                        // catch below.
                        database.reference.root.child("Observations").child(year).child(month).child(day)
                                .child(hourAndMinute).child(key)
                                .setValue(crowdSourcedPressureData.convertToTrackingData())
                        Timber.d("Firebase Database -> $crowdSourcedPressureData")

            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
