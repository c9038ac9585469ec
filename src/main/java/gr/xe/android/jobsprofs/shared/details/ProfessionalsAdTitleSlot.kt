package gr.xe.android.jobsprofs.shared.details

import androidx.compose.runtime.Composable
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdItemTitle
import gr.xe.shared.domain.search.model.ProfessionalsAd

// The slot ignores its argument and always shows the captured ad.
private fun ProfessionalsAdTitleSlot(ad: ProfessionalsAd): @Composable (ProfessionalsAd) -> Unit = {
    JobsProfsAdItemTitle(ad = ad)
}
