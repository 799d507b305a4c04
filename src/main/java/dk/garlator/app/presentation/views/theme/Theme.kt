/*
 * Wraps composable content in a Material 3 theme that takes its dark colour roles from the palette
 * constants and its typography from DmiTypography.
 */
package dk.garlator.app.presentation.views.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

@Composable
fun DmiTheme(content: @Composable () -> Unit) {
    // Colour roles not set here keep the darkColorScheme defaults.
    val colors = darkColorScheme(
        primary = OnBase1,
        primaryContainer = OnBase1,
        secondary = Tint2,
        background = Tint1,
        surface = BaseHeader,
        onSurface = OnBase1,
        outlineVariant = OnSeparator,
    )

    MaterialTheme(
        colorScheme = colors,
        typography = DmiTypography,
        content = content,
    )
}
