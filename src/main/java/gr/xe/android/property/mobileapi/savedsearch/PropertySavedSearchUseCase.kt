/*
 * Binds the shared SavedSearchUseCase to the "property" vertical without adding any behaviour.
 */
package gr.xe.android.property.mobileapi.savedsearch

import gr.xe.shared.data.mobileapi.savedsearch.SavedSearchUseCase

class PropertySavedSearchUseCase :
    SavedSearchUseCase(vertical = "property")
