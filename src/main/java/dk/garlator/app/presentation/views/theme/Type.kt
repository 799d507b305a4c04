/*
 * Defines the app's Material 3 type scale, setting weight, size and line height for nine text
 * roles; DmiTheme passes it to MaterialTheme.
 */
package dk.garlator.app.presentation.views.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Roles left out of this constructor call keep the Material 3 defaults; FontWeight(500) equals
 * FontWeight.Medium and FontWeight(400) equals FontWeight.Normal.
 */
val DmiTypography = Typography(
    displayLarge = TextStyle(fontWeight = FontWeight(500), fontSize = 70.sp, lineHeight = 120.sp),
    displaySmall = TextStyle(fontWeight = FontWeight(500), fontSize = 40.sp, lineHeight = 40.sp),
    headlineSmall = TextStyle(fontWeight = FontWeight(500), fontSize = 16.sp, lineHeight = 20.sp),
    titleLarge = TextStyle(fontWeight = FontWeight(500), fontSize = 18.sp, lineHeight = 24.sp),
    titleSmall = TextStyle(fontWeight = FontWeight(500), fontSize = 16.sp, lineHeight = 20.sp),
    bodyMedium = TextStyle(fontWeight = FontWeight(400), fontSize = 18.sp, lineHeight = 24.sp),
    bodySmall = TextStyle(fontWeight = FontWeight(400), fontSize = 14.sp, lineHeight = 24.sp),
    labelLarge = TextStyle(fontWeight = FontWeight(500), fontSize = 12.sp, lineHeight = 16.sp),
    labelSmall = TextStyle(fontWeight = FontWeight(400), fontSize = 12.sp, lineHeight = 16.sp),
)
