/*
 * Supplies navigation actions from the professionals filter screen to its unified master types,
 * areas and sub-categories screens. Each factory wraps one action id in an
 * ActionOnlyNavDirections, which carries no arguments.
 */
package gr.xe.android.jobsprofs.professionals.filters

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import gr.xe.android.jobsprofs.R

/**
 * The private constructor keeps the class from being instantiated, so callers use the companion
 * factories.
 */
class ProfessionalsFiltersScreenDirections private constructor() {
    companion object {
        fun actionProfessionalsFiltersScreenToProfsUnifiedMasterTypesScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_professionalsFiltersScreen_to_profsUnifiedMasterTypesScreen)

        fun actionProfessionalsFiltersScreenToProfsAreasScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_professionalsFiltersScreen_to_profsAreasScreen)

        fun actionProfessionalsFiltersScreenToProfsSubCategoriesScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_professionalsFiltersScreen_to_profsSubCategoriesScreen)
    }
}
