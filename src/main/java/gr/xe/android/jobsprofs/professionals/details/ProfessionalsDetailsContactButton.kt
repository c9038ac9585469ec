/*
 * Renders the contact button on a professional ad's details screen. It picks the button's label
 * and click action from one test: whether the ad's hyperlink is non-empty. The label also depends
 * on abbreviated, and loading shows the button's progress state. Four previews cover each pairing
 * of hyperlink presence and abbreviation.
 */
package gr.xe.android.jobsprofs.professionals.details

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.buttons.IconWithTextProgressButton
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.shared.domain.search.model.ProfessionalsAd
import gr.xe.android.uikit.R as UikitR

/**
 * Both callbacks default to no-ops, so a caller that omits one gets a button that does nothing on
 * that path.
 */
@Composable
fun ProfessionalsDetailsContactButton(
    modifier: Modifier = Modifier,
    ad: ProfessionalsAd,
    onContact: ((ProfessionalsAd) -> Unit) = {},
    onHyperlink: ((ProfessionalsAd) -> Unit) = {},
    abbreviated: Boolean,
    loading: Boolean,
) {
    // Picks one of four labels, and an empty string counts the same as null. For example,
    // abbreviated = true with hyperlink = "" gives send_message_abbreviated.
    val textResId = if (abbreviated) {
        if (!ad.hyperlink.isNullOrEmpty()) {
            UikitR.string.go_to_web_page_abbreviated
        } else {
            UikitR.string.send_message_abbreviated
        }
    } else {
        if (!ad.hyperlink.isNullOrEmpty()) {
            UikitR.string.go_to_web_page
        } else {
            UikitR.string.send_message
        }
    }
    // Ads with a hyperlink open it; all others start a contact.
    val onClick = if (ad.hyperlink.isNullOrEmpty()) {
        onContact
    } else {
        onHyperlink
    }
    // The test tag comes from a string resource, so UI tests find the button by that text. The
    // click passes the same ad that chose the label to the chosen callback.
    IconWithTextProgressButton(
        modifier = modifier.testTag(stringResource(R.string.profs_details_contact_button_test_tag)),
        icon = UikitR.drawable.ic_contact_btn,
        text = textResId,
        inProgress = loading,
        onClick = { onClick(ad) },
    )
}

@Preview(showBackground = true)
@Composable
private fun ProfessionalsDetailsButtonPreview1() {
    // A non-empty hyperlink here makes the previews show the web page labels.
    val ad = ProfessionalsAd(hyperlink = "barboutsala hyperlink", ownerAddress = "babroutsala owner address")
    JobsProfsTheme {
        Surface {
            ProfessionalsDetailsContactButton(abbreviated = true, ad = ad, loading = false)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfessionalsDetailsButtonPreview2() {
    val ad = ProfessionalsAd(hyperlink = "barboutsala hyperlink", ownerAddress = "babroutsala owner address")
    JobsProfsTheme {
        Surface {
            ProfessionalsDetailsContactButton(abbreviated = false, ad = ad, loading = false)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfessionalsDetailsButtonPreview3() {
    // A null hyperlink here makes the previews show the send message labels.
    val ad = ProfessionalsAd(hyperlink = null, ownerAddress = "babroutsala owner address")
    JobsProfsTheme {
        Surface {
            ProfessionalsDetailsContactButton(abbreviated = true, ad = ad, loading = false)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfessionalsDetailsButtonPreview4() {
    val ad = ProfessionalsAd(hyperlink = null, ownerAddress = "babroutsala owner address")
    JobsProfsTheme {
        Surface {
            ProfessionalsDetailsContactButton(abbreviated = false, ad = ad, loading = false)
        }
    }
}
