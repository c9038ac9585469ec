/*
 * Draws the top bar of the jobs and professionals filters screen: a back button followed by the
 * title, in one row on a surface-colored bar with slight elevation. Taps on the back icon go
 * straight to the caller's onClickBack, and the title is shown as given.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.topbar.TopAppBar
import gr.xe.androidx.compose.modifier.locatorTag

@Preview
@Composable
fun JobsFiltersTopBarPreview() {
  // The theme wrap lets MaterialTheme.colors.surface and typography.h3 resolve to the app's own
  // values in the preview.
  JobsProfsTheme {
    JobsProfsFiltersTopBar(
      title = "Preview",
      onClickBack = {}
    )
  }
}

@Composable
internal fun JobsProfsFiltersTopBar(
  modifier: Modifier = Modifier,
  title: String,
  onClickBack: () -> Unit
) {
  // Only the end side gets padding, so the back button sits flush at the start edge.
  TopAppBar(
    modifier = modifier,
    backgroundColor = MaterialTheme.colors.surface,
    contentPadding = PaddingValues(end = 8.dp),
    elevation = 1.dp,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The test tag comes from a shared string resource, so UI tests can find the back button by
      // that tag.
      IconButton(
        modifier = Modifier.locatorTag(
          testTag = stringResource(id = R.string.top_bar_back_button_test_tag)
        ),
        onClick = onClickBack,
        content = {
          Icon(
            modifier = modifier.height(24.dp),
            painter = painterResource(id = R.drawable.ic_navigate_up),
            contentDescription = stringResource(id = R.string.go_back),
          )
        }
      )

      Text(
        text = title,
        style = MaterialTheme.typography.h3,
      )
    }
  }
}
