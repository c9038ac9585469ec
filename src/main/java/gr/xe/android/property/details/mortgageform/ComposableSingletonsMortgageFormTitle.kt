/*
 * Composable lambda that draws the form title with an empty positive-button callback.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable

internal val titleLambda1: @Composable () -> Unit = {
    MortgageFormTitle(
        onPositiveButtonClicked = {},
    )
}
