package dk.garlator.app.storage

import android.content.Context
import dk.garlator.app.domain.managers.AssetManager

/**
 * Reads text files shipped in the app's assets folder.
 */
class AssetManagerImpl(private val context: Context) : AssetManager {

    /**
     * The whole file as UTF-8 text; throws IOException when assets/[fileName] does not exist.
     */
    override fun getFile(fileName: String): String {
        return context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
