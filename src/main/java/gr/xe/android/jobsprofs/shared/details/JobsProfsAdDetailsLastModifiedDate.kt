package gr.xe.android.jobsprofs.shared.details

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.shared.domain.search.model.JobsAd
import gr.xe.shared.domain.search.model.JobsProfsAd
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import norlavia.xe.R

/**
 * Shows the last modified date of an ad.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param ad the ad of type [AD] that contains the source information.
 * @param style the text style of the shown date.
 */
@Composable
fun <AD : JobsProfsAd> JobsProfsAdDetailsLastModifiedDate(
  modifier: Modifier = Modifier,
  ad: AD,
  style: TextStyle = MaterialTheme.typography.subtitle2
) = JobsProfsAdDetailsDate(
  modifier = modifier,
  date = ad.getLastModifiedDate(LocalContext.current),
  style = style
)

@Composable
@Preview(showBackground = true)
private fun JobsProfsAdDetailsLastModifiedDatePreview() {
  // Only timeUpdated is set, since it is the one field the date text reads.
  val ad = JobsAd(
    timeUpdated = "2022-10-07T09:59:50.000Z",
  )
  JobsProfsTheme {
    Surface {
      JobsProfsAdDetailsLastModifiedDate(ad = ad)
    }
  }
}

/**
 * java.time needs API 26 or desugaring; the lint is suppressed rather than gated by a version
 * check.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
fun JobsProfsAd.getLastModifiedDate(context: Context): String? = timeUpdated?.let {
  context.getString(
    R.string.lastModification,
    ZonedDateTime.parse(it).format(formatter)
  )
}

/**
 * Built once for all calls; the pattern is fixed to the Greek locale, so day and month names are
 * always Greek whatever the device language.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
val formatter: DateTimeFormatter =
  DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale("el"))
