/*
 * Composable title slot typed for ProfessionalsAd that draws JobsProfsAdItemTitle for the ad given
 * at construction, not the invoke argument.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.ProfessionalsAd

private class ProfessionalsAdItemPreviewTitle(
    private val ad: ProfessionalsAd,
) : @Composable (ProfessionalsAd) -> Unit {
    @Composable
    override fun invoke(it: ProfessionalsAd) {
        JobsProfsAdItemTitle(ad = ad)
    }
}
