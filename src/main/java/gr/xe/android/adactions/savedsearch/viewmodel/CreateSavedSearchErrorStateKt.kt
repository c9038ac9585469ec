/*
 * Maps each input error to the string resource shown for it.
 */
@file:JvmName("CreateSavedSearchErrorStateKt")

package gr.xe.android.adactions.savedsearch.viewmodel

import androidx.annotation.StringRes
import gr.xe.android.adactions.R

@get:StringRes
val CreateSavedSearchErrorState.messageId: Int
    get() {
        // The when has no else branch, so a new error value fails to compile until it is given a
        // message.
        return when (this) {
            CreateSavedSearchErrorState.TITLE_ERROR -> R.string.save_search_title_hint
            CreateSavedSearchErrorState.NOTIFICATION_MEDIA_ERROR -> R.string.save_search_notification_media_error_message
        }
    }
