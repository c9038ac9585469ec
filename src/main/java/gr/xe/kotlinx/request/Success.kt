/*
 * Parcelable success state that carries the request result as a raw parceled value.
 */
package gr.xe.kotlinx.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Success<out T>(
  val value: @RawValue T,
) : Status<T>(), Parcelable
