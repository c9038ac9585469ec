/*
 * Shows a shimmering placeholder version of the ad details screen while the real content loads. A
 * box that fills its parent exposes its measured width and height, and these feed one animated
 * gradient brush. That single brush paints the header placeholder, a thin strip and the body
 * placeholder, so all three animate together. The column inside scrolls vertically.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.animations.linearGradientBrush
import gr.xe.android.uikit.animations.loadingAnimation
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The default start/end padding comes from a dimension resource and is passed on to
 * loadingAnimation together with the box bounds.
 */
@Composable
fun JobsProfsAdDetailsLoadingScreen(
  startEndPadding: Dp = dimensionResource(R.dimen.jobs_profs_ad_details_loading_start_end_normal_padding)
) {
  val scrollState = rememberScrollState()
  BoxWithConstraints(
    modifier = Modifier
      .locatorTag(stringResource(R.string.jobs_profs_ad_details_loading_screen_test_tag))
      .fillMaxSize()
  ) {

    // maxHeight and maxWidth are the box's own constraints, not the height of the scrollable
    // column.
    val linearGradientBrush = loadingAnimation(maxHeight, startEndPadding, maxWidth).linearGradientBrush

    Column(
      modifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      JobsProfsAdDetailsHeaderLoading(brush = linearGradientBrush)

      // This strip is painted with the shared brush, so it shimmers like a divider between the
      // header and the body.
      Spacer(
        modifier = Modifier
          .fillMaxWidth()
          .height(dimensionResource(R.dimen.jobs_profs_ad_item_loading_to_divider_height))
          .background(linearGradientBrush)
      )

      JobsProfsAdDetailsBodyLoading(brush = linearGradientBrush)
    }
  }
}

/**
 * The preview wraps the screen in JobsProfsTheme so the placeholders use the app theme.
 */
@Composable
@Preview(showBackground = true)
fun JobsProfsAdDetailsLoadingScreenPreview() {
  JobsProfsTheme {
    JobsProfsAdDetailsLoadingScreen()
  }
}
