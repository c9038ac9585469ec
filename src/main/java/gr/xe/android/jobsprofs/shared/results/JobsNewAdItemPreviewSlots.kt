/*
 * Composes a JobsProfsAdItem from one ad using the new-ad slot classes. It differs from the plain
 * layout only in its title slot, which caps the title at one line.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.JobsAd

private class JobsNewAdItemPreviewSlots(
    private val ad: JobsAd,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        JobsProfsAdItem(
            ad = ad,
            titleContent = JobsNewAdItemPreviewTitle(ad = ad),
            descriptionContent = JobsNewAdItemPreviewDescription(ad = ad),
            footerStartContent = JobsNewAdItemPreviewFooter(ad = ad),
            footerEndContent = JobsNewAdItemPreviewActions(ad = ad)
        )
    }
}
