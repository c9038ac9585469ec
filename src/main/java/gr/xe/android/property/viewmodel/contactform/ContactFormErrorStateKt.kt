/*
 * Maps each contact form error state to the string resource shown for it.
 */
@file:JvmName("ContactFormErrorStateKt")

package gr.xe.android.property.viewmodel.contactform

import androidx.annotation.StringRes
import gr.xe.android.property.R

@get:StringRes
val ContactFormErrorState.errorMessageId: Int
    get() = when (this) {
        // Name, missing email and phone all share the required-field message, and only a malformed
        // email gets its own.
        ContactFormErrorState.NAME_ERROR -> R.string.required_field
        ContactFormErrorState.NO_EMAIL_ERROR -> R.string.required_field
        ContactFormErrorState.EMAIL_WRONG_FORMAT_ERROR -> R.string.email_not_valid
        ContactFormErrorState.PHONE_ERROR -> R.string.required_field
    }
