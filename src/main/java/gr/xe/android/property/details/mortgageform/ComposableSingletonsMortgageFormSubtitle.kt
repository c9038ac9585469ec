package gr.xe.android.property.details.mortgageform

import androidx.compose.runtime.Composable

/**
 * Composable lambda that draws the form subtitle, which takes no arguments.
 */
internal val subtitleLambda1: @Composable () -> Unit = {
    MortgageFormSubtitle()
}
