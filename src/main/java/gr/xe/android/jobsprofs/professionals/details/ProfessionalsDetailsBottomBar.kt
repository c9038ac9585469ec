/*
 * Renders the bottom bar of a professional's ad details screen by filling the two slots of a
 * shared DetailsBottomBar with a contact button and a call button. Whether each slot is shown
 * depends only on which contact fields the ad carries. Every click hands the whole ad back to the
 * caller, and the loading flags come from the caller too. The two previews render the bar with
 * different ad data.
 */
package gr.xe.android.jobsprofs.professionals.details

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.R as UiKitR
import gr.xe.android.uikit.bottombar.DetailsBottomBar
import gr.xe.android.uikit.buttons.IconWithTextProgressButton
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.shared.domain.search.model.ProfessionalsAd

/**
 * Each slot's visibility is computed again on each recomposition from the current ad, so changing
 * the ad can show or hide a button.
 */
@Composable
fun ProfessionalsDetailsBottomBar(
    modifier: Modifier = Modifier,
    ad: ProfessionalsAd,
    onExternalLinkClicked: (ProfessionalsAd) -> Unit,
    onSubmitContactFormClicked: (ProfessionalsAd) -> Unit,
    onCallBtnClicked: (ProfessionalsAd) -> Unit,
    isContactLoading: Boolean,
    isCallLoading: Boolean,
) {
    // The contact slot needs either a hyperlink or an owner email, and the check is isNullOrEmpty,
    // so a hyperlink of "  " still shows it.
    val contactButtonEnabled = !ad.hyperlink.isNullOrEmpty() || !ad.ownerEmail.isNullOrEmpty()
    // This uses isNullOrBlank, so a phone number of "  " hides the call slot, unlike the contact
    // check above.
    val callButtonEnabled = !ad.ownerPhoneNumber.isNullOrBlank()
    DetailsBottomBar(
        modifier = modifier.testTag(stringResource(R.string.professionals_details_bottom_bar_test_tag)),
        firstSlot = {
            contactBtnModifier, isLoading ->
            ProfessionalsDetailsContactButton(
                modifier = contactBtnModifier,
                ad = ad,
                onContact = onSubmitContactFormClicked,
                onHyperlink = onExternalLinkClicked,
                abbreviated = isLoading,
                loading = isContactLoading,
            )
        },
        secondSlot = {
                callBtnModifier ->
            IconWithTextProgressButton(
                icon = UiKitR.drawable.ic_call_btn,
                modifier = callBtnModifier
                    .testTag(stringResource(id = R.string.jobs_profs_details_call_button_test_tag)),
                text = UiKitR.string.call,
                onClick = { onCallBtnClicked(ad) },
                inProgress = isCallLoading,
            )
        },
        showFirstSlot = contactButtonEnabled,
        showSecondSlot = callButtonEnabled,
    )
}

/**
 * Sets both a phone number and a hyperlink, so both slots are shown.
 */
@Preview(showBackground = true)
@Composable
private fun ProfessionalsDetailsBottomBarPreview1() {
    val ad = ProfessionalsAd(
        ownerAddress = "barboutsala owner address",
        ownerPhoneNumber = "barboutsala owner phone number",
        hyperlink = "barboutsala hyperlink",
    )
    JobsProfsTheme {
        Surface {
            ProfessionalsDetailsBottomBar(
                ad = ad,
                onExternalLinkClicked = {},
                onSubmitContactFormClicked = {},
                onCallBtnClicked = {},
                isContactLoading = false,
                isCallLoading = false,
            )
        }
    }
}

/**
 * Leaves ownerPhoneNumber unset, so the call slot depends on that field's default in
 * ProfessionalsAd.
 */
@Preview(showBackground = true)
@Composable
private fun ProfessionalsDetailsBottomBarPreview2() {
    val ad = ProfessionalsAd(
        ownerAddress = "barboutsala owner address",
        hyperlink = "barboutsala hyperlink",
    )
    JobsProfsTheme {
        Surface {
            ProfessionalsDetailsBottomBar(
                ad = ad,
                onExternalLinkClicked = {},
                onSubmitContactFormClicked = {},
                onCallBtnClicked = {},
                isContactLoading = false,
                isCallLoading = false,
            )
        }
    }
}
