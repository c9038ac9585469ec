/*
 * Draws a loading placeholder for the dynamic filters and wraps it for preview. The first lambda
 * runs inside a BoxWithConstraintsScope so it can read maxWidth. It builds one gradient brush from
 * the loading animation height, the horizontal content padding and that width. It then hands that
 * brush to three placeholder sections stacked in a top-aligned column, each followed by a spacer
 * of the same dimension.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.animations.linearGradientBrush
import gr.xe.android.uikit.animations.loadingAnimation

// Shimmering placeholder sections sized to the available width.
internal val dynamicFiltersLoadingContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    val loadingAnimationHeight = dimensionResource(id = R.dimen.jobs_profs_dynamic_filters_loading_animation_height)
    val filtersContentHorizontalPadding = dimensionResource(id = R.dimen.jobs_profs_filters_content_horizontal_padding)
    val linearGradientBrush = loadingAnimation(loadingAnimationHeight, filtersContentHorizontalPadding, maxWidth).linearGradientBrush
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The one brush built above is passed to every section, so all three draw the same
        // gradient.
        LoadingFilterFirstSection(linearGradientBrush)
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.jobs_profs_dynamic_filters_loading_default_spacer_to_spacer_distance)))
        LoadingFilterSecondSection(linearGradientBrush)
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.jobs_profs_dynamic_filters_loading_default_spacer_to_spacer_distance)))
        LoadingFilterThirdSection(linearGradientBrush)
        // A spacer also follows the last section, so empty space remains below it.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.jobs_profs_dynamic_filters_loading_default_spacer_to_spacer_distance)))
    }
}

/**
 * Calls the loading composable with no arguments, relying on its defaults.
 */
internal val dynamicFiltersLoadingPreviewContent: @Composable () -> Unit = {
    JobsProfsDynamicFiltersLoading()
}
