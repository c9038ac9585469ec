/*
 * Holds three composable lambdas that draw the availabilities view, each with a different
 * ContactHours input.
 */
package gr.xe.android.property.details.callscreen

import androidx.compose.runtime.Composable
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactHours

/**
 * Both ends are set, giving a full from–to range.
 */
val availabilitiesFullHoursContent: @Composable () -> Unit = {
    PropertyAdDetailsCallScreenAvailabilities(ContactHours(from = "09:00", to = "17:00"))
}
/**
 * Only the start time is set; to is null.
 */
val availabilitiesFromOnlyContent: @Composable () -> Unit = {
    PropertyAdDetailsCallScreenAvailabilities(ContactHours(from = "09:00", to = null))
}
/**
 * Only the end time is set; from is null.
 */
val availabilitiesToOnlyContent: @Composable () -> Unit = {
    PropertyAdDetailsCallScreenAvailabilities(ContactHours(from = null, to = "17:00"))
}
