/*
 * Chooses the mobile API host per build, holds the lock MobileApi shares, and maps verticals to
 * path segments.
 */
@file:JvmName("MobileApiKt")

package gr.xe.shared.mobileapi.base

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.shared.verticals.BusinessVertical
import kotlinx.coroutines.sync.Mutex

/**
 * Read on every access, so the host follows isStaging() at call time.
 */
public val MOBILE_API_BASE_URL get() = when {
    isStaging() -> "https://stg.classifieds.example/"
    else -> "https://www.classifieds.example/"
}

internal val mobileApiMutex = Mutex()

// Path segment the mobile API uses for each vertical; marketplace has none
internal val BusinessVertical.mobileApiName: String
    get() = when (this) {
        BusinessVertical.Marketplace -> ""
        // Both share one prefix.
        BusinessVertical.Jobs, BusinessVertical.Professionals -> "jobs"
        BusinessVertical.Property -> "property"
        BusinessVertical.Automoto -> "automoto"
    }
