/*
 * Converts the data-layer contact info into the domain model. phones and details are copied as
 * they are, and ownerPhoneNumber is derived from phones by OwnerPhoneNumberMapper.
 */
package gr.xe.shared.domain.communication.contactinfo.usecase.communicationapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * Mapper from data layer [ContactInfo][gr.xe.shared.data.communicationapi.contactinfo.models.ContactInfo]
 * to domain layer [ContactInfo].
 */
class ContactInfoMapper(
    private val ownerPhoneNumberMapper: OwnerPhoneNumberMapper = OwnerPhoneNumberMapper(),
) : MapperFrom<ContactInfo, gr.xe.shared.data.communicationapi.contactinfo.models.ContactInfo> {

    /**
     * A null phones list skips the mapper and leaves ownerPhoneNumber null, and an empty list also
     * yields null. For phones [non-primary "A", primary "B"], the result is "B".
     */
    override fun gr.xe.shared.data.communicationapi.contactinfo.models.ContactInfo.mapFrom(): ContactInfo = ContactInfo(
        ownerPhoneNumber = phones?.let { phoneList -> with(ownerPhoneNumberMapper) { phoneList.mapFrom() } },
        phones = phones,
        details = details,
    )
}
