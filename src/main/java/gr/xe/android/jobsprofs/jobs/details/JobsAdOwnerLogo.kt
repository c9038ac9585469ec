/*
 * Shows an ad owner's logo, which Coil loads asynchronously from the ad's ownerLogo value, inside
 * a fixed-size, end-padded box with a themed background. The same placeholder drawable appears
 * while the image loads and when loading fails. The content scale lives in remembered Compose
 * state that the image reads on each composition, and onSuccess writes back the same Fit value it
 * starts with. Two previews wrap it in the app theme with sample ads.
 */
package gr.xe.android.jobsprofs.jobs.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.background2
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsAd

@Composable
fun JobsAdOwnerLogo(
    modifier: Modifier = Modifier,
    ad: JobsAd
) {
    val defaultContentScale = ContentScale.Fit
    // remember keeps this state across recompositions, and reading contentScale.value below
    // subscribes this composable, so any write to it would recompose the image with the new scale.
    val contentScale: MutableState<ContentScale> = remember {
        mutableStateOf(defaultContentScale)
    }
    // Modifier order matters here: width and height fix the outer size first, and the end padding
    // then takes space from inside that size. fillMaxSize fills what remains, and the background
    // is drawn only in the area left after the padding.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(ad.ownerLogo)
            .build(),
        contentDescription = stringResource(R.string.jobs_ad_owner_logo_content_description),
        modifier = modifier
            .locatorTag(stringResource(R.string.jobs_ad_owner_logo_test_tag))
            .width(dimensionResource(id = R.dimen.jobs_profs_owner_logo_width))
            .height(dimensionResource(id = R.dimen.jobs_profs_owner_logo_height))
            .padding(end = dimensionResource(id = R.dimen.jobs_details_dimens_owner_logo_end_padding))
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.background2
            ),
        placeholder = painterResource(id = R.drawable.ic_jobs_placeholder),
        error = painterResource(id = R.drawable.ic_jobs_placeholder),
        onSuccess = {
            contentScale.value = defaultContentScale
        },
        contentScale = contentScale.value,
    )
}

@Preview(
    name = "jobs ad owner logo if ad has NO owner creator",
    showBackground = true
)
@Composable
private fun JobsAdOwnerLogoPreview1() {
    // ownerLogo is plain text rather than an image address, so the preview shows the placeholder
    // drawable instead of a real logo.
    val ad = JobsAd(
        ownerLogo = "barboutsala owner logo"
    )
    JobsProfsTheme {
        Surface(
            modifier = Modifier.padding(5.dp)
        ) {
            JobsAdOwnerLogo(
                ad = ad
            )
        }
    }
}

@Preview(
    name = "jobs ad owner logo if ad has owner creator",
    showBackground = true
)
@Composable
private fun JobsAdOwnerLogoPreview2() {
    // ownerTitle is never read by JobsAdOwnerLogo, so this preview renders the same as the first
    // one.
    val ad = JobsAd(
        ownerTitle = "BARBOUTSALA OWNER TITLE",
        ownerLogo = "barboutsala owner logo"
    )
    JobsProfsTheme {
        Surface(
            modifier = Modifier.padding(5.dp)
        ) {
            JobsAdOwnerLogo(
                ad = ad
            )
        }
    }
}
