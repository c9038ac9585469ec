/*
 * Declares how a screen asks for unique property ads by property type, transaction type, ad group
 * and optional place ids, and observes the outcome as LiveData of a Status.
 */
package gr.xe.android.property.unique.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.kotlinx.request.Status
import gr.xe.shared.data.metadata.Metadata

interface PropertyUniqueSearchViewModel {

    val searchResult: LiveData<Status<List<PropertyAd>>>

    fun searchUniqueAds(
        propertyType: PropertyType,
        propertyTransactionType: PropertyTransactionType,
        adGroupId: String,
        placeIds: String?,
        metadata: Metadata
    )

    companion object {
        // A successful empty list: it is the starting value, so observers see "no ads" instead of
        // a loading state.
        val DEFAULT_SEARCH_RESULT: Status<List<PropertyAd>> = Status.success(emptyList<PropertyAd>())
    }
}
