/*
 * Places content at a fractional horizontal position in a row by putting weighted spacers before
 * and after it.
 */
package dk.garlator.app.presentation.ui.observations.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun SpacedRow(
    modifier: Modifier,
    startWeight: Float,
    content: @Composable () -> Unit
) {
    val safeStraightWeight = startWeight.coerceIn(0f, 1f)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Compose rejects a weight of zero, so each spacer is added only when its share is
        // positive.
        if (safeStraightWeight > 0f) Spacer(modifier = Modifier.weight(startWeight, fill = true))

        content()

        // Takes the remainder, so 0.3 leaves 0.7 and the content starts 30% into the free width.
        if (safeStraightWeight < 1f) Spacer(modifier = Modifier.weight(1f - safeStraightWeight, fill = true))
    }
}
