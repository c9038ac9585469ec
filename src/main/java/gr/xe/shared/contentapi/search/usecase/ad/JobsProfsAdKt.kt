@file:JvmName("JobsProfsAdKt")

package gr.xe.shared.contentapi.search.usecase.ad

import gr.xe.kotlinx.buildconfig.isStaging
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

// create base url based on if staging or not
private fun getJobsProfsAdBaseUrl() = if (isStaging()) "https://stg.listings.example/x/" else "https://www.listings.example/x/"

private const val MAX_DAYS_FOR_AD_NEW_TAG = 7L

/**
 * A null id yields the string "null", so keys of ads without an id collide.
 */
val JobsProfsAd.itemKey: String get() = id.toString()
fun JobsProfsAd.isGold() = type == "GOLD"

/**
 * Returns an empty string for a null id instead of a partial url.
 */
fun createUrlFromId(id: String?) = id?.let { "${getJobsProfsAdBaseUrl()}$it" } ?: ""

val JobsProfsAd.webUrl: String get() = createUrlFromId(id)

// check if the ad was created at most `limit` units of `timeUnit` ago
fun JobsProfsAd.isNewerThan(timeUnit: DateTimeUnit, limit: Long) =
    try {
        val now = Clock.System.now()
        // A missing creation date counts as created now, so such ads are always new.
        val from: Instant = creationDate?.let { Instant.parse(it) } ?: now
        now.minus(from, timeUnit, TimeZone.currentSystemDefault()) <= limit
    } catch (e: Exception) {
        false
    }

/**
 * An ad created exactly 7 days ago still counts as new, since the limit is inclusive.
 */
fun JobsProfsAd.isNew() = isNewerThan(DateTimeUnit.DAY, MAX_DAYS_FOR_AD_NEW_TAG)
