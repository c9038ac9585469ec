/*
 * Holds composable lambdas that show PropertyUniqueShowMoreAds, either bare or inside a Surface.
 */
package gr.xe.android.property.unique.view

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val showMoreAdsContent: (@Composable () -> Unit) = { PropertyUniqueShowMoreAds() }
/**
 * wrapContentSize lets the Surface take its content's measured size, centring it when the incoming
 * constraints are larger.
 */
internal val showMoreAdsSurface: (@Composable () -> Unit) = { Surface(modifier = Modifier.wrapContentSize(), content = showMoreAdsContent) }
