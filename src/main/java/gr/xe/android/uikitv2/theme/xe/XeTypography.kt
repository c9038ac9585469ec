/*
 * Builds the Material 3 Typography for the Xe theme from one bundled Roboto family. Every role set
 * here follows the same recipe: bold for display, headline and title roles, normal for body and
 * label roles, a fixed sp size and line height, zero letter spacing, and the two shared platform
 * and line-height styles below. Sizes from 14 sp upward grow by a factor of 1.25 (14, 17.5, 21.875
 * written as 21.88, 27.34, 34.18). 8.96 is 14 divided by 1.25 twice, while 12 sp sits off that
 * scale.
 */
package gr.xe.android.uikitv2.theme.xe

import androidx.compose.material3.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

import gr.xe.android.uikitv2.R

/**
 * Only regular and bold files are registered, so FontWeight.Normal picks roboto_regular (the Font
 * default weight) and Bold picks roboto_bold. Any other weight requested through these styles has
 * to be matched or synthesized by Compose.
 */
private val Roboto = FontFamily(
    Font(R.font.roboto_regular),
    Font(R.font.roboto_bold, weight = FontWeight.Bold)
)

/**
 * Turning off includeFontPadding drops the extra top and bottom space Android adds from font
 * metrics, so each line's height is governed by lineHeight alone and lines up with
 * defaultLineHeightStyle.
 */
private val defaultPlatformTextStyle = PlatformTextStyle(includeFontPadding = false)

/**
 * Center splits the extra space that lineHeight adds beyond the text height evenly above and below
 * the glyphs, and Trim.None keeps that space on the first and last lines too. For bodyMedium, 18
 * sp against 14 sp leaves roughly 2 sp on each side. This value is public, so other styles can
 * reuse it.
 */
val defaultLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None
)

/**
 * Roles not passed here, such as displayLarge, titleSmall, labelLarge and labelMedium, keep
 * Material 3's default TextStyles and so use neither Roboto nor the settings above.
 */
val XeTypography = Typography(
    displaySmall = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 34.18.sp,
        lineHeight = 42.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    headlineLarge = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 27.34.sp,
        lineHeight = 34.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    headlineMedium = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 21.88.sp,
        lineHeight = 26.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    headlineSmall = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 17.5.sp,
        lineHeight = 22.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    titleLarge = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 14.0.sp,
        lineHeight = 18.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    titleMedium = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Bold,
        fontSize = 12.0.sp,
        lineHeight = 14.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    bodyLarge = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 17.5.sp,
        lineHeight = 22.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    bodyMedium = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 14.0.sp,
        lineHeight = 18.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    bodySmall = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 12.0.sp,
        lineHeight = 14.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
    labelSmall = TextStyle(
        fontFamily = Roboto,
        fontWeight = FontWeight.Normal,
        fontSize = 8.96.sp,
        lineHeight = 12.0.sp,
        letterSpacing = 0.0.sp,
        platformStyle = defaultPlatformTextStyle,
        lineHeightStyle = defaultLineHeightStyle
    ),
)
