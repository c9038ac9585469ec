/*
 * Builds the consent rows for one stack from tcModel.gvl. It keeps only the purposes and special
 * features that tcModel names and that the stack lists. Each row gets a reference count taken from
 * data categories without a deletedDate; purposes also count portalConfig vendor ids. Rows whose
 * count is zero are dropped. Every public call rebuilds the lists from scratch, so nothing is
 * cached between calls, and each row's confirmText is read from the SessionGateway profile.
 */
package purposes.viewmodel

import androidx.lifecycle.ViewModel
import consent.TcModel
import flags.PortalConfig
import items.ConsentItem
import items.ItemType
import remote.SessionGateway

internal class PurposesViewModel(
    val tcModel: TcModel,
    val portalConfig: PortalConfig,
    val translationsTextRepository: SessionGateway
) : ViewModel() {

    /**
     * Purpose rows come first, then special feature rows, each in the iteration order of its gvl
     * map.
     */
    fun getConsentItems(stackId: Int): List<ConsentItem> {
        return getPurposeItems(stackId) + getSpecialFeatureItems(stackId)
    }

    /**
     * Collects the distinct non-null item values, so the result has at most two elements. For
     * example, values true, null, true give {true}, and no items or only nulls give an empty set.
     */
    fun getConsentValues(stackId: Int): Set<Boolean> {
        val values = mutableSetOf<Boolean>()
        val items: List<ConsentItem> = getPurposeItems(stackId) + getSpecialFeatureItems(stackId)
        for (item in items) {
            item.value?.let {
                values.add(it)
            }
        }
        return values
    }

    /**
     * Returns an empty list when gvl or its purposes are null, or when stackId matches no key in
     * gvl.stacks.
     */
    fun getPurposeItems(stackId: Int): List<ConsentItem> {
        val purposeItems = arrayListOf<ConsentItem>()
        tcModel.gvl?.purposes?.apply {
            val filteredPurposes =
                filter { (_, specialFeature) ->
                    tcModel.purposeNames.contains(specialFeature.id)
                }
            // Stacks are looked up by the string form of stackId. A missing stack or purposeIds
            // list counts as false, which drops the purpose.
            val filteredPurposesByStack =
                filteredPurposes.filter { (_, purpose) ->
                    tcModel.gvl?.run {
                        stacks?.get(stackId.toString())?.purposeIds?.contains(purpose.id)
                    } ?: false
                }

            filteredPurposesByStack.forEach {
                // vendorCount counts every occurrence of purposeId across all non-deleted
                // categories' purposeIds, so a category listing it twice adds 2. A null gvl or
                // null dataCategories gives 0.
                val purposeId = it.value.id
                // Sum of matches over entries that are not deleted
                val vendorCount =
                    tcModel.gvl?.dataCategories?.filter { (_, category) ->
                        return@filter category.deletedDate == null
                    }
                    ?.entries?.sumOf { (_, category) ->
                        category.purposeIds.count { purposeId2 ->
                            purposeId2 == purposeId
                        }
                    } ?: 0
                // Portal items add their own matches. For example, two non-deleted categories each
                // listing purpose 3, plus one portal item with vendorIds [3, 3], give 2 + 2 = 4.
                val customVendorCount = portalConfig.purposes.items.sumOf {
                    it.vendorIds.count { customPurpose ->
                        customPurpose == purposeId
                    }
                }
                // Only purposes with at least one reference become rows, and the combined total is
                // stored as vendorCount.
                if ((vendorCount + customVendorCount) > 0) {
                    purposeItems.add(
                        ConsentItem(
                            it.value,
                            tcModel.purposeNames[it.value.id],
                            type = ItemType.PURPOSE,
                            confirmText = translationsTextRepository.profile.confirmText,
                            vendorCount = vendorCount + customVendorCount,
                        )
                    )
                }
            }

        }
        return purposeItems
    }

    /**
     * Mirrors getPurposeItems but reads gvl.specialFeatures and the stack's specialFeatureIds; it
     * is empty when any of these is missing.
     */
    fun getSpecialFeatureItems(stackId: Int): List<ConsentItem> {
        val specialFeaturesItems = arrayListOf<ConsentItem>()
        tcModel.gvl?.specialFeatures?.apply {
            val filteredSpecialFeatures =
                filter { (_, specialFeature) ->
                    tcModel.specialFeatureNames.contains(specialFeature.id)
                }
            val filteredSpecialFeaturesByStack =
                filteredSpecialFeatures.filter { (_, specialFeature) ->
                    tcModel.gvl?.run {
                        stacks?.get(stackId.toString())?.specialFeatureIds?.contains(specialFeature.id)
                    } ?: false
                }
            filteredSpecialFeaturesByStack.forEach {
                val specialFeatureId = it.value.id
                // Sum of matches over entries that are not deleted
                val vendorCount =
                    tcModel.gvl?.dataCategories?.filter { (_, category) ->
                        return@filter category.deletedDate == null
                    }
                    ?.entries?.sumOf { (_, category) ->
                        category.specialFeatureIds.count { specialFeatureId2 ->
                            specialFeatureId2 == specialFeatureId
                        }
                    } ?: 0
                // Unlike purposes, special features take no portalConfig counts, so only data
                // category matches decide whether the row appears.
                if (vendorCount > 0) {
                    specialFeaturesItems.add(
                        ConsentItem(
                            it.value,
                            tcModel.specialFeatureNames[it.value.id],
                            type = ItemType.SPECIAL_FEATURE,
                            confirmText = translationsTextRepository.profile.confirmText,
                            vendorCount = vendorCount
                        )
                    )
                }
            }
        }
        return specialFeaturesItems
    }
}
