/*
 * Composable slot that draws JobsProfsAdItemTitle with no maxLines argument, for the ad given at
 * construction rather than the invoke argument.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.JobsAd

internal class JobsAdItemPreviewTitle(
    private val ad: JobsAd,
) : @Composable (JobsAd) -> Unit {
    @Composable
    override fun invoke(it: JobsAd) {
        JobsProfsAdItemTitle(ad = ad)
    }
}
