/*
 * Suspending step that asks the view model to refresh specialties, repeated by
 * onCreateRepeatSpecialties.
 */
package gr.xe.android.jobsprofs.professionals.results

suspend fun updateSpecialtiesBlock(
    screen: ProfessionalsSearchResultsScreen,
) {
    screen.viewModel.updateSpecialties()
}
