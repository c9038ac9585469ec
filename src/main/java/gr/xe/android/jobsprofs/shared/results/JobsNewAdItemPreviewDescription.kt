/*
 * Composable slot for the new-ad layout that draws JobsProfsAdItemDescription for the
 * constructor's ad, ignoring the invoke argument.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.JobsAd

internal class JobsNewAdItemPreviewDescription(
    private val ad: JobsAd,
) : @Composable (JobsAd) -> Unit {
    @Composable
    override fun invoke(it: JobsAd) {
        JobsProfsAdItemDescription(ad = ad)
    }
}
