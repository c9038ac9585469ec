/*
 * Derives one phone number for a contact from its phone list.
 */
package gr.xe.android.communicationapi.contactinfo

import gr.xe.android.communicationapi.contactinfo.models.ContactInfo

val ContactInfo.ownerPhoneNumber: String?
    get() {
        val phoneList = phones ?: return null

        // A primary entry with a number wins, else the first entry with any number; null when
        // neither exists or phones is null.
        return phoneList.firstOrNull { it.phoneNumber != null && it.isPrimary == true }?.phoneNumber
            ?: phoneList.firstOrNull { it.phoneNumber != null }?.phoneNumber
    }
