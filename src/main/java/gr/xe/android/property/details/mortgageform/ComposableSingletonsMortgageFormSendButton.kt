package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable

/**
 * Composable lambda that draws the send button with an empty click callback.
 */
internal val sendButtonLambda1: @Composable () -> Unit = {
    MortgageFormSendButton(
        onSendBtnClicked = {}
    )
}
