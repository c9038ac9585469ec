/*
 * Builds the bottom action bar for a property ad's details screen, with a message button and a
 * call button. Whether each button is shown depends on the ad's owner contact fields. Each click
 * passes the same ad back to the caller's callback, so any navigation or dialing happens outside
 * this composable. A preview draws the bar with both contacts filled in.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.uikit.R as UiR
import gr.xe.android.uikit.bottombar.DetailsBottomBar
import gr.xe.android.uikit.buttons.IconWithTextProgressButton
import gr.xe.android.uikit.theme.bottomBarBackground
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Both click callbacks default to no-ops, so a caller that leaves one out gets a button that does
 * nothing when tapped.
 */
@Composable
fun PropertyDetailsBottomBar(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    onMessageClick: (PropertyAd) -> Unit = {},
    onCallClick: (PropertyAd) -> Unit = {},
    callEnabled: Boolean,
) {
    // isNullOrBlank treats null, empty and whitespace-only values such as "   " as missing, so an
    // ad whose ownerEmail is "   " gets no message button.
    val showMessageBtn = !ad.ownerEmail.isNullOrBlank()
    // The phone number follows the same rule; if both contact fields are blank, neither slot is
    // shown.
    val showCallBtn = !ad.ownerPhoneNumber.isNullOrBlank()

    // Both slot lambdas are always passed; only the showFirstSlot and showSecondSlot flags
    // decide which buttons the bar renders.
    DetailsBottomBar(
        modifier = modifier
            .locatorTag(stringResource(id = R.string.property_details_bottom_bar_test_tag))
            .padding(
                horizontal = dimensionResource(id = R.dimen.property_details_bottom_bar_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.property_details_bottom_bar_vertical_padding),
            ),
        backgroundColor = MaterialTheme.colors.bottomBarBackground,
        firstSlot = { m, _ ->
            IconWithTextProgressButton(
                modifier = m
                    .locatorTag(stringResource(id = R.string.property_details_bottom_bar_message_button_test_tag))
                    .padding(end = dimensionResource(id = R.dimen.property_details_bottom_bar_message_button_end_padding)),
                icon = UiR.drawable.ic_message_btn,
                text = UiR.string.message,
                inProgress = false,
                shape = MaterialTheme.shapes.small,
                onClick = { onMessageClick(ad) },
            )
        },
        secondSlot = { m ->
            IconWithTextProgressButton(
                modifier = m
                    .locatorTag(stringResource(id = R.string.property_details_bottom_bar_call_button_test_tag))
                    .padding(start = dimensionResource(id = R.dimen.property_details_bottom_bar_call_button_end_padding)),
                icon = UiR.drawable.ic_call_btn,
                text = UiR.string.call,
                inProgress = callEnabled,
                shape = MaterialTheme.shapes.small,
                onClick = { onCallClick(ad) },
            )
        },
        showFirstSlot = showMessageBtn,
        showSecondSlot = showCallBtn,
    )
}

@Preview(showBackground = true)
@Composable
private fun PropertyDetailsBottomBarPreview() {
    // Both contact fields are non-blank, so the preview shows both buttons.
    val ad = PropertyAd(ownerEmail = "barboutsala owner email", ownerPhoneNumber = "barboutsala owner phone number")
    PropertyTheme {
        Surface {
            // The callbacks keep their no-op defaults, so tapping the buttons in the preview does
            // nothing.
            PropertyDetailsBottomBar(ad = ad, callEnabled = false)
        }
    }
}
