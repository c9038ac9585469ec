/*
 * Gives the professionals screen its filter panel by passing the view model and the three see-more
 * callbacks, for subcategories, unified master types and areas, unchanged and in the same order to
 * the shared JobsProfsDynamicFiltersContent.
 */
package gr.xe.android.jobsprofs.professionals.filters

import androidx.compose.runtime.Composable
import gr.xe.android.jobsprofs.professionals.viewmodel.ProfessionalsViewModel
import gr.xe.android.jobsprofs.shared.filters.JobsProfsDynamicFiltersContent

@Composable
fun ProfessionalsDynamicFiltersContent(
    tempViewModel: ProfessionalsViewModel,
    onSeeMoreSubCategoriesClicked: () -> Unit,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    onSeeMoreAreasClicked: () -> Unit
) {
    JobsProfsDynamicFiltersContent(
        tempViewModel,
        onSeeMoreSubCategoriesClicked,
        onSeeMoreUnifiedMasterTypesClicked,
        onSeeMoreAreasClicked
    )
}
