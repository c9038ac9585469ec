/*
 * Defines the brand palette as ARGB constants, builds a Material light color set from some of
 * them, and adds composable extension properties on Colors that name UI roles such as captions,
 * borders, chips, tags and disabled states. Most of these extensions return a fixed palette value
 * whatever the receiver is. Only the two disabled-button properties read the receiver's own
 * primary and onPrimary, so they follow whichever Colors instance is in use.
 */
package gr.xe.android.uikit.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val greenMain = Color(0xFF65B345)

val greenSecondary = Color(0xFF93C97C)

val goldMain = Color(0xFFFAB414)

val redMain = Color(0xFFBF3C28)

val redError = Color(0xFFEC0F0E)

private val obsidianBlack = Color(0xFF222222)

val greyDark = Color(0xFF575757)

private val grey = Color(0xFFA6A6A6)

val greyLight = Color(0xFFDADADA)

val greyHighlight = Color(0xFFF8F8F8)

/**
 * Pure black at half opacity, paired below with white tag text.
 */
val black50 = Color.Black.copy(0.5f)

private val blue = Color(0xFF5E86C0)

private val greenHighlight = Color(0xFFEFF7EC)

/**
 * Slots not named here, such as background and surface, keep the defaults lightColors supplies.
 */
val LightColors = lightColors(
    primary = greenMain,
    secondary = goldMain,
    error = redError,
    onPrimary = Color.White,
    onSecondary = Color.Black,
    onBackground = obsidianBlack,
    onSurface = obsidianBlack,
    onError = Color.White
)

val Colors.mapsCircleFillColor @Composable get() = greenSecondary.copy(alpha = 0.5f)
val Colors.textButtonColor @Composable get() = blue
val Colors.secondaryButtonBorderColor @Composable get() = greenSecondary
val Colors.chipBackground @Composable get() = greyHighlight
val Colors.tagText @Composable get() = Color.White
val Colors.tagBackground @Composable get() = black50

val Colors.captionColor @Composable get() = greyDark

val Colors.borderColor @Composable get() = greyLight

val Colors.disabledTextColor @Composable get() = grey

val Colors.disabledButtonContentColor @Composable get() = onPrimary
/**
 * With LightColors as the receiver this is greenMain at 73% opacity, a faded version of the
 * enabled button.
 */
val Colors.disabledButtonBackgroundColor @Composable get() = primary.copy(alpha = 0.73f)

val Colors.disabledBackgroundColor @Composable get() = greyHighlight

val Colors.bottomBarBackground @Composable get() = Color.White

val Colors.mainInfoCardBackground @Composable get() = greenHighlight
