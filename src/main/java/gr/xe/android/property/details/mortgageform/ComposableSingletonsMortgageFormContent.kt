/*
 * Composable lambda that draws the whole mortgage form content with every callback doing nothing.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable

internal val contentLambda1: @Composable () -> Unit = {
    MortgageFormContent(
        onCloseButtonClicked = {},
        openLink = {},
        onSendBtnClicked = { _, _, _, _, _ -> },
    )
}
