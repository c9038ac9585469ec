/*
 * Stores two composable lambdas that render SavedSearchButton unsaved and saved, both ignoring
 * clicks.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.runtime.Composable

internal val `savedSearchButtonLambda1`: @Composable () -> Unit = { SavedSearchButton(saved = false, onClick = {}) }

internal val `savedSearchButtonLambda2`: @Composable () -> Unit = { SavedSearchButton(saved = true, onClick = {}) }
