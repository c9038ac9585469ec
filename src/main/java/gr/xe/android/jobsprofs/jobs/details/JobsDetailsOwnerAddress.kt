/*
 * Shows a job ad's owner address as secondary-coloured text, and composes nothing when the address
 * is null or blank. The preview renders a sample ad inside the app theme and a Surface.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.text2
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd

@Composable
fun JobsDetailsOwnerAddress(modifier: Modifier = Modifier, ad: JobsAd, style: TextStyle = MaterialTheme.typography.h4) {
    // Blank values such as "  " are filtered out, so no empty text is composed. Callers can pass
    // another style, but its colour is always replaced with the theme's text2.
    ad.ownerAddress?.takeIf { it.isNotBlank() }?.let {
        Text(
            text = it,
            modifier = modifier.locatorTag(stringResource(R.string.jobs_details_owner_address_test_tag)),
            style = style.copy(color = MaterialTheme.colors.text2)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun JobsDetailsOwnerAddressPreview() {
    val ad = JobsAd(ownerAddress = "Αθήνα, Νέα Ιωνία")
    JobsProfsTheme {
        Surface {
            JobsDetailsOwnerAddress(ad = ad)
        }
    }
}
