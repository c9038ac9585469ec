/*
 * Composable lambda that draws the disclaimer text, passing an empty lambda.
 */
package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable

internal val disclaimerTextLambda1: @Composable () -> Unit = {
    MortgageFormDisclaimerText({ })
}
