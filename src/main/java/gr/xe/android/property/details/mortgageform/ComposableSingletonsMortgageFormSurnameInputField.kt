package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable

/**
 * Composable lambda that draws the surname field with fixed text, ignoring changes.
 */
internal val surnameInputFieldLambda1: @Composable () -> Unit = {
    MortgageFormSurnameInputField(surname = "surname", onSurnameChanged = {})
}
