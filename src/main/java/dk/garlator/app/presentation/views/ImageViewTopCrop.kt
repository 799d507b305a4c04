package dk.garlator.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Scales the image to fill the view and keeps its top edge, cropping at the bottom and sides.
 */
class ImageViewTopCrop @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        drawable?.let { d ->
            if (d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
                val scale = maxOf((r - l).toFloat() / d.intrinsicWidth, (b - t).toFloat() / d.intrinsicHeight)
                imageMatrix = imageMatrix.apply {
                    setScale(scale, scale)
                    postTranslate(((r - l) - d.intrinsicWidth * scale) / 2f, 0f)
                }
            }
        }
        return super.setFrame(l, t, r, b)
    }
}
