package dk.garlator.app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import dk.garlator.app.domain.models.Translation
import timber.log.Timber

/**
 * True on large screens (smallest width of 600dp or more).
 */
fun isTablet(context: Context): Boolean {
    return context.resources.configuration.smallestScreenWidthDp >= 600
}

/**
 * Opens [url] in the browser (or the app that handles it).
 */
fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "No app can open $url")
        showErrorToast(context)
    }
}

/**
 * Whether the active network goes over Wi-Fi, mobile data or Ethernet. Needs the
 * ACCESS_NETWORK_STATE permission.
 */
fun Context.hasInternetConnection(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/**
 * The general "could not load" message.
 */
fun showErrorToast(context: Context) {
    Toast.makeText(context, Translation.error.errorCall, Toast.LENGTH_SHORT).show()
}

/**
 * Lets the user pick an app to share [text] with.
 */
fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    context.startActivity(Intent.createChooser(intent, Translation.defaultSection.shareApp))
}

/**
 * The drawable resource named by a server icon name such as "warning_1.png": the extension is
 * dropped and the rest must name a drawable of the app. Null when there is no such drawable
 * (e.g. for "none").
 */
fun getDrawableFromName(context: Context, name: String?): Drawable? {
    if (name.isNullOrBlank()) {
        return null
    }
    val resourceName = name.substringBefore(".").lowercase().replace('-', '_')
    val resourceId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
    return if (resourceId != 0) ContextCompat.getDrawable(context, resourceId) else null
}
