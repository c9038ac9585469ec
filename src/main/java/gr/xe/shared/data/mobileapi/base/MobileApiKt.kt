/*
 * Holds module-wide mobile API settings: the default shared mutex, a base URL that depends on the
 * build, and the path segment for each vertical.
 */
@file:JvmName("MobileApiKt")

package gr.xe.shared.data.mobileapi.base

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.coroutines.sync.Mutex

internal val mobileApiMutex: Mutex = Mutex()

/**
 * This is a getter, so isStaging and onLocalServer are read again on every access.
 */
val MOBILE_API_BASE_URL: String get() = (if (isStaging) "https://stg.xe.gr/" else "https://www.xe.gr/").onLocalServer()

internal val BusinessVertical.mobileApiName: String
    get() = when (this) {
        // A blank name here means Endpoint.from adds no vertical prefix.
        BusinessVertical.Marketplace -> ""
        BusinessVertical.Property -> "property"
        BusinessVertical.Automoto -> "automoto"
        BusinessVertical.Professionals,
        BusinessVertical.Jobs -> "jobs"
    }
