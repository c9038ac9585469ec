package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.JobsAd

/**
 * Fills every slot with wrappers built from the same ad, so each part shows that ad whatever the
 * item passes in.
 */
private class JobsAdItemPreviewSlots(
    private val ad: JobsAd,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        JobsProfsAdItem(
            item = ad,
            title = JobsAdItemPreviewTitle(ad = ad),
            description = JobsAdItemPreviewDescription(ad = ad),
            footer = JobsAdItemPreviewFooter(ad = ad),
            actions = JobsAdItemPreviewActions(ad = ad)
        )
    }
}
