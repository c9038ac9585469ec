package gr.xe.shared.domain.communication.contactinfo.usecase.communicationapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.communicationapi.contactinfo.models.Phone

/**
 * Mapper from [List<Phone>][Phone] to [String?][String], representing the
 * owner's phone number: the first primary phone with a number, else the
 * first phone with a number.
 */
class OwnerPhoneNumberMapper : MapperFrom<String?, List<Phone>> {

    /**
     * Phones without a number are always skipped. An empty list, or one where no phone has a
     * number, yields null. isPrimary must be exactly true, so a null flag counts as not primary.
     */
    override fun List<Phone>.mapFrom(): String? = (firstOrNull { phone ->
        phone.phoneNumber != null && phone.isPrimary == true
    } ?: firstOrNull { phone ->
        phone.phoneNumber != null
    })?.phoneNumber
}
