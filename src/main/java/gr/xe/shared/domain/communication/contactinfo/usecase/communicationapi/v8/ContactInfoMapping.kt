package gr.xe.shared.domain.communication.contactinfo.usecase.communicationapi.v8

import gr.xe.shared.data.communicationapi.contactinfo.models.ContactInfo as ContactInfoModel
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

// Prefers the primary phone number, falling back to the first phone that has a number
fun ContactInfoModel.toContactInfo() = ContactInfo(
    ownerPhoneNumber = this.phones
        ?.find { it.phoneNumber != null && it.isPrimary == true }
        ?.phoneNumber
        ?: this.phones?.find { it.phoneNumber != null }?.phoneNumber,
    phones = this.phones,
    details = this.details,
)
