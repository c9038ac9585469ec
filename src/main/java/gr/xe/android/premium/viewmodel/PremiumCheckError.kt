/*
 * Failed premium check carrying its cause, a show-message flag and a message string resource.
 */
package gr.xe.android.premium.viewmodel

import androidx.annotation.StringRes

import gr.xe.android.uikit.R

data class PremiumCheckError(
    override val cause: Throwable,
    val shouldShowErrorMessage: Boolean,
    @StringRes val errorMessageId: Int = R.string.something_went_wrong
) : Exception(cause)
