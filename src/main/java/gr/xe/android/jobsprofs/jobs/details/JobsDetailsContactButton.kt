/*
 * Renders the contact button on a job ad's details screen, choosing its label and click action
 * from the ad. The same hyperlink test drives both choices, so the label and the action always
 * agree. Four previews cover every pairing of prof version and hyperlink presence.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.R as UiKitR
import gr.xe.android.uikit.buttons.IconWithTextProgressButton
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd

/**
 * Both callbacks default to no-ops, which lets the previews omit them.
 */
@Composable
fun JobsDetailsContactButton(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    onContactOwnerClicked: (JobsAd) -> Unit = {},
    onContactHyperlinkClicked: (JobsAd) -> Unit = {},
    isProfVersion: Boolean,
    shouldHideContactButton: Boolean,
) {
    // Prof version picks the abbreviated strings. A non-empty hyperlink picks the application
    // text, otherwise the CV text. For example, a hyperlink with isProfVersion false gives
    // send_application.
    val buttonTextRes = if (isProfVersion) {
        if (!ad.hyperlink.isNullOrEmpty()) {
            UiKitR.string.send_application_abbreviated
        } else {
            UiKitR.string.send_cv_abbreviated
        }
    } else {
        if (!ad.hyperlink.isNullOrEmpty()) {
            UiKitR.string.send_application
        } else {
            UiKitR.string.send_cv
        }
    }
    // Null and empty hyperlinks both count as absent and route to the owner callback. Each
    // callback receives the whole ad rather than the hyperlink.
    val clickListener = if (!ad.hyperlink.isNullOrEmpty()) {
        onContactHyperlinkClicked
    } else {
        onContactOwnerClicked
    }
    // Arguments are passed by position, so their order must match IconWithTextProgressButton's
    // parameter order. The lambda passes the ad from this composition to the chosen listener.
    IconWithTextProgressButton(
        modifier.locatorTag(stringResource(id = R.string.jobs_details_contact_button_test_tag)),
        UiKitR.drawable.ic_contact_btn,
        buttonTextRes,
        shouldHideContactButton,
        { clickListener(ad) }
    )
}

/**
 * This preview and the next use an ad with a hyperlink, showing the prof and non-prof application
 * labels.
 */
@Preview(showBackground = true)
@Composable
private fun JobsDetailsButtonPreview1() {
    val mockJobsAd = JobsAd(ownerAddress = "babroutsala owner address", hyperlink = "barboutsala hyperlink")
    JobsProfsTheme {
        Surface {
            JobsDetailsContactButton(
                ad = mockJobsAd,
                isProfVersion = true,
                shouldHideContactButton = false
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun JobsDetailsButtonPreview2() {
    val mockJobsAd = JobsAd(ownerAddress = "babroutsala owner address", hyperlink = "barboutsala hyperlink")
    JobsProfsTheme {
        Surface {
            JobsDetailsContactButton(
                ad = mockJobsAd,
                isProfVersion = false,
                shouldHideContactButton = false
            )
        }
    }
}

/**
 * This preview and the next omit the hyperlink, showing both CV labels.
 */
@Preview(showBackground = true)
@Composable
private fun JobsDetailsButtonPreview3() {
    val mockJobsAd = JobsAd(ownerAddress = "babroutsala owner address")
    JobsProfsTheme {
        Surface {
            JobsDetailsContactButton(
                ad = mockJobsAd,
                isProfVersion = true,
                shouldHideContactButton = false
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun JobsDetailsButtonPreview4() {
    val mockJobsAd = JobsAd(ownerAddress = "babroutsala owner address")
    JobsProfsTheme {
        Surface {
            JobsDetailsContactButton(
                ad = mockJobsAd,
                isProfVersion = false,
                shouldHideContactButton = false
            )
        }
    }
}
