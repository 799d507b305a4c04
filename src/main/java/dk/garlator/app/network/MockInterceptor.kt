/*
 * OkHttp interceptor that passes every request unchanged to the next step of the chain. Its
 * private helper can build a synthetic HTTP 200 JSON response from an app asset file. When the
 * asset cannot be opened, the helper returns a fixed error JSON body, still with status 200.
 */
package dk.garlator.app.network

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

class MockInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        request.url.toString()

        return chain.proceed(request)
    }

    /**
     * Reads the whole asset into memory as text. The use block closes the reader even if reading
     * fails.
     */
    private fun createMockResponse(request: Request, assetFileName: String): Response {
        val jsonString = try {
            context.assets.open(assetFileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            // This return leaves the whole function, not just the try expression. Callers still
            // see a success status and must inspect the body to spot the failure.
            Timber.e("Failed to load mock asset: $assetFileName")
            return Response.Builder()
                .code(HttpURLConnection.HTTP_OK)
                .message("OK")
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .body("{\"error\": \"Mock file not found\"}".toResponseBody("application/json".toMediaTypeOrNull()))
                .addHeader("Content-Type", "application/json")
                .build()
        }

        // OkHttp needs request, protocol, message and code set before build(). The original
        // request is attached so the response reports which call it answers.
        return Response.Builder()
            .code(HttpURLConnection.HTTP_OK)
            .message("OK")
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .body(jsonString.toResponseBody("application/json".toMediaTypeOrNull()))
            .addHeader("Content-Type", "application/json")
            .build()
    }
}
