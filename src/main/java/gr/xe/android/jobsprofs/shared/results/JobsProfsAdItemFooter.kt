/*
 * Builds and shows the footer line of a search result item: the area, the price without decimals
 * and a relative update time, joined by dashes. The composable reads the current Context and hands
 * it to formattedAdItemFooter, which combines formattedPrice and formattedDate. Any part that is
 * null is dropped, so the text holds only the parts present. The caller's style is kept but
 * recolored with the theme's text2 color.
 */
package gr.xe.android.jobsprofs.shared.results

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.theme.jobsprofs.text2
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.price.format
import gr.xe.androidx.price.toPrice
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.ProfessionalsAd
import java.time.ZonedDateTime

@Composable
fun <AD : JobsProfsAd> JobsProfsAdItemFooter(
    modifier: Modifier = Modifier,
    ad: AD,
    style: TextStyle = MaterialTheme.typography.body1,
) {
    // copy keeps every attribute of the caller's style except the color, which is replaced with
    // text2.
    Text(
        text = ad.formattedAdItemFooter(
            context = LocalContext.current,
        ),
        modifier = modifier.locatorTag(testTag = stringResource(id = R.string.jobs_profs_ad_item_footer_test_tag)),
        style = style.copy(color = MaterialTheme.colors.text2),
    )
}

@Preview(
    showBackground = true,
    name = "jobs profs ad item footer preview",
)
@Composable
private fun JobsProfsAdItemFooterPreview() {
    JobsProfsTheme {
        Surface {
            JobsProfsAdItemFooter(
                ad = ProfessionalsAd(
                    areaId = "Αθήνα",
                    price = "1000",
                    timeUpdated = "2024-07-25T08:08:40.553Z"
                )
            )
        }
    }
}

/**
 * listOfNotNull drops missing parts along with their separators. With all three present the result
 * is area - price - date. With no price it is area - date, and with none it is an empty string.
 */
fun JobsProfsAd.formattedAdItemFooter(
    context: Context,
): String = listOfNotNull(
    areaId,
    formattedPrice(fractionDigits = 0),
    formattedDate(context = context)
).joinToString(
    separator = " - "
)

/**
 * Returns null when price is null or toPrice yields null. A null fractionDigits is passed on to
 * format unchanged.
 */
fun JobsProfsAd.formattedPrice(
    fractionDigits: Int? = null,
): String? = price?.toPrice()?.format(
    fractionDigits = fractionDigits,
)

/**
 * A null timeUpdated yields null, so the footer omits the date. Otherwise the text must be an
 * ISO-8601 date-time with an offset or zone, because ZonedDateTime.parse throws
 * DateTimeParseException on other input and nothing here catches it.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
fun JobsProfsAd.formattedDate(
    context: Context,
): String? = timeUpdated?.let { timeUpdated ->
    ZonedDateTime.parse(timeUpdated)
}?.let { timeUpdated ->
    context.getRelativeTimeSpanString(
        date = timeUpdated,
    )
}
