/*
 * A request status that carries the error which made the request fail.
 */
package gr.xe.kotlinx.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Failure(
  val error: Throwable,
) : Status<Nothing>(), Parcelable
