package dk.garlator.app.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView

/**
 * Toolbar container whose background fades in as the given scroll view scrolls under it.
 */
class FadingToolbar(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    fun setNestedScrollView(scrollView: NestedScrollView) {
        setBackgroundColor(Color.WHITE)
        background.alpha = 0
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            background.alpha = (255 * scrollY / height.coerceAtLeast(1)).coerceIn(0, 255)
        })
    }
}
