package gr.xe.android.property.viewmodel

import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.itemKey

/**
 * Maps a [PropertyAd] to its item key.
 */
object PropertyViewModelSearchResultItemKey : (PropertyAd) -> String? by { ad: PropertyAd -> ad.itemKey }
