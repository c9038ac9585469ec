/*
 * Shows up to three quick filter sections: sub-categories, unified master types and areas.
 * Sub-categories and master types come from the view model's search summary result, and areas come
 * from its area aggregations. Each section is drawn only when it has options and its matching
 * selection LiveData holds no values. Every option click goes to the view model's
 * onSelectedAggregationAdded, while the see-more callbacks come from the caller.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsViewModel
import gr.xe.androidx.livedata.observeSuccessAsState
import gr.xe.shared.data.contentapi.search.service.request.aggregations.JobsProfsPlainAggregationsRequest
import gr.xe.shared.data.contentapi.search.service.response.SearchResponse
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.AdItem
import gr.xe.shared.data.contentapi.search.service.response.aggregations.JobsProfsPlainAggregationsResponse
import gr.xe.shared.domain.search.model.JobsProfsAd
import gr.xe.shared.domain.search.model.JobsProfsFilterValues
import gr.xe.shared.domain.search.model.JobsProfsSearchSummaryResult

/**
 * Contains the dynamic filter content.
 * It automatically collects and passes all the aggregations received from searches.
 * A filter is hidden while one of its values is selected.
 *
 * @param tempViewModel ViewModel providing the aggregations and the selected values.
 * @param onSeeMoreSubCategoriesClicked See more subcategories clicked listener.
 * @param onSeeMoreUnifiedMasterTypesClicked See more master types clicked listener.
 * @param onSeeMoreAreasClicked See more areas clicked listener.
 */
@Composable
fun <
        AD : JobsProfsAd,
        ITEM : AdItem,
        PLAIN_RESPONSE : JobsProfsPlainAggregationsResponse,
        RESPONSE : SearchResponse<Ad<ITEM>, PLAIN_RESPONSE>,
        PLAIN_REQUEST : JobsProfsPlainAggregationsRequest,
        FILTERS : JobsProfsFilterValues,
        SEARCH_SUMMARY_RESULT : JobsProfsSearchSummaryResult
        > JobsProfsDynamicFiltersContent(
    tempViewModel: JobsProfsViewModel<AD, ITEM, PLAIN_RESPONSE, RESPONSE, PLAIN_REQUEST, FILTERS, SEARCH_SUMMARY_RESULT>,
    onSeeMoreSubCategoriesClicked: () -> Unit,
    onSeeMoreUnifiedMasterTypesClicked: () -> Unit,
    onSeeMoreAreasClicked: () -> Unit,
) {
    // The initial value is null, so subCategories and unifiedMasterTypes stay null until a value
    // is delivered, and both sections are skipped until then.
    val searchSummaryResult = tempViewModel.searchSummaryResult.observeSuccessAsState(null)

    val subCategories = searchSummaryResult.value
        ?.subCategories

    val unifiedMasterTypes = searchSummaryResult.value
        ?.unifiedMasterTypes

    // observeAsState() without an initial value yields null until the LiveData emits, and the
    // isNullOrEmpty check below treats that like an empty list.
    val subAreas = tempViewModel.areaAggregations.observeAsState().value

    val selectedSubCategories = tempViewModel.selectedSubCategories.observeAsState().value
    // A null selection and an empty list both count as nothing selected. For example, emptyList()
    // gives false here, so the section may still show.
    val isSubCategorySelected = !selectedSubCategories.isNullOrEmpty()

    val selectedUnifiedMasterTypes = tempViewModel.selectedUnifiedMasterTypes.observeAsState().value
    val isUnifiedMasterTypeSelected = !selectedUnifiedMasterTypes.isNullOrEmpty()

    // The view model's selectedSubAreas controls the area section, even though the local names say
    // sub-cities.
    val selectedSubCities = tempViewModel.selectedSubAreas.observeAsState().value
    val isSubCitySelected = !selectedSubCities.isNullOrEmpty()

    // Categories
    if (!subCategories.isNullOrEmpty() && !isSubCategorySelected) {
        // Shown only while there are options and none is chosen. Once selectedSubCategories holds
        // one value, the next recomposition removes this section.
        JobsProfsSubCategoriesFilter(
            onClick = onSeeMoreSubCategoriesClicked,
            subCategories = subCategories,
            onSubCategoryClicked = tempViewModel::onSelectedAggregationAdded
        )
    }

    // Master types
    if (!unifiedMasterTypes.isNullOrEmpty() && !isUnifiedMasterTypeSelected) {
        // findJobsProfsCategoryById is passed as a function reference, so the filter can look up a
        // category by id without holding the view model.
        JobsProfsUnifiedMasterTypesFilter(
            onSeeMoreUnifiedMasterTypesClicked = onSeeMoreUnifiedMasterTypesClicked,
            masterTypes = unifiedMasterTypes,
            onMasterTypeClicked = tempViewModel::onSelectedAggregationAdded,
            toCategory = tempViewModel::findJobsProfsCategoryById
        )
    }

    // Areas
    if (!subAreas.isNullOrEmpty() && !isSubCitySelected) {
        // Area options come from areaAggregations rather than the search summary, so this section
        // can appear even before a summary result arrives.
        JobsProfsAreaFilter(
            onSeeMoreClicked = onSeeMoreAreasClicked,
            areas = subAreas,
            onAreaClicked = tempViewModel::onSelectedAggregationAdded
        )
    }
}
