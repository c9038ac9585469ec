package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

/**
 * This class is used for defining a range of values.
 */
@Serializable
data class Range(val min: String? = null, val max: String? = null) {
    companion object
}

fun Range.Companion.create(min: String?, max: String?): Range? =
    if (min == null && max == null) null else Range(min, max)

/**
 * String and String? share one JVM signature, hence the rename; the !! never fails here.
 */
@JvmName("createStringString")
fun Range.Companion.create(min: String, max: String): Range =
    create(min as String?, max as String?)!!
