/*
 * Runs NStack's app-open call and turns its reply into dialogs on the given activity. setup
 * launches a one-off coroutine that calls NStack.appOpen on the IO dispatcher, then picks at most
 * one update dialog by the update state and also shows any pending message. The three update
 * dialogs build the same kind of dialog and send their positive button through startPlayStore; the
 * forced one also finishes the activity when it is dismissed. Every dialog helper returns early
 * when the activity is finishing, so a reply that arrives after the screen closes shows nothing.
 */
package dk.garlator.app.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dk.garlator.app.R
import dk.garlator.app.domain.models.Translation
import dk.nodes.nstack.kotlin.NStack
import dk.nodes.nstack.kotlin.models.AppUpdateState
import dk.nodes.nstack.kotlin.models.Error
import dk.nodes.nstack.kotlin.models.Message
import dk.nodes.nstack.kotlin.models.Result
import dk.nodes.nstack.kotlin.models.Update
import dk.nodes.nstack.kotlin.models.getState
import dk.nodes.nstack.kotlin.models.getUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

object NStacker {

    fun setup(activity: AppCompatActivity) {
        // A new scope is made on each call. With Main.immediate, if setup runs on the main thread
        // the coroutine starts at once and suspends at withContext, so getCustomRequestUrl below
        // runs before the reply arrives.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            val result = withContext(Dispatchers.IO) {
                // Any throwable from appOpen becomes Result.Error(Error.UnknownError), so a
                // failure reaches the Error branch and is logged instead of escaping the
                // coroutine.
                try {
                    NStack.appOpen()
                } catch (e: Throwable) {
                    Result.Error(Error.UnknownError)
                }
            }

            when (result) {
                is Result.Success -> {
                    Timber.i("appopen Success")
                    val data = result.value.data

                    Timber.i("appopen update: ${data.update}")
                    // getState picks one branch, and if getUpdate returns null for it, no dialog
                    // is shown.
                    when (getState(data.update)) {
                        AppUpdateState.NONE -> Timber.e("NStack AppUpdate completed")
                        AppUpdateState.UPDATE -> NStack.runUiAction {
                            getUpdate(data.update)?.let {
                                showUpdateDialog(activity, it)
                            }
                        }
                        // FORCE uses the dialog that cannot be cancelled and that closes the
                        // activity.
                        AppUpdateState.FORCE -> NStack.runUiAction {
                            getUpdate(data.update)?.let {
                                showForceDialog(activity, it)
                            }
                        }
                        AppUpdateState.CHANGELOG -> NStack.runUiAction {
                            getUpdate(data.update)?.let {
                                showChangelogDialog(activity, it)
                            }
                        }
                    }

                    NStack.runUiAction {
                        Timber.i("appopen data - created: ${data.createdAt}, updated: ${data.lastUpdated}")
                    }

                    Timber.i("appopen message: ${data.message}")
                    // The message is handled apart from the update state, so one reply can raise
                    // both an update dialog and a message dialog.
                    data.message?.let { msg ->
                        NStack.runUiAction { showMessageDialog(activity, msg) }
                    }
                }
                is Result.Error -> {
                    Timber.e("appopen Fail")
                }
            }

            // Cancels this coroutine's own SupervisorJob once the reply is handled, so the
            // throwaway scope holds no live job afterwards.
            coroutineContext.cancel()
        }

        NStack.getCustomRequestUrl()
    }

    private fun showMessageDialog(activity: AppCompatActivity, msg: Message) {
        // The message is marked viewed in its own IO scope before the finishing check, so it
        // counts as viewed even when the dialog is never shown.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { NStack.Messages.setMessageViewed(msg) }
        if (activity.isFinishing) return

        // Falls back to the app's default OK text when the message has no localization.
        val okBtn = msg.localization?.okBtn ?: Translation.defaultSection.ok
        val builder = MaterialAlertDialogBuilder(activity, R.style.Dmi_AlertDialog)
            .setMessage(msg.message)
            .setPositiveButton(okBtn) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }

        // The link button is added only for a non-blank URL; for example, url = " " gives a dialog
        // with just the OK button.
        if (msg.url.isNullOrBlank().not()) {
            val urlBtn = msg.localization?.urlBtn ?: "open"
            builder.setNegativeButton(urlBtn) { _, _ ->
                val uri = Uri.parse(msg.url)
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
            }
        }

        builder.show()
    }

    private fun showUpdateDialog(activity: AppCompatActivity, update: Update) {
        if (activity.isFinishing) return

        // The message is cut to 640 characters, so a 1000-character text shows its first 640.
        MaterialAlertDialogBuilder(activity, R.style.Dmi_AlertDialog)
            .setTitle(update.translate.title)
            .setMessage(update.translate.message.take(640))
            .setPositiveButton(update.translate.positiveButton) { dialogInterface, _ ->
                startPlayStore(activity, link = update.link)
                // The positive button opens update.link, or the store page when the link is null,
                // and then closes the dialog. The negative button only closes it.
                dialogInterface.dismiss()
            }
            .setNegativeButton(update.translate.negativeButton) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Same title, text limit and buttons as showUpdateDialog; only the CHANGELOG state leads here.
     */
    private fun showChangelogDialog(activity: AppCompatActivity, update: Update) {
        if (activity.isFinishing) return

        MaterialAlertDialogBuilder(activity, R.style.Dmi_AlertDialog)
            .setTitle(update.translate.title)
            .setMessage(update.translate.message.take(640))
            .setPositiveButton(update.translate.positiveButton) { dialogInterface, _ ->
                startPlayStore(activity, link = update.link)
                dialogInterface.dismiss()
            }
            .setNegativeButton(update.translate.negativeButton) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    private fun showForceDialog(activity: AppCompatActivity, update: Update) {
        if (activity.isFinishing) return

        // There is no negative button, so the store button is the only choice offered.
        val builder = MaterialAlertDialogBuilder(activity, R.style.Dmi_AlertDialog)
            .setTitle(update.translate.title)
            .setMessage(update.translate.message.take(640))
            .setPositiveButton(update.translate.positiveButton) { dialogInterface, _ ->
                startPlayStore(activity, link = update.link)
                dialogInterface.dismiss()
            }

        // The back key and outside taps cannot close the dialog. Any dismissal, including the one
        // after the store button, finishes the activity.
        builder.setCancelable(false)
        builder.setOnDismissListener { activity.finish() }
        builder.show()
    }

    private fun startPlayStore(activity: AppCompatActivity, link: String? = null) {
        if (activity.isFinishing) return
        if (link != null) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } else {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${activity.packageName}")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                    )
                )
            }
        }
    }
}
