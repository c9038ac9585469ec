/*
 * Holds two composable lambdas as mutable properties of one internal object. The first draws a
 * loading skeleton for the property details body. It reads the available height and width from its
 * BoxWithConstraintsScope receiver and derives a single gradient brush from them, together with
 * the horizontal padding dimen. It then paints every placeholder bar with that brush, top to
 * bottom in a full-width column: one full-width bar, then twelve fixed-width bars inside a padded
 * inner column. Those twelve bars are split into a short first section and a longer second section
 * by their height and spacing dimens. The second lambda only calls PropertyAdDetailsContentLoading
 * with no arguments.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.property.R
import gr.xe.android.uikit.animations.linearGradientBrush
import gr.xe.android.uikit.animations.loadingAnimation

/**
 * Both members are var, so code inside the module can assign a different lambda, and later reads
 * return the new one. The placeholder's receiver type means it can only be invoked where a
 * BoxWithConstraintsScope exists, which is what supplies maxHeight and maxWidth to
 * loadingAnimation.
 */
internal object ComposableSingletonsPropertyAdDetailsContentLoadingKt {
    // Loading placeholder: a full-width block followed by shimmering lines sized to the available constraints.
    internal var loadingPlaceholder: @Composable BoxWithConstraintsScope.() -> Unit = {
        val linearGradientBrush =
            loadingAnimation(
                    maxHeight,
                    dimensionResource(R.dimen.property_details_body_horizontal_padding),
                    maxWidth
                ).linearGradientBrush
        Column(modifier = Modifier.fillMaxWidth()) {
            // The first bar sits in the outer column, so it spans the whole width without the
            // inset the inner column adds. Padding comes before background in the chain, so only
            // the height area is painted and the bottom padding stays uncoloured. For example, a
            // 12dp height with 8dp bottom padding takes a 20dp slot but paints 12dp. The padding
            // is bottom-only, so fillMaxWidth after it still gets the full width.
            Spacer(
                modifier =
                    Modifier
                        .padding(
                            bottom =
                                dimensionResource(
                                    R.dimen.property_details_body_loading_first_to_second_spacer_bottom_padding
                                )
                        )
                        .fillMaxWidth()
                        .height(
                            dimensionResource(
                                R.dimen.property_details_body_loading_first_spacer_height
                            )
                        )
                        .background(brush = linearGradientBrush)
            )

            // Padding with a single argument is uniform, so this dimen insets all four sides, not
            // just left and right. It is the same dimen passed to loadingAnimation above. Every
            // bar below is limited to the column width minus twice this padding. Because width()
            // is clamped to the incoming constraints, a width dimen larger than that space yields
            // a bar exactly as wide as the space rather than overflowing.
            Column(
                modifier =
                    Modifier.padding(
                        dimensionResource(R.dimen.property_details_body_horizontal_padding)
                    )
            ) {
                // This is the first of two bars in the opening section. Both use the first-section
                // height and the spacer-to-spacer gap and differ only in their width dimen.
                // Changing that height resource resizes both bars, since the next bar reads the
                // same one.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_first_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_first_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // This is the second bar of the opening section. Its bottom gap is the same
                // spacer-to-spacer value as the bar above, so the step between lines stays even.
                // The break into the next section comes from the padding of the following bar, not
                // from this one.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_first_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_third_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_first_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // This is the transitional bar. Its height already comes from the second-section
                // dimen, but its bottom padding is the first-section-to-second-section gap. The
                // section break therefore appears below this bar, not above it. This bar matches
                // the following bars in height but is separated from them by the section gap.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_first_section_to_second_section_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_fourth_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // Bars five through thirteen all repeat one pattern: second-section height,
                // second-section spacer-to-spacer gap, and a width dimen that changes per bar,
                // from fifth to thirteenth. There is no loop, so this run is fixed at nine bars.
                // Adding or removing a line means copying or deleting one whole Spacer block and
                // its width dimen.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_second_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_fifth_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // This is the sixth bar. Only its width dimen differs from its neighbours, so line
                // lengths vary while the vertical rhythm stays even.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_second_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_sixth_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // A Spacer draws nothing by itself; all visible colour comes from the background
                // modifier with the shared brush. If a width or height dimen resolves to zero, the
                // bar paints nothing, but its bottom padding still takes vertical space.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_second_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_seventh_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // dimensionResource is read during composition, so each size follows the current
                // configuration's resources. The same resource id read by several bars gives the
                // same size to all of them within one composition.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_second_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_eighth_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // The brush is the single value computed at the top of the lambda and captured
                // here. Changing how it is built there changes every bar, including the full-width
                // one, at once.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_second_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_ninth_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // The vertical space of the second section is nine times the sum of the
                // second-section height and gap, plus the transitional bar above it. For example,
                // with a 14dp height and a 10dp gap, the nine bars take 9 × 24 = 216dp.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_second_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_tenth_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // This is the eleventh bar. It follows the same height and gap as the rest of the
                // second section, so only its width resource needs to change to alter this line.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_second_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_eleventh_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // This is the twelfth bar. Like every bar in the inner column, its horizontal
                // position is the left edge of the column's padding, since the column uses its
                // default start alignment.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_second_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_twelfth_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )

                // The last bar keeps the same bottom gap as the others. Below it, the inner column
                // therefore ends with that gap plus the column's own uniform bottom padding, and
                // the outer column wraps all of it.
                Spacer(
                    modifier =
                        Modifier
                            .padding(
                                bottom =
                                    dimensionResource(
                                        R
                                            .dimen
                                            .property_details_body_loading_second_section_spacer_to_spacer_bottom_padding
                                    )
                            )
                            .width(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_thirteenth_spacer_width
                                )
                            )
                            .height(
                                dimensionResource(
                                    R.dimen.property_details_body_loading_second_section_spacer_height
                                )
                            )
                            .background(brush = linearGradientBrush)
                )
            }
        }
    }

    /**
     * Unlike the placeholder, this lambda takes no receiver, so it can be used where no
     * BoxWithConstraintsScope is present. It passes no arguments, so
     * PropertyAdDetailsContentLoading runs with whatever it does when called bare.
     */
    internal var lambda_2: @Composable () -> Unit = {
        PropertyAdDetailsContentLoading()
    }
}
