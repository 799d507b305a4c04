/*
 * Contract for sending feedback text, annotated as able to throw NameNotFoundException.
 */
package dk.garlator.app.domain.interactors.rating

import android.content.pm.PackageManager

interface SendFeedbackInteractor {
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun execute(input: Input)


    data class Input(var feedback: String)
}
