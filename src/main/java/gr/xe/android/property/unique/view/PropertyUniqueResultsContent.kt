/*
 * Shows the unique-ad search results by watching the view model's searchResult LiveData and
 * switching between a loading placeholder, the ad list and an error view. A Boolean for whether
 * the request is running drives an AnimatedContent crossfade. When it is not loading, the same
 * observed status shows the list on success or the error on failure. Ad clicks and retries go to
 * the caller's callbacks, which do nothing by default.
 */
package gr.xe.android.property.unique.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.unique.viewmodel.PropertyUniqueSearchViewModel
import gr.xe.android.uikit.errors.ErrorResultsContent
import gr.xe.kotlinx.request.Failure
import gr.xe.kotlinx.request.Success
import gr.xe.kotlinx.request.isFailure
import gr.xe.kotlinx.request.isRunning
import gr.xe.kotlinx.request.isSuccess

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PropertyUniqueResultsContent(
    uniqueViewModel: PropertyUniqueSearchViewModel,
    onAdClick: (adId: PropertyAd) -> Unit = {},
    onRetry: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // observeAsState yields null until the LiveData emits, so isLoading starts false and the
        // non-loading branch draws nothing until a status arrives.
        val searchResultStatus by uniqueViewModel.searchResult.observeAsState()
        val isLoading = searchResultStatus?.isRunning ?: false

        // The incoming content always fades in. When switching to loading, the old content is
        // dropped with no exit animation; when leaving loading, the placeholder fades out after a
        // 50 ms delay.
        AnimatedContent(
            targetState = isLoading,
            transitionSpec = {
                (fadeIn(animationSpec = tween()) with (if (targetState) ExitTransition.None
                else fadeOut(animationSpec = tween(delayMillis = 50))))
            },
        ) { isLoading ->
            if (isLoading) {
                PropertyUniqueAdListLoading(
                    color = dimensionResource(R.dimen.property_unique_ad_image_height_gold)
                )
            } else {
                // This reads the outer searchResultStatus, not the lambda's isLoading, so the
                // branch shows the latest status even while the transition is running.
                searchResultStatus?.let { status ->
                    if(status.isSuccess) {
                        // The cast relies on isSuccess meaning the status is a Success that holds
                        // a List<PropertyAd>; the generic element type is not checked at runtime.
                        PropertyUniqueAdList(
                            items = (status as Success<List<PropertyAd>>).value,
                            onAdClicked = onAdClick
                        )
                    }
                }
                // A status that is neither running, success nor failure leaves this branch empty.
                searchResultStatus?.let { status ->
                    if(status.isFailure) {
                        ErrorResultsContent(
                            error = (status as Failure).error,
                            action = onRetry
                        )
                    }
                }
            }
        }
    }
}
