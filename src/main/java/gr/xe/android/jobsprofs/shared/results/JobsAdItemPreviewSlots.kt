/*
 * Composes one full JobsProfsAdItem from a single ad. It fills the title, description,
 * footer-start and footer-end slots with new slot objects, each holding that same ad, on every
 * invoke.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.JobsAd

private class JobsAdItemPreviewSlots(
    private val ad: JobsAd,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        JobsProfsAdItem(
            ad = ad,
            titleContent = JobsAdItemPreviewTitle(ad = ad),
            descriptionContent = JobsAdItemPreviewDescription(ad = ad),
            footerStartContent = JobsAdItemPreviewFooter(ad = ad),
            footerEndContent = JobsAdItemPreviewActions(ad = ad)
        )
    }
}
