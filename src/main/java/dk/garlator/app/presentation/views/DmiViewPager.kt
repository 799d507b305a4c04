/*
 * A ViewPager that sizes itself to its tallest page and reports page changes together with that
 * page's City. Measuring first measures every attached child at the pager's width with unlimited
 * height. The largest result then goes to ViewPager as an exact height spec. Page-change events
 * from the listener added at construction are passed on to onPageChangeListener.
 */
package dk.garlator.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import dk.garlator.app.domain.models.City
import dk.garlator.app.presentation.ui.weather.WeatherPagerAdapter
import dk.garlator.app.util.addPageChangeListener

class DmiViewPager(context: Context, attributeSet: AttributeSet) : ViewPager(context, attributeSet) {

    var onPageChangeListener: ((Int, City?) -> Unit)? = null

    private var screenHeight = 0

    init {
        addPageChangeListener {
            // The city is null when no adapter is set or the adapter is not a WeatherPagerAdapter.
            onPageChangeListener?.invoke(it, (adapter as? WeatherPagerAdapter)?.getCity(it))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        getScreenHeight()
        // Keeps up to five pages on each side of the current one attached, so more pages count
        // toward the measured height.
        offscreenPageLimit = 5
    }

    private fun getScreenHeight() {
        screenHeight = resources.displayMetrics.heightPixels
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getHeightOfLargestChild(widthMeasureSpec)

        // Use the tallest child's height exactly, or keep the given spec when no child has a height
        val modHeightSpec = if (height != 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, modHeightSpec)
    }

    private fun getHeightOfLargestChild(widthMeasureSpec: Int): Int {
        var biggestHeight = 0

        // Iterate all the children
        for (i in 0 until childCount) {
            val childHeight = measureHeightForChild(widthMeasureSpec, i)
            if (childHeight > biggestHeight) {
                biggestHeight = childHeight
            }
        }
        return biggestHeight
    }

    private fun measureHeightForChild(widthMeasureSpec: Int, index: Int): Int {
        var childHeight = 0
        val child = getChildAt(index)
        if (child != null) {
            // An UNSPECIFIED height lets each page report its natural height; pages of 300 and 450
            // px make the pager exactly 450 px tall.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            childHeight = child.measuredHeight
        }

        // Stays 0 for a missing child, which leaves the running maximum unchanged.
        return childHeight
    }
}
