package gr.xe.kotlinx.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The request has started and has no result yet.
 */
@Parcelize
data object Running : Status<Nothing>(), Parcelable
