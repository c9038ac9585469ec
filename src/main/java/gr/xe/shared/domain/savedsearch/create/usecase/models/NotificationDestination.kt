/*
 * Parcelable sealed type for notification destinations, whose one case holds an email recipient.
 */
package gr.xe.shared.domain.savedsearch.create.usecase.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface NotificationDestination : Parcelable {
    @Parcelize
    data class Email(val to: String) : NotificationDestination
}
