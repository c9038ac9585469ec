/*
 * Renders the bottom action bar of a job ad's details screen, using the ad's contact fields to
 * decide which of the two DetailsBottomBar slots to show. The first slot holds a contact button
 * wired to the hyperlink and contact-form callbacks. The second holds a call button that shows
 * progress while isLoading is true. Two previews render the bar with and without a phone number.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.bottombar.DetailsBottomBar
import gr.xe.android.uikit.buttons.IconWithTextProgressButton
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd

/**
 * Each callback receives the same ad that was passed in, so callers need no extra state to know
 * which ad was acted on.
 */
@Composable
fun JobsDetailsBottomBar(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    onExternalLinkClicked: (JobsAd) -> Unit,
    onSubmitContactFormClicked: (JobsAd) -> Unit,
    onCallBtnClicked: (JobsAd) -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
) {
    // The contact slot shows when either a hyperlink or an owner email is non-empty; a
    // whitespace-only value still counts, since only null and empty are rejected.
    val hasContactInfo = ad.hyperlink.isNullOrEmpty().not() || ad.ownerEmail.isNullOrEmpty().not()
    // The phone uses the blank check instead, so a number such as "  " hides the call slot.
    val hasPhone = ad.ownerPhoneNumber.isNullOrBlank().not()

    // Both buttons get their locator tags from string resources, giving tests stable handles.
    DetailsBottomBar(
        modifier = modifier
            .locatorTag(stringResource(R.string.jobs_details_bottom_bar_test_tag)),
        firstSlot = { buttonsModifier, isClickable ->
            JobsDetailsContactButton(
                modifier = buttonsModifier,
                ad = ad,
                onContactOwnerClicked = onSubmitContactFormClicked,
                onContactHyperlinkClicked = onExternalLinkClicked,
                isProfVersion = isClickable,
                shouldHideContactButton = isEnabled
            )
        },
        secondSlot = { buttonsModifier ->
            IconWithTextProgressButton(
                modifier = buttonsModifier
                    .locatorTag(stringResource(R.string.jobs_profs_details_call_button_test_tag)),
                icon = gr.xe.android.uikit.R.drawable.ic_call_btn,
                text = gr.xe.android.uikit.R.string.call,
                inProgress = isLoading,
                onClick = { onCallBtnClicked(ad) }
            )
        },
        showFirstSlot = hasContactInfo,
        showSecondSlot = hasPhone
    )
}

@Preview(showBackground = true)
@Composable
private fun JobsDetailsBottomBarPreview1() {
    // Phone and hyperlink are both set, so hasContactInfo and hasPhone are true and both slots
    // show.
    val ad = JobsAd(
        ownerAddress = "barboutsala owner address",
        ownerPhoneNumber = "barboutsala owner phone number",
        hyperlink = "barboutsala hyperlink"
    )
    JobsProfsTheme {
        Surface {
            JobsDetailsBottomBar(
                ad = ad,
                onExternalLinkClicked = {},
                onSubmitContactFormClicked = {},
                onCallBtnClicked = {},
                isEnabled = false,
                isLoading = false
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun JobsDetailsBottomBarPreview2() {
    // There is no phone number, so hasPhone is false and only the contact slot shows.
    val ad = JobsAd(
        ownerAddress = "barboutsala owner address",
        hyperlink = "barboutsala hyperlink"
    )
    JobsProfsTheme {
        Surface {
            JobsDetailsBottomBar(
                ad = ad,
                onExternalLinkClicked = {},
                onSubmitContactFormClicked = {},
                onCallBtnClicked = {},
                isEnabled = false,
                isLoading = false
            )
        }
    }
}
