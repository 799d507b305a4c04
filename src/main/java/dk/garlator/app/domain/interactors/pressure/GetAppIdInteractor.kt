/*
 * Provides a random identifier for this installation, kept in the default SharedPreferences and
 * created on first request.
 */
package dk.garlator.app.domain.interactors.pressure

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.util.UUID
import javax.inject.Inject

class GetAppIdInteractor @Inject constructor(context: Context) {

    private val sharedPrefs: SharedPreferences = context.let { PreferenceManager.getDefaultSharedPreferences(it) }

    private val idKey = "appIdKey"

    fun getAppId(): String {
        val id = sharedPrefs.getString(idKey, "")
        // A missing or blank stored value causes a new UUID to be created and saved.
        return if(id.isNullOrBlank()) {
            generateKey()
        } else id
    }

    private fun generateKey(): String {
        val uuid = UUID.randomUUID().toString()
        // commit writes synchronously, so the key is stored before it is returned.
        sharedPrefs.edit().putString(idKey, uuid).commit()
        return uuid
    }

}
