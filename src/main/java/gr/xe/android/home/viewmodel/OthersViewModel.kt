/*
 * Contract for choosing an other-items category, picked from the offered list or typed as free
 * text; the selection is observed as a String.
 */
package gr.xe.android.home.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.android.viewmodel.XeViewModel
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers

interface OthersViewModel : XeViewModel {

    val allOthersCategories: LiveData<List<CategoryOthers>>

    val selectedOthersCategory: LiveData<String>

    fun onSelectedOthersCategory(category: CategoryOthers)
    fun onSelectedOthersCategoryFreetext(text: String)
}
