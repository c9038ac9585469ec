/*
 * Translates notification frequencies to and from the API's string codes, in a pairing that
 * round-trips in both directions.
 */
package gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

class NotificationFrequencyMapper : MapperTo<NotificationFrequency, String>,
    MapperFrom<NotificationFrequency?, String> {

    /**
     * Codes match exactly, so any other spelling or casing gives null rather than throwing.
     */
    override fun String.mapFrom(): NotificationFrequency? {
        return when(this) {
            "seven_days" -> NotificationFrequency.WEEKLY
            "none" -> NotificationFrequency.NO_NOTIFICATION
            "daily" -> NotificationFrequency.DAILY
            else -> null
        }
    }

    override fun NotificationFrequency.mapTo(): String {
        // There is no else branch, so adding an enum constant will not compile until it gets a
        // code here.
        return when(this)  {
            NotificationFrequency.NO_NOTIFICATION -> "none"
            NotificationFrequency.DAILY -> "daily"
            NotificationFrequency.WEEKLY -> "seven_days"
        }
    }
}
