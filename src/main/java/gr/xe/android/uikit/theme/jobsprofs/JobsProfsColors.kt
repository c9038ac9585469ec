/*
 * Builds the light Material palette for the jobsprofs theme and adds named background and text
 * roles as Colors extensions. Slots not passed to lightColors keep the library defaults.
 */
package gr.xe.android.uikit.theme.jobsprofs

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import gr.xe.android.uikit.theme.greyHighlight
import gr.xe.android.uikit.theme.redError

private val jobsProfsBlue = Color(0xFF4A86CA)
private val obsidianBlack = Color(0xFF222222)
private val greyDark = Color(0xFF575757)
private val greyLight = Color(0xFFDADADA)

/**
 * Error is taken from the shared base theme rather than defined here.
 */
val JobsProfsLightColors = lightColors(
    primary = jobsProfsBlue,
    error = redError,
    onPrimary = Color.White,
    onBackground = obsidianBlack,
    onSurface = obsidianBlack
)

/**
 * background1 and text1 read the theme active in composition, not the receiver, so under
 * JobsProfsTheme text1 resolves to obsidianBlack. The others return fixed colors.
 */
val Colors.background1: Color
    @Composable get() = MaterialTheme.colors.background
val Colors.background2: Color
    @Composable get() = greyHighlight
val Colors.background3: Color
    @Composable get() = greyLight

val Colors.text1: Color
    @Composable get() = MaterialTheme.colors.onBackground
val Colors.text2: Color
    @Composable get() = greyDark
