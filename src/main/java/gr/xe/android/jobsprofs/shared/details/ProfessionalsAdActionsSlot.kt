package gr.xe.android.jobsprofs.shared.details

import androidx.compose.runtime.Composable
import gr.xe.android.jobsprofs.shared.results.JobsProfsAdActions
import gr.xe.shared.domain.search.model.ProfessionalsAd

// The slot ignores its argument and always shows the captured ad.
private fun ProfessionalsAdActionsSlot(ad: ProfessionalsAd): @Composable (ProfessionalsAd) -> Unit = {
    JobsProfsAdActions(ad = ad)
}
