package dk.garlator.app.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.garlator.app.AppRunner
import dk.garlator.app.R
import dk.garlator.app.presentation.ui.main.MainActivity

/** The screen the navigation host shows, once it is resumed. */
inline fun <reified T : Fragment> MainActivity.awaitScreen(): T = AppRunner.await {
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment as? T)
        ?.takeIf { it.isResumed }
}

/** Taps a tab of the bottom navigation and waits for its screen. */
inline fun <reified T : Fragment> MainActivity.openTab(tab: Int): T {
    findViewById<BottomNavigationView>(R.id.mainNavigationView).selectedItemId = tab
    return awaitScreen()
}

fun MainActivity.back() {
    onBackPressedDispatcher.onBackPressed()
    AppRunner.await { true }
}

/** The rows a list shows, once it shows at least one. */
fun RecyclerView.awaitRows(): List<View> = AppRunner.await {
    (0 until childCount).map(::getChildAt).takeIf { it.isNotEmpty() }
}

/** Every text shown under this view. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
