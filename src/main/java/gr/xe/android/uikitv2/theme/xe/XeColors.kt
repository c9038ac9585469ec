/*
 * Defines the green Xe palette as two schemes that CustomMaterialTheme receives together:
 * CustomXeLightColorScheme holds the text, border and highlight roles, and XeLightColorScheme
 * holds the Material roles. The Material scheme takes its text colours from the custom one, so
 * both schemes show the same black and grey text.
 */
package gr.xe.android.uikitv2.theme.xe

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import gr.xe.android.uikitv2.theme.CustomColorScheme

private val greenMain = Color(0xFF65B345)
private val greenSecondary = Color(0xFF93C97C)
private val greenHighlight = Color(0xFFEFF7EC)
private val redMain = Color(0xFFDB0100)
private val redSecondary = Color(0xFFC40100)
private val obsidianBlack = Color(0xFF222222)
private val greyDark = Color(0xFF575757)
private val grey = Color(0xFFA6A6A6)
private val greyLight = Color(0xFFDADADA)
private val greyHighlight = Color(0xFFF8F8F8)

val CustomXeLightColorScheme = CustomColorScheme(
    textPrimary = obsidianBlack,
    textSecondary = greyDark,
    textTertiary = grey,
    borderPrimary = obsidianBlack,
    borderSecondary = grey,
    highlightSecondary = greyLight,
    highlightPrimary = greenHighlight,
    highlight = greyHighlight,
    borderTertiary = greyLight,
)

/**
 * This value reads CustomXeLightColorScheme while it is built, and top-level values in one file
 * are initialized in order, so it must stay declared after that scheme. Roles left unset fall back
 * to the lightColorScheme defaults.
 */
val XeLightColorScheme = lightColorScheme(
    primary = greenMain,
    onPrimary = Color.White,
    primaryContainer = greenMain,
    secondary = greenSecondary,
    onSecondary = Color.White,
    secondaryContainer = greenSecondary,
    tertiary = redMain,
    onTertiary = Color.White,
    tertiaryContainer = redSecondary,
    onTertiaryContainer = Color.White,
    error = redMain,
    onError = Color.White,

    background = Color.White,
    onBackground = CustomXeLightColorScheme.textPrimary,
    surface = Color.White,
    onSurface = CustomXeLightColorScheme.textPrimary,

    onSurfaceVariant = CustomXeLightColorScheme.textSecondary,
)

/**
 * This property ignores its receiver and returns greenMain on any ColorScheme, so screens under
 * JobsTheme also get green.
 */
val ColorScheme.notificationFrequencyStatusText: Color
    @Composable
    get() = greenMain
