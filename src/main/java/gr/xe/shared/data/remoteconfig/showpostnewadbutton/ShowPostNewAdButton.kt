/*
 * Reads a boolean remote config value that decides whether the post-new-ad button is shown.
 */
package gr.xe.shared.data.remoteconfig.showpostnewadbutton

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.remoteconfig.remoteConfig

private const val SHOW_POST_NEW_AD_BUTTON = "show_post_new_ad_button"

fun getShowPostNewAdButton(): Boolean = try {
    Firebase.remoteConfig.get<Boolean>(SHOW_POST_NEW_AD_BUTTON)
} catch (e: Exception) {
    true
}
