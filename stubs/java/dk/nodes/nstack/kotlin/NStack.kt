// Stand-in for the NStack SDK's NStack object: a small client of the NStack service
// (https://nstack.io/api/v2/): app open (update, changelog and message state), message views and
// rate-reminder actions, sent with the app id and REST key from the manifest meta-data.
package dk.nodes.nstack.kotlin

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dk.nodes.nstack.kotlin.models.AppOpen
import dk.nodes.nstack.kotlin.models.AppUpdate
import dk.nodes.nstack.kotlin.models.AppUpdateData
import dk.nodes.nstack.kotlin.models.AppUpdateState
import dk.nodes.nstack.kotlin.models.Error
import dk.nodes.nstack.kotlin.models.Message
import dk.nodes.nstack.kotlin.models.MessageLocalization
import dk.nodes.nstack.kotlin.models.Result
import dk.nodes.nstack.kotlin.models.Update
import dk.nodes.nstack.kotlin.models.UpdateTranslate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.UUID

object NStack {

    private const val TAG = "NStack"
    private const val BASE_URL = "https://nstack.io/api/v2/"
    private const val META_APP_ID = "dk.nodes.nstack.appId"
    private const val META_API_KEY = "dk.nodes.nstack.apiKey"
    private const val PREFS = "dk.nodes.nstack"
    private const val PREF_GUID = "guid"
    private const val PREF_LAST_UPDATED = "last_updated"
    private const val NEVER = "1970-01-01T00:00:00Z"

    private val json = "application/json; charset=utf-8".toMediaType()
    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    private var context: Context? = null

    /** The NStack application id, from the manifest meta-data dk.nodes.nstack.appId. */
    var appIdKey: String = ""
        private set

    /** The NStack REST API key, from the manifest meta-data dk.nodes.nstack.apiKey. */
    var appApiKey: String = ""
        private set

    /** Reads the app id and API key from the manifest; call once from the Application. */
    @Suppress("DEPRECATION")
    fun init(context: Context) {
        // Here init only keeps the context and reads the two keys, while the NStack SDK's init
        // also sets up its translation handling.
        val appContext = context.applicationContext ?: context
        this.context = appContext
        val metaData = appContext.packageManager
            .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA).metaData
        appIdKey = metaData?.get(META_APP_ID)?.toString() ?: ""
        appApiKey = metaData?.get(META_API_KEY)?.toString() ?: ""
    }

    /** The base URL the client sends its requests to. */
    fun getCustomRequestUrl(): String = BASE_URL

    /** Runs the action on the main thread: at once when already there, else posted. */
    fun runUiAction(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post { action() }
    }

    /** Tells the server the app opened; answers the update state and any message to show. */
    suspend fun appOpen(): Result<AppOpen> = withContext(Dispatchers.IO) {
        val context = context ?: return@withContext notInitialised()
        try {
            val body = JsonObject().apply {
                addProperty("guid", guid(context))
                addProperty("version", versionName(context))
                addProperty("last_updated", prefs(context).getString(PREF_LAST_UPDATED, NEVER))
                addProperty("platform", "android")
            }
            post("open", body).use { response ->
                if (!response.isSuccessful) {
                    Log.w(TAG, "appOpen failed: HTTP ${response.code}")
                    return@withContext Result.Error(Error.ApiError(response.code))
                }
                val data = JsonParser.parseString(response.body!!.string()).asJsonObject
                    .getAsJsonObject("data")
                val appOpen = AppOpen(parseData(data))
                val now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
                prefs(context).edit().putString(PREF_LAST_UPDATED, now).apply()
                Result.Success(appOpen)
            }
        } catch (e: Exception) {
            Log.w(TAG, "appOpen failed", e)
            Result.Error(Error.UnknownError)
        }
    }

    object Messages {
        /** Marks the message as seen by this install. Failures are logged. */
        suspend fun setMessageViewed(message: Message) {
            send("notify/messages/views") { addProperty("message_id", message.id) }
        }
    }

    object RateReminder {
        /** Reports what the user did with the rate reminder. Failures are logged. */
        suspend fun action(action: String) {
            send("rate_reminder/actions") { addProperty("action", action) }
        }
    }

    private suspend fun send(path: String, fill: JsonObject.() -> Unit) = withContext(Dispatchers.IO) {
        val context = context ?: run {
            notInitialised()
            return@withContext
        }
        try {
            val body = JsonObject().apply {
                addProperty("guid", guid(context))
                fill()
            }
            post(path, body).use { response ->
                if (!response.isSuccessful) Log.w(TAG, "$path failed: HTTP ${response.code}")
            }
        } catch (e: Exception) {
            Log.w(TAG, "$path failed", e)
        }
    }

    private fun post(path: String, body: JsonObject) = client.newCall(
        Request.Builder()
            .url(BASE_URL + path)
            .header("X-Application-Id", appIdKey)
            .header("X-Rest-Api-Key", appApiKey)
            .post(body.toString().toRequestBody(json))
            .build()
    ).execute()

    private fun parseData(data: JsonObject): AppUpdateData {
        val update = data.getAsJsonObject("update")
        val status = AppUpdateState.valueOf(update.get("state").asString.uppercase())
        val translate = update.get("translate").objectOrNull()?.let {
            UpdateTranslate(
                title = it.string("title") ?: "",
                message = it.string("message") ?: "",
                positiveButton = it.string("positiveButton") ?: "",
                negativeButton = it.string("negativeButton") ?: ""
            )
        }
        val message = data.get("message").objectOrNull()?.let { m ->
            Message(
                id = m.get("id").asInt,
                message = m.string("message") ?: "",
                url = m.string("url"),
                localization = m.get("localization").objectOrNull()?.let {
                    MessageLocalization(okBtn = it.string("okBtn"), urlBtn = it.string("urlBtn"))
                }
            )
        }
        return AppUpdateData(
            update = AppUpdate(status, translate?.let { Update(it, update.string("link")) }),
            message = message,
            createdAt = parseDate(data.get("created_at").asString),
            lastUpdated = parseDate(data.get("last_updated").asString)
        )
    }

    private fun JsonElement?.objectOrNull(): JsonObject? =
        if (this != null && isJsonObject) asJsonObject else null

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeUnless { it.isJsonNull }?.asString

    /** An ISO date-time with an offset, or without one taken as UTC. */
    private fun parseDate(value: String): Date = try {
        Date.from(OffsetDateTime.parse(value).toInstant())
    } catch (e: DateTimeParseException) {
        Date.from(LocalDateTime.parse(value).toInstant(ZoneOffset.UTC))
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** A random id made on first use and kept for this install. */
    private fun guid(context: Context): String {
        val prefs = prefs(context)
        prefs.getString(PREF_GUID, null)?.let { return it }
        val guid = UUID.randomUUID().toString()
        prefs.edit().putString(PREF_GUID, guid).apply()
        return guid
    }

    @Suppress("DEPRECATION")
    private fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    private fun notInitialised(): Result<Nothing> {
        Log.w(TAG, "NStack.init(context) was not called")
        return Result.Error(Error.UnknownError)
    }
}
