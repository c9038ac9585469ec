/*
 * Exposes the chosen subcategory aggregations as LiveData, where the list itself may be null.
 */
package gr.xe.android.jobsprofs.shared.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.shared.domain.search.model.SubCategoryAggregation

interface JobsProfsSubCategoriesViewModel {

    val selectedSubCategories: LiveData<List<SubCategoryAggregation>?>
}
