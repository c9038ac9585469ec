/*
 * Clears the shared pending-ad state to null when invoked; its behaviour matches
 * ResetStateOnFirstAction but lets a second caller own its own instance.
 */
package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.runtime.MutableState

import gr.xe.shared.domain.search.model.ProfessionalsAd

internal class ResetStateOnSecondAction(
  private val state: MutableState<ProfessionalsAd?>,
) : Function0<Unit> {
  public override operator fun invoke() {
    state.value = null
  }
}
