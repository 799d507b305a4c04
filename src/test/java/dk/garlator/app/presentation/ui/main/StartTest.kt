/*
 * Starts the app through AppRunner and checks what the first screens do. The main screen shows
 * five translated tabs with the weather tab checked. The rating prompt appears once enough
 * openings are counted and stays away once answered or skipped. The update dialog is chosen by the
 * app versions the server reports.
 */
package dk.garlator.app.presentation.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.databinding.ActivityMainBinding
import dk.garlator.app.domain.models.Translation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 1-3: the start, the rating prompt and the app-open check. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Two tests change the server's versions; this restores the ones the other tests start with.
     */
    @After
    fun resetServer() = AppRunner.server.setAppVersions("2.6.4", "2.0.0")

    @Test
    fun splashLeadsToMainWithFiveTranslatedTabs() {
        val main = AppRunner.start()
        val menu = ActivityMainBinding.bind(main.findViewById(R.id.mainRootLayout)).mainNavigationView.menu
        assertEquals(
            listOf(Translation.menu.home, Translation.menu.map, Translation.menu.measurements, Translation.menu.warnings, Translation.menu.settings),
            (0 until menu.size()).map { menu.getItem(it).title.toString() }
        )
        assertEquals(R.id.weather_tab, menu.findItem(R.id.weather_tab).itemId)
        assertTrue(menu.findItem(R.id.weather_tab).isChecked)
    }

    @Test
    fun ratingPromptAfterTheFifteenthStartAndItsAnswerIsKept() {
        // Thirteen direct calls plus the start's own opening make fourteen, with no prompt. The
        // failure message prints the text of any dialog that did show, to tell which dialog it
        // was.
        repeat(13) { AppRunner.app.ratingManager.appOpened() }
        AppRunner.start()
        assertNull("14 starts: no prompt " + (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text, ShadowDialog.getLatestDialog())

        // One more call and a second start pass the count, and the prompt shows.
        AppRunner.app.ratingManager.appOpened()
        val main = AppRunner.start()
        val dialog = AppRunner.await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(Translation.ratingPrompt.title, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click is handled through the main looper; the location permission requests were started first.
        val store = AppRunner.await { AppRunner.startedActivity(main)?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("market://details?id=dk.garlator.byvejret", store.dataString)
        // The accepted answer is kept, so the prompt is no longer due.
        assertFalse(AppRunner.app.ratingManager.shouldShowRatingDialog())
    }

    @Test
    fun skippedRatingWaitsHalfAYear() {
        // A skip right after twenty openings makes the prompt not due.
        repeat(20) { AppRunner.app.ratingManager.appOpened() }
        AppRunner.app.ratingManager.skipped()
        assertFalse(AppRunner.app.ratingManager.shouldShowRatingDialog())
    }

    @Test
    fun nstackUpdateAnswerShowsTheUpdateDialog() {
        // A newer first value with a low second one gives an update dialog that can be declined;
        // its negative button closes it and leaves the activity running.
        AppRunner.server.setAppVersions("9.0.0", "1.0.0")
        val main = AppRunner.start()
        val dialog = AppRunner.await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Ny version", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // dialog clicks and dismiss listeners run through the main looper
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun forcedUpdateClosesTheActivityOnDismiss() {
        // With both values high the dialog cannot be cancelled, and dismissing it finishes the
        // main activity.
        AppRunner.server.setAppVersions("9.0.0", "9.0.0")
        val main = AppRunner.start()
        val dialog = AppRunner.await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
    }
}
