/*
 * Holds two composable lambdas that draw the email input field with fixed text and an ignored
 * change callback.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable

internal val emailInputFieldLambda1: @Composable () -> Unit = {
    MortgageFormEmailInputField(
        email = "barboutsala@com", onTextChanged = {}
    )
}

internal val emailInputFieldLambda2: @Composable () -> Unit = {
    MortgageFormEmailInputField(
        email = "invalidEmail.com", onTextChanged = {}
    )
}
