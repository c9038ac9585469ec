/*
 * Renders a single row of a property ad's key facts: a comma-joined list of floor levels, then
 * icon-and-text items for bedrooms, bathrooms and construction year. Each item is emitted only
 * when its data is present. The preview builds a sample ad and shows the row at a fixed width.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.levelsForDisplay
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.icons.IconWithText
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
internal fun AdCharacteristics(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height. The
    // test tag is read from a string resource so UI tests can locate the row.
    Row(
        modifier = modifier
            .locatorTag(stringResource(id = R.string.ad_characteristics_test_tag))
            .height(IntrinsicSize.Min)
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // levelsForDisplay holds string resource ids that are resolved and joined with ", ", so
        // ids resolving to "A" and "B" give "A, B". A null list, an empty list (which joins to "")
        // or blank text emits no Text at all.
        ad.levelsForDisplay
                ?.map { stringResource(it) }
                ?.joinToString(", ")
                ?.takeIf(String::isNotBlank)
                ?.let { levelsIntel ->
                    Text(
                        text = levelsIntel,
                        modifier = Modifier
                            .locatorTag(stringResource(R.string.ad_characteristic_floor_test_tag))
                            .padding(end = 8.dp)
                            .weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption,
                    )
                }

        // Bedrooms
        if (!ad.bedrooms.isNullOrBlank()) {
            IconWithText(
                iconTagRes = R.string.bedrooms_test_tag,
                textTagRes = R.string.number_of_bedrooms_test_tag,
                iconRes = R.drawable.ic_bedroom,
                contentDescriptionRes = R.string.bedrooms_icon,
                text = stringResource(R.string.num_of_something, ad.bedrooms),
            )
        }

        // Bathrooms
        if (!ad.bathrooms.isNullOrBlank()) {
            IconWithText(
                iconTagRes = R.string.bathrooms_test_tag,
                textTagRes = R.string.number_of_bathrooms_test_tag,
                iconRes = R.drawable.ic_bathroom,
                contentDescriptionRes = R.string.bathrooms_icon,
                text = stringResource(R.string.num_of_something, ad.bathrooms),
            )
        }

        // Building construction year
        if (!ad.constructionYear.isNullOrBlank()) {
            // Unlike the counts above, the year is shown as-is, without a format resource.
            IconWithText(
                iconTagRes = R.string.construction_year_icon_test_tag,
                textTagRes = R.string.construction_year_test_tag,
                iconRes = R.drawable.ic_construction_year,
                contentDescriptionRes = R.string.construction_year_icon,
                text = ad.constructionYear,
            )
        }
    }
}

@Preview(name = "ad characteristics preview", showBackground = true)
@Composable
private fun AdCharacteristicsPreview() {
    // The levels are raw codes. What the preview shows for them depends on the mapping done by
    // levelsForDisplay.
    val ad = PropertyAd(
        subtype = PropertyType.Residence.Apartment,
        bedrooms = "3",
        bathrooms = "2",
        levels = listOf("L0", "LH", "L1"),
        constructionYear = "2021",
        area = "1000",
        pricePerArea = "10",
    )
    PropertyTheme {
        Surface {
            // The 250.dp width narrows the row so the levels text can be seen shrinking and
            // ellipsizing beside the icons.
            AdCharacteristics(
                modifier = Modifier.width(250.dp),
                ad = ad,
            )
        }
    }
}
