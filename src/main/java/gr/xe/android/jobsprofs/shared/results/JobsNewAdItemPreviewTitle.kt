/*
 * Composable title slot for the new-ad layout that draws JobsProfsAdItemTitle for the
 * constructor's ad, limited to a single line.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.JobsAd

internal class JobsNewAdItemPreviewTitle(
    private val ad: JobsAd,
) : @Composable (JobsAd) -> Unit {
    @Composable
    override fun invoke(it: JobsAd) {
        JobsProfsAdItemTitle(ad = ad, maxLines = 1)
    }
}
