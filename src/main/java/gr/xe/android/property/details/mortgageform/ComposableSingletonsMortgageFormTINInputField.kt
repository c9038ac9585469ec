/*
 * Composable lambda that draws the TIN field with editable, locally held text.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal val tinInputFieldLambda1: @Composable () -> Unit = {
    val tin = remember { mutableStateOf("1234") }
    MortgageFormTINInputField(inputText = tin.value, onTextChanged = { tin.value = it })
}
