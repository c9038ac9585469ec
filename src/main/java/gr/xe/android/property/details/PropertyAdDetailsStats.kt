/*
 * Shows a vertical block of statistics for a property ad: creation date, publication start date,
 * page views, saves and a customer reference code. Two extension properties parse the ad's date
 * strings with ZonedDateTime and reformat them through one shared Greek-locale formatter. The
 * composable reads those two properties plus three raw ad fields and emits one Text per value that
 * is neither null nor empty. Each text is a string resource with the value substituted, parsed as
 * HTML and turned into an AnnotatedString, so the resources may carry markup.
 */
package gr.xe.android.property.details

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.fromHtml
import gr.xe.androidx.text.toAnnotatedString
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The pattern gives the full weekday, the day of month without padding, the full month name and a
 * four-digit year, with names in Greek. DateTimeFormatter is immutable, so one top-level instance
 * serves every call.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
    "EEEE, d MMMM yyyy",
    Locale("el")
)

/**
 * Null when creationDate is null. Otherwise the text is parsed in the ISO zoned format, so a value
 * without an offset, such as a bare local date, throws DateTimeParseException.
 */
val PropertyAd.formattedCreationDate: String?
    @SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
    get() = creationDate?.let { ZonedDateTime.parse(it).format(formatter) }

/**
 * Null when either publication or its dateStart is null. It parses the same way as
 * formattedCreationDate.
 */
val PropertyAd.formattedEffectiveDate: String?
    @SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
    get() = publication?.dateStart?.let { ZonedDateTime.parse(it).format(formatter) }

/**
 * The modifier applies only to the outer column; each row gets its own locator tag.
 * animateContentSize animates the column height when rows appear or disappear.
 */
@Composable
fun PropertyAdDetailsStats(modifier: Modifier = Modifier, ad: PropertyAd) {
    Column(
        modifier = modifier
            .locatorTag(stringResource(R.string.property_ad_details_stats_test_tag))
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val creationDate = ad.formattedCreationDate
        // The creation-date row has no top padding. If it is skipped, the next row keeps its
        // spacing above.
        if (!creationDate.isNullOrEmpty()) {
            Text(
                modifier = Modifier.locatorTag(stringResource(R.string.property_ad_details_formatted_creation_date_test_tag)),
                text = stringResource(R.string.property_ad_details_stats_creation_date, creationDate).fromHtml().toAnnotatedString(),
                style = MaterialTheme.typography.body1
            )
        }

        val effectiveDate = ad.formattedEffectiveDate
        if (!effectiveDate.isNullOrEmpty()) {
            // The spacing between rows comes from one dimension resource, applied as top padding
            // on every row after the creation date.
            Text(
                modifier = Modifier
                    .locatorTag(stringResource(R.string.property_ad_details_formatted_effective_date_test_tag))
                    .padding(top = dimensionResource(R.dimen.property_ad_details_stats_space_between)),
                text = stringResource(R.string.property_ad_details_stats_effective_date, effectiveDate).fromHtml().toAnnotatedString(),
                style = MaterialTheme.typography.body1
            )
        }

        val detailsPageViews = ad.detailsPageViews
        // Only the null and empty checks decide whether the row shows. The value is passed to the
        // string resource as it stands.
        if (!detailsPageViews.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .locatorTag(stringResource(R.string.property_ad_details_page_views_test_tag))
                    .padding(top = dimensionResource(R.dimen.property_ad_details_stats_space_between)),
                text = stringResource(R.string.property_ad_details_stats_details_page_views, detailsPageViews).fromHtml().toAnnotatedString(),
                style = MaterialTheme.typography.body1
            )
        }

        val savesToPersonalList = ad.savesToPersonalList
        if (!savesToPersonalList.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .locatorTag(stringResource(R.string.property_ad_details_saves_to_personal_list_test_tag))
                    .padding(top = dimensionResource(R.dimen.property_ad_details_stats_space_between)),
                text = stringResource(R.string.property_ad_details_stats_saves_to_personal_list, savesToPersonalList).fromHtml().toAnnotatedString(),
                style = MaterialTheme.typography.body1
            )
        }

        val customerRefId = ad.customerRefId
        if (!customerRefId.isNullOrEmpty()) {
            // The customer reference is shown through the resource named for the ad code.
            Text(
                modifier = Modifier
                    .locatorTag(stringResource(R.string.property_ad_details_customer_ref_id_test_tag))
                    .padding(top = dimensionResource(R.dimen.property_ad_details_stats_space_between)),
                text = stringResource(R.string.property_ad_details_stats_ad_code, customerRefId).fromHtml().toAnnotatedString(),
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The theme wraps no content, so the preview shows only its background.
    PropertyTheme {
    }
}
