package gr.xe.android.premium.viewmodel

import android.os.Parcelable

/**
 * Describes the status of a user's premium membership.
 */
sealed class PremiumUserStatus : Parcelable
