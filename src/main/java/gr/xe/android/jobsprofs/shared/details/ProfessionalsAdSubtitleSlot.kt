package gr.xe.android.jobsprofs.shared.details

import androidx.compose.runtime.Composable
import gr.xe.shared.domain.search.model.ProfessionalsAd

// The slot ignores its argument and always shows the captured ad.
private fun ProfessionalsAdSubtitleSlot(ad: ProfessionalsAd): @Composable (ProfessionalsAd) -> Unit = {
    JobsProfsAdItemSubtitle(ad = ad)
}
