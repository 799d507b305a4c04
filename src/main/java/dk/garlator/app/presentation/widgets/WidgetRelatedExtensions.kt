/*
 * Refreshes the app's home-screen weather widgets and builds their fallback views.
 * sendAppWidgetBroadcast looks up the placed instance ids of one provider class and broadcasts an
 * update addressed to them, and updateWidgets repeats that for four providers. The view builders
 * return RemoteViews filled with Translation text. The two guard functions run a block depending
 * on whether any of the same four widget types is currently placed.
 */
package dk.garlator.app.presentation.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import dk.garlator.app.R
import dk.garlator.app.domain.models.Translation
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Any exception from the id lookup or the broadcast is logged through Timber instead of
 * propagating to the caller.
 */
fun <T : AppWidgetProvider> Context.sendAppWidgetBroadcast(cls: KClass<T>) = try {
    val intent = Intent(this, cls.java)
    intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    // With no placed instances this is an empty array, and the broadcast is still sent.
    val ids = AppWidgetManager.getInstance(this).getAppWidgetIds(
        ComponentName(this, cls.java)
    )
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    sendBroadcast(intent)
} catch (e: Exception) {
    Timber.e(e)
}

fun Context.updateWidgets() {
    sendAppWidgetBroadcast(MediumMapWeatherWidget::class)
    sendAppWidgetBroadcast(MediumWeatherWidget::class)
    sendAppWidgetBroadcast(ResizableWeatherWidget::class)
    sendAppWidgetBroadcast(SmallWeatherWidget::class)
}

fun AppWidgetProvider.createNoLocationView(context: Context) = RemoteViews(
    context.packageName,
    R.layout.widget_weather_no_location
).apply {
    setTextViewText(
        R.id.widget_no_location_header_tv,
        Translation.locationPermission.widgetPermissionAndroidHeader
    )
    setTextViewText(
        R.id.widget_no_location_description_tv,
        Translation.locationPermission.widgetPermissionAndroidMessage
    )
    // Tapping anywhere in the no-location layout fires the intent from BackgroundLocationHelper.
    setOnClickPendingIntent(
        R.id.widget_no_location,
        BackgroundLocationHelper.askForBackgroundPermission(context)
    )
}

fun AppWidgetProvider.createNoDataView(context: Context) = RemoteViews(
    context.packageName,
    R.layout.widget_weather_no_data
).apply {
    setTextViewText(R.id.widget_no_data_header_tv, Translation.error.connectionError)
    setTextViewText(R.id.widget_no_data_description_tv, Translation.error.checkConnection)
}

// True as soon as any widget type has at least one placed instance
private fun Context.getAnyWidgetInUse(): Boolean {
    val allPotentiallyInUseWidgets = listOf(
        SmallWeatherWidget::class.java,
        ResizableWeatherWidget::class.java,
        MediumWeatherWidget::class.java,
        MediumMapWeatherWidget::class.java
    )
    // Returns at the first class with a placed instance, so later classes are not queried.
    allPotentiallyInUseWidgets.forEach {
        val ids = AppWidgetManager.getInstance(this)
            .getAppWidgetIds(ComponentName(this, it))

        if (ids.isNotEmpty()) {
            return true
        }
    }
    return false
}

fun Context.whenNoWidgetsUsed(block: () -> Unit) {
    // The placement check runs on every call, so the result reflects widgets added or removed
    // since the last call.
    if (getAnyWidgetInUse().not()) {
        block.invoke()
    }
}

fun Context.whenWidgetsInUse(block: () -> Unit) {
    if (getAnyWidgetInUse()) {
        block.invoke()
    }
}
