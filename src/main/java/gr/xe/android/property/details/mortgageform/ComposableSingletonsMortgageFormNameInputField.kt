package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable

/**
 * Composable lambda that draws the name field with fixed text, ignoring edits.
 */
internal val nameInputFieldLambda1: @Composable () -> Unit = {
    MortgageFormNameInputField(inputText = "name", onTextChanged = {})
}
