/*
 * Composable slot for the new-ad layout that draws JobsAdItemFooter for the ad given at
 * construction; the argument passed to invoke is not read.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.android.jobsprofs.jobs.results.JobsAdItemFooter
import gr.xe.shared.domain.search.model.JobsAd

internal class JobsNewAdItemPreviewFooter(
    private val ad: JobsAd,
) : @Composable (JobsAd) -> Unit {
    @Composable
    override fun invoke(it: JobsAd) {
        JobsAdItemFooter(ad = ad)
    }
}
