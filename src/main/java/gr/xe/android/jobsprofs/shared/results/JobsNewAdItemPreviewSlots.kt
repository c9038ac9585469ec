package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.JobsAd

/**
 * Same as the other slot set except the title, which is limited to one line here.
 */
private class JobsNewAdItemPreviewSlots(
    private val ad: JobsAd,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        JobsProfsAdItem(
            item = ad,
            title = JobsNewAdItemPreviewTitle(ad = ad),
            description = JobsNewAdItemPreviewDescription(ad = ad),
            footer = JobsNewAdItemPreviewFooter(ad = ad),
            actions = JobsNewAdItemPreviewActions(ad = ad)
        )
    }
}
