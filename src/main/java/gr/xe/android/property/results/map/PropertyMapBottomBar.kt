/*
 * Draws the bottom bar of the property map results. It is a full-width Box of fixed height with an
 * optional previous-page button pinned to the start and an optional next-page button pinned to the
 * end. Its centre slot shows either a three-dot animation or the results summary, chosen from the
 * loading and locked flags. Callers pass count, offset and pageSize straight through, and both
 * click callbacks default to no-ops. The private previews render six flag combinations inside
 * PropertyTheme.
 */
package gr.xe.android.property.results.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.animations.ThreeDotsAnimation
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
        PropertyMapBottomBar(
            showPreviousButton = true,
            showNextButton = true,
            count = 100,
            offset = 0,
            pageSize = 25
        )
    }
}

/**
 * Empty case: no buttons, and zero count and page size still reach the results text, since neither
 * flag is set to replace it.
 */
@Preview(showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
        PropertyMapBottomBar(
            showPreviousButton = false,
            showNextButton = false,
            count = 0,
            offset = 0,
            pageSize = 0
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview3() {
    PropertyTheme {
        PropertyMapBottomBar(
            showPreviousButton = false,
            showNextButton = true,
            count = 100,
            offset = 0,
            pageSize = 25
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview4() {
    PropertyTheme {
        PropertyMapBottomBar(
            showPreviousButton = true,
            showNextButton = false,
            count = 100,
            offset = 0,
            pageSize = 25
        )
    }
}

/**
 * Loading alone swaps the centre text for the dots, while the previous button stays enabled
 * because navigation is not locked.
 */
@Preview(showBackground = true)
@Composable
private fun Preview5() {
    PropertyTheme {
        PropertyMapBottomBar(
            showPreviousButton = true,
            showNextButton = true,
            isLoading = true,
            count = 100,
            offset = 0,
            pageSize = 25
        )
    }
}

/**
 * A locked bar both shows the dots and disables the previous button.
 */
@Preview(showBackground = true)
@Composable
private fun Preview6() {
    PropertyTheme {
        PropertyMapBottomBar(
            showPreviousButton = true,
            showNextButton = true,
            isNavigationLocked = true,
            count = 100,
            offset = 0,
            pageSize = 25
        )
    }
}

/**
 * count, offset and pageSize are only read when the centre shows the results text; while loading
 * or locked they are ignored.
 */
@Composable
fun PropertyMapBottomBar(
    modifier: Modifier = Modifier,
    showPreviousButton: Boolean = true,
    showNextButton: Boolean = true,
    isLoading: Boolean = false,
    isNavigationLocked: Boolean = false,
    count: Int,
    offset: Int,
    pageSize: Int,
    onPreviousClick: () -> Unit = { },
    onNextClick: () -> Unit = { }
) {
    // Box layers its children, so each child's position comes only from its own align modifier;
    // the height and padding come from dimension resources.
    Box(
        modifier = modifier
            .locatorTag(stringResource(id = R.string.property_map_bottom_bar_test_tag))
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.property_map_bottom_bar_height))
            .padding(
                horizontal = dimensionResource(id = R.dimen.property_map_bottom_bar_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.property_map_bottom_bar_vertical_padding)
            )
    ) {
        // Previous is clickable only while navigation is not locked.
        if (showPreviousButton) {
            PropertyMapPreviousPageButton(
                modifier = Modifier.align(Alignment.CenterStart),
                enabled = isNavigationLocked.not(),
                onClick = onPreviousClick
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.property_map_bottom_bar_space_between)))
        }
        // Either flag is enough to show the dots; for example isLoading false with
        // isNavigationLocked true still hides the results text.
        if (isLoading or isNavigationLocked) {
            ThreeDotsAnimation(
                modifier = Modifier.align(Alignment.Center)
            )
        } else {
            // offset is handed over as currentPage and pageSize as currentPageCount, so Preview1
            // passes 100, 0 and 25.
            PropertyMapResultsText(
                modifier = Modifier.align(Alignment.Center),
                total = count,
                currentPage = offset,
                currentPageCount = pageSize
            )
        }
        if (showNextButton) {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.property_map_bottom_bar_space_between)))
            PropertyMapNextPageButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                enabled = isNavigationLocked,
                onClick = onNextClick
            )
        }
    }
}
