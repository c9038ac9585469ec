/*
 * Shows a skeleton placeholder for the results list while ads load. A full-size box measures the
 * available width, builds one loading animation from the item height, horizontal padding and that
 * width, and passes it to a title placeholder and to each ad-item placeholder in a lazy column.
 * Each ad placeholder sits between spacers and is followed by a full-width divider.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.animations.loadingAnimation
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Fixed number of ad placeholder rows, shown whatever the screen height: 5 rows plus the title
 * item gives 6 lazy items in total.
 */
private const val LOADING_ITEMS_TO_BE_DISPLAYED = 5

/**
 * The defaults read dimension resources during composition, so callers can pass other values for
 * different layouts.
 */
@Composable
fun JobsProfsAdListLoading(
    height: Dp = dimensionResource(R.dimen.jobs_profs_ad_item_loading_height),
    horizontalPadding: Dp = dimensionResource(R.dimen.jobs_ad_item_horizontal_padding)
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Built once per constraints scope, so the title and every ad row receive the same
        // animation object; maxWidth is the width measured by BoxWithConstraints.
        val loadingAnimation = loadingAnimation(
            height,
            horizontalPadding,
            maxWidth
        )
        // The string-resource tag lets UI tests locate the loading list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .locatorTag(stringResource(id = R.string.jobs_profs_results_ad_list_loading_test_tag))
        ) {
            // Keeps the title and its top and bottom padding in one lazy item, so they scroll as a
            // single unit.
            item {
                Spacer(
                    Modifier.height(
                        height = dimensionResource(R.dimen.jobs_profs_results_title_loading_vertical_padding)
                    )
                )
                JobsProfsResultsTitleLoading(
                    loadingAnimation
                )
                Spacer(
                    Modifier.height(
                        height = dimensionResource(R.dimen.jobs_profs_results_title_loading_vertical_padding)
                    )
                )
            }
            items(LOADING_ITEMS_TO_BE_DISPLAYED) {
                Spacer(
                    Modifier.height(
                        height = dimensionResource(R.dimen.jobs_profs_results_title_to_ad_item_loading_spacer)
                    )
                )
                JobsProfsAdItemLoading(
                    loadingAnimation
                )
                Spacer(
                    Modifier.height(
                        height = dimensionResource(R.dimen.jobs_profs_ad_item_loading_to_divider_spacer)
                    )
                )
                Divider(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun JobsProfsAdListLoadingPreview() {
    JobsProfsTheme {
        JobsProfsAdListLoading()
    }
}
