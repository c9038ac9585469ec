/*
 * Provides composable lambdas for saved-search loading: one draws the ad-list placeholder sized by
 * the property ad image height dimension, and one previews SavedSearchLoadingContent with a no-op
 * callback.
 */
package gr.xe.android.my.view.savedsearch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.property.R
import gr.xe.android.property.results.PropertyAdListLoading

@Suppress("ktlint:standard:function-naming")
val savedSearchLoadingBody: @Composable ((paddingValues: PaddingValues) -> Unit) =
    { _: PaddingValues ->
        PropertyAdListLoading(
            imageHeight = dimensionResource(id = R.dimen.property_ad_image_height)
        )
    }

@Suppress("ktlint:standard:function-naming")
val savedSearchLoadingContentPreview: @Composable (() -> Unit) =
    {
        SavedSearchLoadingContent({})
    }
