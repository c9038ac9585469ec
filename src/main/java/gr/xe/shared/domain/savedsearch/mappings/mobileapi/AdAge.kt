/*
 * Maps each AdAge value to the fixed string code the mobile API expects.
 */
package gr.xe.shared.domain.savedsearch.mappings.mobileapi

import gr.xe.shared.domain.search.model.AdAge

val AdAge.mobileApiId
    get() = when(this) {
        AdAge.Last24Hours -> "1"
        AdAge.Last3Days -> "3"
        AdAge.Last10Days -> "10"
        AdAge.Last30Days -> "30"
    }
