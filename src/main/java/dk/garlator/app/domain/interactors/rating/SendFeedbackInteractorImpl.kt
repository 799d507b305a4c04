/*
 * Sends user feedback as a form POST through OkHttp. execute builds a device label from Build and
 * reads an application id and an API key from the manifest metadata through findMetadata. It then
 * enqueues the request and only logs failures or non-success codes. The manifest lookups run
 * before enqueueing, so a NameNotFoundException from getApplicationInfo is thrown from execute
 * itself.
 */
package dk.garlator.app.domain.interactors.rating

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import timber.log.Timber

class SendFeedbackInteractorImpl(
    private val client: OkHttpClient,
    private val context: Context
) : SendFeedbackInteractor {

    @Throws(PackageManager.NameNotFoundException::class)
    override suspend fun execute(input: SendFeedbackInteractor.Input) {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The prefix check is case-sensitive. Manufacturer "Google" with model "Pixel 7" gives
        // "Google Pixel 7". Manufacturer "Samsung" with model "Samsung SM-X" keeps the model
        // alone, so the name is not repeated.
        val device = if (model.startsWith(manufacturer)) model else "$manufacturer $model"

        // app_version is a fixed string here, not read from the installed package.
        val body = FormBody.Builder()
            .add("message", input.feedback)
            .add("app_version", "2.6.4")
            .add("os", "android")
            .add("device", device)

        // The header values are computed while the request is built, so both metadata lookups
        // finish on the caller's coroutine before the call is enqueued.
        val request = Request.Builder()
            .url("https://nstack.io/api/v1/ugc/feedbacks")
            .header("Accept-Language", "da_DK")
            .header("X-Application-Id", getNstackAppIdKey(context))
            .header("X-Rest-Api-Key", getNstackApiKey(context))
            .post(body.build())
            .build()

        // enqueue is asynchronous, so execute returns before any response arrives. A failure is
        // only logged, on the client's thread; execute's caller never sees it.
        client.newCall(request).enqueue(object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.w(e, "Sending feedback failed")
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response whether or not the status was successful.
                response.use {
                    if (!it.isSuccessful) {
                        Timber.w("Sending feedback failed: ${it.code}")
                    }
                }
            }
        })
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getNstackAppIdKey(context: Context): String =
        findMetadata(context, "dk.nodes.nstack.appId")

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getNstackApiKey(context: Context): String =
        findMetadata(context, "dk.nodes.nstack.apiKey")

    /**
     * Get metadata value from the AndroidManifest
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun findMetadata(context: Context, key: String): String {
        val ai =
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A key absent from the metadata yields an empty string rather than null, and that value
        // is sent as the header.
        return ai.metaData.getString(key) ?: ""
    }
}
