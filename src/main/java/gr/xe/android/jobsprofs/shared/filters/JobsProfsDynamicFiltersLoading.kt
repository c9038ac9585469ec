/*
 * Draws a static skeleton of the dynamic filters screen while its real filters load. A full-size
 * root measures the available width, builds one shimmer brush from it, and stacks three
 * placeholder sections separated by dividers. Each section paints a header bar, a divider and then
 * a run of bars. Bars are Spacers with a fixed width and height and the shared brush as
 * background; gaps are Spacers with only a height. The section functions emit their children
 * straight into the caller's layout, so they rely on the root's Column for vertical stacking. All
 * sizes come from dimension resources, so shapes change through resources rather than code.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.animations.linearGradientBrush
import gr.xe.android.uikit.animations.loadingAnimation
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Entry composable for the loading state. It takes no parameters and holds no state, so
 * recomposition only re-reads resources and constraints.
 */
@Composable
internal fun JobsProfsDynamicFiltersLoading() {
    // BoxWithConstraints is used for its maxWidth, the width the parent allows. The root fills all
    // of it and carries a locator tag taken from a string resource. In a horizontally unbounded
    // parent, maxWidth would be Dp.Infinity.
    BoxWithConstraints(
        modifier = Modifier
            .locatorTag(stringResource(R.string.jobs_profs_dynamic_filters_loading_test_tag))
            .fillMaxSize(),
    ) {
        // The brush is built once here from the full available width and passed to every
        // section, so all placeholder bars share one shimmer.
        with(LocalDensity.current) {
            // loadingAnimation receives the animation height, the content horizontal padding and
            // maxWidth, and only its linearGradientBrush is kept. The bar widths below do not
            // depend on maxWidth; only the brush does.
            val brush = loadingAnimation(
                dimensionResource(id = R.dimen.jobs_profs_dynamic_filters_loading_animation_height),
                dimensionResource(id = R.dimen.jobs_profs_filters_content_horizontal_padding),
                maxWidth
            ).linearGradientBrush
            // The Column stacks vertically everything the three section functions emit, since they
            // add no layout of their own.
            Column(modifier = Modifier.fillMaxWidth()) {
                LoadingFilterFirstSection(brush = brush)

                // The same divider resources are read again inside each section, so one resource
                // edit restyles every divider on the screen.
                val dividerTopPadding = dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_divider_padding_top
                )
                val dividerThickness = dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_divider_thickness
                )
                // Modifier.padding with one value pads all four sides. With, say, 8dp padding and
                // 1dp thickness, each divider takes 17dp of height and is inset 8dp from both
                // edges.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dividerTopPadding),
                    thickness = dividerThickness
                )

                LoadingFilterSecondSection(brush = brush)

                // Second divider between sections. Together with the divider each section draws
                // after its own header bar, the skeleton shows five dividers in all.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dividerTopPadding),
                    thickness = dividerThickness
                )

                // The third section closes the Column, and no divider follows it.
                LoadingFilterThirdSection(brush = brush)
            }
        }
    }
}

/**
 * Placeholder for the first filter group: a header bar, a divider, then five more bars, six in
 * all. The gap before the fourth bar is the small distance, while every other gap between bars is
 * the default one.
 */
@Composable
internal fun LoadingFilterFirstSection(brush: Brush) {
    val defaultSpacerHeight = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_default_spacer_height
    )
    val smallSpacerToSpacerDistance = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_small_spacer_to_spacer_distance
    )
    val defaultSpacerToSpacerDistance = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_default_spacer_to_spacer_distance
    )

    // Header bar, a fixed-size rectangle filled by the shared brush. No gap precedes it, so the
    // screen top or the padding of the divider above is its only top spacing.
    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_first_section_first_spacer_width
                )
            )
            .background(brush)
    )

    val dividerTopPadding = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_divider_padding_top
    )
    val dividerThickness = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_divider_thickness
    )
    // This divider follows the header bar directly, so its all-side padding is the only space
    // between them.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dividerTopPadding),
        thickness = dividerThickness
    )

    // Height-only Spacers are plain gaps; they draw nothing because no background is set.
    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_first_section_second_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_first_section_third_spacer_width
                )
            )
            .background(brush)
    )

    // The small distance appears only here, between the third and fourth bars of this section.
    Spacer(
        modifier = Modifier.height(smallSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_first_section_fourth_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_first_section_fifth_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_first_section_sixth_spacer_width
                )
            )
            .background(brush)
    )
}

/**
 * Second filter group: a header bar, a divider, then seven bars, eight in all. Every gap is the
 * default distance except the small one before the seventh bar.
 */
@Composable
internal fun LoadingFilterSecondSection(brush: Brush) {
    val defaultSpacerHeight = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_default_spacer_height
    )
    val smallSpacerToSpacerDistance = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_small_spacer_to_spacer_distance
    )
    val defaultSpacerToSpacerDistance = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_default_spacer_to_spacer_distance
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_second_section_first_spacer_width
                )
            )
            .background(brush)
    )

    val dividerTopPadding = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_divider_padding_top
    )
    val dividerThickness = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_divider_thickness
    )
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dividerTopPadding),
        thickness = dividerThickness
    )

    // Every bar after the divider is preceded by a gap, unlike the header bar, which sits right
    // under the previous divider's padding.
    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_second_section_second_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_second_section_third_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_second_section_fourth_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_second_section_fifth_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_second_section_sixth_spacer_width
                )
            )
            .background(brush)
    )

    // Small gap, placed between the sixth and seventh bars of this section.
    Spacer(
        modifier = Modifier.height(smallSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_second_section_seventh_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    // Last bar of the section, with no trailing gap. The next space comes from the padding of the
    // divider the root draws after this call.
    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_second_section_eighth_spacer_width
                )
            )
            .background(brush)
    )
}

/**
 * Third filter group: a header bar, a divider and six more bars, seven in all. Every gap is the
 * default distance, so the small distance resource is not read here.
 */
@Composable
internal fun LoadingFilterThirdSection(brush: Brush) {
    val defaultSpacerHeight = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_default_spacer_height
    )
    val defaultSpacerToSpacerDistance = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_default_spacer_to_spacer_distance
    )

    // Header bar of the third section, built the same way as the other sections' headers.
    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_third_section_first_spacer_width
                )
            )
            .background(brush)
    )

    val dividerTopPadding = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_divider_padding_top
    )
    val dividerThickness = dimensionResource(
        id = R.dimen.jobs_profs_dynamic_filters_loading_divider_thickness
    )
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dividerTopPadding),
        thickness = dividerThickness
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_third_section_second_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_third_section_third_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_third_section_fourth_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_third_section_fifth_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_third_section_sixth_spacer_width
                )
            )
            .background(brush)
    )

    Spacer(
        modifier = Modifier.height(defaultSpacerToSpacerDistance)
    )

    // Last bar on the screen. Nothing follows it, and any leftover height of the full-size root
    // stays empty below the Column.
    Spacer(
        modifier = Modifier
            .height(defaultSpacerHeight)
            .width(
                dimensionResource(
                    id = R.dimen.jobs_profs_dynamic_filters_loading_third_section_seventh_spacer_width
                )
            )
            .background(brush)
    )
}

/**
 * IDE preview of the skeleton inside XeTheme, drawn with showBackground so it renders on a filled
 * background.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        JobsProfsDynamicFiltersLoading()
    }
}
