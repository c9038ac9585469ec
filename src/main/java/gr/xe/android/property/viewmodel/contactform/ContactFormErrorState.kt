/*
 * Parcelable contact form validation errors, with separate email states for missing and badly
 * formatted input.
 */
package gr.xe.android.property.viewmodel.contactform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ContactFormErrorState : Parcelable {
    NAME_ERROR,
    NO_EMAIL_ERROR,
    EMAIL_WRONG_FORMAT_ERROR,
    PHONE_ERROR,
}
