@file:JvmName("JobsProfsAdKt")

package gr.xe.shared.domain.search.model

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

private fun getJobsProfsAdBaseUrl() = if (isStaging) "https://stg.listings.example" else "https://www.listings.example"

/**
 * A null id gives an empty string, not a URL. For example, Jobs with id "42" gives the base URL
 * plus "/j/42".
 */
fun BusinessVertical.createUrlFromId(id: String?) =
    if (id != null) {
        (
            when (this) {
                BusinessVertical.Jobs -> "${getJobsProfsAdBaseUrl()}/j/$id"
                BusinessVertical.Professionals -> "${getJobsProfsAdBaseUrl()}/e/$id"
                else -> "${getJobsProfsAdBaseUrl()}/x/$id"
            }
        )
    } else {
        ""
    }

/**
 * A null id is appended as the text "null", so several such ads share one key.
 */
fun JobsProfsAd.getItemKey(): String =
    buildString {
        append("${id}")
    }

private const val MAX_DAYS_FOR_AD_NEW_TAG: Long = 7

/**
 * New means created at most seven whole days ago, limit included.
 */
internal fun JobsProfsAd.isNew() = isNewerThan(DateTimeUnit.DAY, MAX_DAYS_FOR_AD_NEW_TAG)
internal fun JobsProfsAd.isNewerThan(
    timeUnit: DateTimeUnit,
    limit: Long,
) = try {
    val now = Clock.System.now()
    // A missing creation date counts as now, so the ad is treated as new.
    val adTS = creationDate?.let { Instant.parse(it) } ?: now
    now.minus(adTS, timeUnit, TimeZone.currentSystemDefault()) <= limit
} catch (e: Exception) {
    false
}
