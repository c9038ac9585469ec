package gr.xe.android.adactions.savedsearch.view

import android.os.Bundle
import gr.xe.android.adactions.savedsearch.viewmodel.CreateSavedSearchResult

val Bundle.createSavedSearchResult: CreateSavedSearchResult?
    get() {
        // Any value under this key that is not a CreateSavedSearchResult, including a missing key,
        // reads as null instead of throwing.
        val value = getSerializable("createSavedSearchResult")
        return if (value is CreateSavedSearchResult) value else null
    }
