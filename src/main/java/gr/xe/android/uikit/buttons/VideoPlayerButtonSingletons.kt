/*
 * Stores one composable lambda that renders VideoPlayerButton with no arguments.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.runtime.Composable

internal val `videoPlayerButtonLambda1`: @Composable () -> Unit = { VideoPlayerButton() }
