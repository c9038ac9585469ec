/*
 * Converts notification destinations to and from the contact-detail records of the saved-searches
 * request. Both directions use only the "email" contact type.
 */
package gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.savedsearchesapi.v9.create.service.request.ContactDetails
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination

class NotificationDestinationMapper : MapperTo<List<NotificationDestination>, List<ContactDetails>>,
    MapperFrom<Set<NotificationDestination>, List<ContactDetails>> {

    /**
     * Each destination becomes exactly one record, so order and duplicates of the input list are
     * kept.
     */
    override fun List<NotificationDestination>.mapTo(): List<ContactDetails> {
        return map {
            when(it) {
                is NotificationDestination.Email -> ContactDetails(
                    contactType = "email",
                    contact = it.to
                )
            }
        }
    }

    // Only e-mail contacts are mapped; any other contact type is skipped
    override fun List<ContactDetails>.mapFrom(): Set<NotificationDestination> {
        // A record with a null contact becomes an Email with an empty address, and toSet folds
        // repeated addresses into one.
        return mapNotNull {
            when(it.contactType) {
                "email" -> NotificationDestination.Email(it.contact ?: "")
                else -> null
            }
        }.toSet()
    }
}
