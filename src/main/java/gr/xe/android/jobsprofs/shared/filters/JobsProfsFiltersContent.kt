/*
 * Lays out a full-size column that scrolls vertically and pads its sides, and hosts whatever
 * filter content the caller passes in. Tapping any empty spot in it clears keyboard focus.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import gr.xe.android.jobsprofs.R
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun JobsProfsFiltersContent(
    modifier: Modifier = Modifier,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // The scroll position is remembered across recompositions, so it survives content updates.
    val scrollState = rememberScrollState()
    // The focus manager is read during composition because the click lambda runs later, outside
    // it.
    val defaultKeyboardManager = LocalFocusManager.current

    // The click handler comes before padding, so taps on the padded margins also clear focus.
    // Padding comes before the scroll, so the margins stay fixed while the content scrolls inside
    // them.
    Column(
        modifier = modifier
            .clickableNoMergeNoRipple { defaultKeyboardManager.clearFocus() }
            .fillMaxSize()
            .locatorTag(stringResource(R.string.jobs_filters_test_tag))
            .padding(horizontal = dimensionResource(R.dimen.jobs_profs_filters_content_horizontal_padding))
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}
