/*
 * Draws a full-width rounded button that calls the caller's callback when tapped. The button has a
 * themed border, an onPrimary background and onSurface content, and its label comes from string
 * resources. A preview at the end renders it inside PropertyTheme.
 */
package gr.xe.android.property.details.mortgagecalculator.submissionformsection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.LargeRoundedButton
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.theme.secondaryButtonBorderColor
import gr.xe.androidx.compose.modifier.borderSemantics

@Composable
fun MortgageSubmissionFormButton(
    onSubmissionFormClicked: () -> Unit
) {
    val borderWidth = dimensionResource(R.dimen.mortgage_submission_form_button_border_width)
    // One BorderStroke instance goes to both the borderSemantics modifier and the stroke
    // parameter, so changing its width or color here changes both together.
    val border = BorderStroke(
        width = borderWidth,
        color = MaterialTheme.colors.secondaryButtonBorderColor
    )

    // The visible label and textId are separate string resources, so changing one does not change
    // the other.
    LargeRoundedButton(
        onClick = onSubmissionFormClicked,
        modifier = Modifier
            .fillMaxWidth()
            .borderSemantics(border),
        text = stringResource(id = R.string.mortgage_submission_form_button),
        stroke = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.onPrimary,
            contentColor = MaterialTheme.colors.onSurface
        ),
        textId = R.string.mortgage_submission_form_button_test_tag
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PropertyTheme {
        // The preview passes a no-op callback because tapping does nothing in a preview.
        MortgageSubmissionFormButton(
            onSubmissionFormClicked = {}
        )
    }
}
