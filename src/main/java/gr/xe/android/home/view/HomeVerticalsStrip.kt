/*
 * Draws a horizontally scrollable row of five business verticals, each an icon above a label. The
 * entry equal to selectedVertical gets a white tint and bold text; the others are grey with normal
 * weight. Three private extension properties below map each vertical to its drawable, its label
 * string and its locator tag, and the composable reads all three for every entry. The strip keeps
 * no selection state of its own: a tap only reports the vertical, so the caller must pass the new
 * selectedVertical back before the highlight moves.
 */
package gr.xe.android.home.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import gr.xe.android.home.R
import gr.xe.android.home.theme.HomeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * The row of verticals on top of the home screen; tapping one calls [onVerticalSelected].
 */
@Composable
fun HomeVerticalsStrip(
    selectedVertical: BusinessVertical,
    onVerticalSelected: (BusinessVertical) -> Unit,
) {
    HomeTheme {
        // fillMaxWidth makes the row at least as wide as the screen, and horizontalScroll lets it
        // grow wider. When the five entries fit, SpaceEvenly spreads the spare width between them;
        // when they don't fit, the row scrolls.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // This list sets the left-to-right order on screen. None of the three when expressions
            // below has an else branch, so a new BusinessVertical value would need a branch in
            // each of them as well as an entry here before it is shown.
            listOf(
                BusinessVertical.Property,
                BusinessVertical.Jobs,
                BusinessVertical.Professionals,
                BusinessVertical.Automoto,
                BusinessVertical.Marketplace,
            ).forEach { vertical ->
                val color = if (vertical == selectedVertical) Color.White else colorResource(R.color.grey_medium)
                // Only this Column's locator tag differs between entries, so tests tell the
                // verticals apart by it. clickable comes before padding, which makes the padded
                // area part of the tap target.
                Column(
                    modifier = Modifier
                        .locatorTag(stringResource(vertical.testTag))
                        .clickable { onVerticalSelected(vertical) }
                        .padding(dimensionResource(R.dimen.home_screen_horizontal_padding)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The content description is null because the label below already names the
                    // vertical. The icon and text tags are shared by all five entries.
                    Icon(
                        painter = painterResource(vertical.icon),
                        contentDescription = null,
                        tint = color,
                        modifier = Modifier.locatorTag(stringResource(R.string.business_vertical_button_test_tag)),
                    )
                    // The weight repeats the selection check used for the colour, so a selected
                    // entry is both white and bold.
                    Text(
                        text = stringResource(vertical.text),
                        color = color,
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = if (vertical == selectedVertical) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.locatorTag(stringResource(R.string.business_vertical_button_text_test_tag)),
                    )
                }
            }
        }
    }
}

/**
 * Automoto uses a white drawable, but the tint from the strip overrides it like every other icon.
 */
@get:DrawableRes
private val BusinessVertical.icon: Int
    get() = when (this) {
        BusinessVertical.Property -> R.drawable.ic_proper
        BusinessVertical.Jobs -> R.drawable.ic_jobs
        BusinessVertical.Professionals -> R.drawable.ic_professionals
        BusinessVertical.Automoto -> R.drawable.ic_automoto_white
        BusinessVertical.Marketplace -> R.drawable.ic_others
    }

/**
 * These label strings are shown under the icons.
 */
@get:StringRes
private val BusinessVertical.text: Int
    get() = when (this) {
        BusinessVertical.Property -> R.string.properties
        BusinessVertical.Jobs -> R.string.jobs
        BusinessVertical.Professionals -> R.string.profs
        BusinessVertical.Automoto -> R.string.cars
        BusinessVertical.Marketplace -> R.string.others
    }

/**
 * Each vertical has a tag of its own, unlike the shared icon and text tags.
 */
@get:StringRes
private val BusinessVertical.testTag: Int
    get() = when (this) {
        BusinessVertical.Property -> R.string.property_vertical_test_tag
        BusinessVertical.Jobs -> R.string.jobs_vertical_test_tag
        BusinessVertical.Professionals -> R.string.profs_vertical_test_tag
        BusinessVertical.Automoto -> R.string.automoto_vertical_test_tag
        BusinessVertical.Marketplace -> R.string.marketplace_vertical_test_tag
    }
