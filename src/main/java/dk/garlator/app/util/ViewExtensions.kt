package dk.garlator.app.util

import android.content.res.Resources
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * VISIBLE or GONE.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * [View.setVisible] with the view passed in.
 */
@JvmName("setViewVisible")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/**
 * Pixels for [dp] density-independent pixels on this device's screen. Takes no Context, so it
 * works where none is at hand (e.g. in chart renderers).
 */
fun getPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/**
 * This many dp in pixels, e.g. `6f.dp` for a line dash length.
 */
val Float.dp: Float
    get() = getPx(this)

/**
 * Calls [onSelected] with the position of each newly selected page.
 */
fun ViewPager.addPageChangeListener(onSelected: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onSelected(position)
        }
    })
}
