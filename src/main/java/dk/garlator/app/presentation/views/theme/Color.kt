/*
 * Defines the app's fixed colour palette as Compose colours, and DmiTheme maps several of them
 * into a Material dark colour scheme.
 */
package dk.garlator.app.presentation.views.theme

import androidx.compose.ui.graphics.Color

val Tint1 = Color(0xFF0C2D83)
val Tint2 = Color(0xFF4F69B0)

val Base1 = Color(0xFF0C2D83)

val Base2 = Color(0xFF07153B)

val BaseHeader = Color(0xFF10205B)

val OnBase1 = Color(0xFFFFFFFF)
/**
 * The leading hex byte is alpha, so these whites are translucent.
 */
val OnBase2 = Color(0xBFFFFFFF)
val OnBase3 = Color(0x8AFFFFFF)

val OnSeparator = Color(0x29FFFFFF)

val Cold = Color(0xFF0FBDBA)
val Warm = Color(0xFFFF5252)
val Sea = Color(0xFF49B3CE)

val Label1 = Color(0xFF161414)
val Label2 = Color(0xBF161414)
val LabelSeparator = Color(0x14161414)

val BackgroundColor = Color(0xFFFFFFFF)
