/*
 * Two composable lambdas draw the phone input field with a fixed number and ignored edits; the
 * second wraps the first in a padded Surface.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val phoneInputFieldLambda1: @Composable () -> Unit = {
    MortgageFormPhoneInputField(phone = "6900000000", onTextChanged = {})
}

internal val phoneInputFieldLambda2: @Composable () -> Unit = {
    Surface(modifier = Modifier.padding(10.dp)) {
        phoneInputFieldLambda1()
    }
}
