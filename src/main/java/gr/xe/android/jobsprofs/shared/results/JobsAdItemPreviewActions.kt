/*
 * Composable slot that draws JobsProfsAdActions for the ad given at construction; the ad passed to
 * invoke is never read.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.JobsAd

internal class JobsAdItemPreviewActions(
    private val ad: JobsAd,
) : @Composable (JobsAd) -> Unit {
    @Composable
    override fun invoke(it: JobsAd) {
        JobsProfsAdActions(ad = ad)
    }
}
