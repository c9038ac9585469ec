/*
 * Stores composable lambdas that show UpButton with no arguments, either directly or inside a
 * Surface.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val `upButtonLambda1`: @Composable () -> Unit = { UpButton() }

internal val `upButtonLambda2`: @Composable () -> Unit = { Surface(content = upButtonLambda1) }
