package gr.xe.androidx.resource

import gr.xe.androidx.log.logE

/**
 * Get a resource ID from this class, with a given name.
 */
fun <T> Class<T>.getResourceId(resourceIdName: String): Int? {
    // Stays null when the field is missing, isn't an int or can't be read, so callers get null
    // instead of an exception.
    var resourceId: Int? = null
    try {
        resourceId = this.getField(resourceIdName).getInt(null)
    } catch (throwable: Exception) {
        logE("Failed to get resource ${this.canonicalName}.$resourceIdName", throwable)
    }
    return resourceId
}
