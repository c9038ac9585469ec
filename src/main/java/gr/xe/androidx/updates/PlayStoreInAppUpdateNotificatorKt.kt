@file:JvmName("PlayStoreInAppUpdateNotificatorKt")

package gr.xe.androidx.updates

fun createInAppUpdateNotificator(): InAppUpdateNotificator {
    return PlayStoreInAppUpdateNotificator()
}

/**
 * The thresholds are compared with the update priority reported by the Play Store, which ranges
 * from 0 to 5.
 */
const val FLEXIBLE_UPDATE_PRIORITY_THRESHOLD =
    2 // Minimum update priority for a flexible update
const val IMMEDIATE_UPDATE_PRIORITY_THRESHOLD =
    4 // Minimum update priority for an immediate update

/**
 * These request codes must differ so activity results from the two update flows can be told apart.
 */
const val REQUEST_CODE_FLEXIBLE_UPDATE = 180
const val REQUEST_CODE_IMMEDIATE_UPDATE = 190
