package gr.xe.android.adactions.actionflags

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configuration for enabling/disabling AdActions across verticals.
 *
 * Each feature toggle defaults to `true`, except `isSavedSearchesNewPlatform`, which defaults
 * to `false`. Missing fields fall back to these defaults.
 */
@Serializable
data class AdActionsConfiguration(
    val jobs: Flags = Flags(),
    val property: Flags = Flags(),
    val automoto: Flags = Flags(),
    val professionals: Flags = Flags(),
    val marketplace: Flags = Flags(),
) {
    /**
     * One Flags set per vertical. The wire keys come from SerialName, so Kotlin properties can be
     * renamed freely, but changing a SerialName string stops existing payloads from matching and
     * silently falls back to the default for that flag.
     */
    @Serializable
    data class Flags(
        @SerialName("saved_searches_enabled") val isSavedSearchesEnabled: Boolean = true,
        @SerialName("saved_searches_new_platform") val isSavedSearchesNewPlatform: Boolean = false,
        @SerialName("favorites_enabled") val isFavoritesEnabled: Boolean = true,
        @SerialName("hide_enabled") val isHideEnabled: Boolean = true,
        @SerialName("notes_enabled") val isNotesEnabled: Boolean = true,
        @SerialName("share_enabled") val isShareEnabled: Boolean = true,
    )
}
