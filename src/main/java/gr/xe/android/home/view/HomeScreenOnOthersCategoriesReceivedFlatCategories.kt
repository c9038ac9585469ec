/*
 * Gives back the subCategories of an others category, possibly null, for use as a flattening
 * function.
 */
package gr.xe.android.home.view

import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers

internal object HomeScreenOnOthersCategoriesReceivedFlatCategories : (CategoryOthers) -> Iterable<CategoryOthers>? {

  override fun invoke(it: CategoryOthers) = it.subCategories
}
