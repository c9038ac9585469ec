/*
 * Names the input errors a saved search can flag; Parcelable lets them go into a Bundle.
 */
package gr.xe.android.adactions.savedsearch.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CreateSavedSearchErrorState : Parcelable {
    TITLE_ERROR,
    NOTIFICATION_MEDIA_ERROR,
}
