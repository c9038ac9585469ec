/*
 * Builds a no-argument callback that clears the held ad by setting the shared Compose state to
 * null, so composables reading it recompose.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.runtime.MutableState

import gr.xe.shared.domain.search.model.ProfessionalsAd

internal class ResetStateOnFirstAction(
  private val state: MutableState<ProfessionalsAd?>,
) : Function0<Unit> {
  public override operator fun invoke() {
    state.value = null
  }
}
