/*
 * Holds composable lambdas that show PropertyUniqueAdListLoading, either bare or inside a Surface
 * with 16 dp of horizontal padding.
 */
package gr.xe.android.property.unique.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R

/**
 * dimensionResource is read during composition, so the gold image height follows the current
 * configuration and this call needs a composable scope.
 */
internal val adListLoadingContent: (@Composable () -> Unit) = { PropertyUniqueAdListLoading(dimensionResource(R.dimen.property_unique_ad_image_height_gold)) }
internal val adListLoadingSurface: (@Composable () -> Unit) = { Surface(modifier = Modifier.padding(horizontal = 16.dp), content = adListLoadingContent) }
