/*
 * Decides per business vertical which ad actions (share, saved searches, favorites, notes, hide)
 * are on, from a JSON document held in Firebase Remote Config under one key. Each extension
 * property calls getConfigurationFlags, which decodes the whole document afresh through
 * getConfiguration and picks that vertical's Flags. Reads therefore follow whatever value Remote
 * Config currently returns, and nothing is cached.
 */
package gr.xe.android.adactions.actionflags

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.verticals.BusinessVertical
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

private const val AD_ACTIONS_KEY = "ad_actions"

// Jobs defaults leave the saved searches flag at its declared default
private val JOBS_AD_ACTIONS_DEFAULT_VALUES = AdActionsConfiguration.Flags(
    isShareEnabled = false,
    isSavedSearchesNewPlatform = false,
    isFavoritesEnabled = false,
    isNotesEnabled = false,
    isHideEnabled = false
)

/**
 * Any decoding failure, such as malformed JSON, yields a configuration with every default, so the
 * flags never throw; a broken value turns share, favorites, notes, hide and saved searches on for
 * all verticals.
 */
private fun getConfiguration(): AdActionsConfiguration = try {
    json.decodeFromString<AdActionsConfiguration>(Firebase.remoteConfig.getString(AD_ACTIONS_KEY))
} catch (exception: Exception) {
    AdActionsConfiguration()
}

/**
 * A when used as a value must cover every vertical, so adding one means adding a branch. For
 * example, a stored value of {"property":{"notes_enabled":false}} turns notes off for Property and
 * leaves its other flags at their defaults.
 */
private fun getConfigurationFlags(vertical: BusinessVertical) = when (vertical) {
    BusinessVertical.Jobs -> getConfiguration().jobs ?: JOBS_AD_ACTIONS_DEFAULT_VALUES
    BusinessVertical.Property -> getConfiguration().property ?: AdActionsConfiguration.Flags()
    BusinessVertical.Automoto -> getConfiguration().automoto ?: AdActionsConfiguration.Flags()
    BusinessVertical.Professionals -> getConfiguration().professionals ?: AdActionsConfiguration.Flags()
    BusinessVertical.Marketplace -> getConfiguration().marketplace ?: AdActionsConfiguration.Flags()
}

@get:Suppress("unused")
val BusinessVertical.isShareEnabled get() = getConfigurationFlags(this).isShareEnabled

@get:Suppress("unused")
val BusinessVertical.isSavedSearchesEnabled get() = getConfigurationFlags(this).isSavedSearchesEnabled

@get:Suppress("unused")
val BusinessVertical.isSavedSearchesNewPlatform get() = getConfigurationFlags(this).isSavedSearchesNewPlatform

@get:Suppress("unused")
val BusinessVertical.isFavoritesEnabled get() = getConfigurationFlags(this).isFavoritesEnabled

@get:Suppress("unused")
val BusinessVertical.isNotesEnabled get() = getConfigurationFlags(this).isNotesEnabled

@get:Suppress("unused")
val BusinessVertical.isHideEnabled get() = getConfigurationFlags(this).isHideEnabled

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
     * The SerialName values are the JSON keys read from Remote Config; the Kotlin property names
     * are not the keys in the document.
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
