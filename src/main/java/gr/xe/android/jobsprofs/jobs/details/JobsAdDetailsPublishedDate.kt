/*
 * Turns a job ad's timeUpdated timestamp into a localized "published" line on the details screen.
 * getPublishedDate parses the timestamp, formats it with the shared Greek formatter and inserts it
 * into the published string resource. The composable passes that text to JobsProfsAdDetailsDate.
 * When timeUpdated is null, the date text is null.
 */
package gr.xe.android.jobsprofs.jobs.details

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.details.JobsProfsAdDetailsDate
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.shared.domain.search.model.JobsAd
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Shared formatter with Greek weekday and month names; for example, "2022-10-07T09:59:50.000Z"
 * becomes the Greek for "Friday, 7 October 2022". The date is taken in the zone of the parsed
 * value, which is UTC here.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
private val formatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale("el"))

@Composable
fun JobsAdDetailsPublishedDate(
    modifier: Modifier = Modifier,
    ad: JobsAd,
    style: TextStyle = MaterialTheme.typography.subtitle2
) = JobsProfsAdDetailsDate(
    modifier = modifier,
    date = ad.getPublishedDate(LocalContext.current),
    style = style
)

@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
fun JobsAd.getPublishedDate(context: Context): String? =
    timeUpdated?.let {
        context.getString(
            R.string.jobs_profs_details_published,
            ZonedDateTime.parse(it).format(formatter)
        )
    }

/**
 * Preview that renders the published line for a fixed UTC timestamp inside the app theme and a
 * Surface.
 */
@Composable
@Preview(showBackground = true)
private fun Preview1() {
    val item = JobsAd(
        timeUpdated = "2022-10-07T09:59:50.000Z"
    )
    JobsProfsTheme {
        Surface {
            JobsAdDetailsPublishedDate(
                ad = item
            )
        }
    }
}
