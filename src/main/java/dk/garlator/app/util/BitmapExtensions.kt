/*
 * Rounds a bitmap's corners in three steps. It draws a rounded-rectangle path onto a new
 * transparent ARGB_8888 bitmap of the same size, then draws the source over it with SRC_IN, so the
 * source shows only inside the path.
 */
package dk.garlator.app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF

/**
 * A copy with each corner rounded by its own radius in pixels; 0 leaves that corner square.
 */
fun Bitmap.toRoundedCorners(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f
): Bitmap? {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path().apply {
        // Radii come in x,y pairs per corner, clockwise from top-left, so each corner is a
        // circular arc.
        addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            ),
            Path.Direction.CW
        )
    }
    canvas.drawPath(path, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, 0f, 0f, paint)
    return output
}
