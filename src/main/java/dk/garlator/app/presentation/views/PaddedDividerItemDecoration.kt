/*
 * Draws a horizontal line below each visible child of the list, the last one included. Each line
 * is inset on the left by the list's left padding plus leftPadding, and on the right by the list's
 * right padding.
 */
package dk.garlator.app.presentation.views

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list divider that starts leftPadding dp in from the list's left edge.
 */
class PaddedDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    private val density = context.resources.displayMetrics.density
    private var leftPadding = 0

    fun setLeftPadding(dp: Int) {
        // Truncates toward zero: 16 dp at density 2.625 gives 42 px, and 1 dp gives 2 px.
        leftPadding = (dp * density).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a drawable, nothing is drawn.
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft + leftPadding, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
