/*
 * Reads a remote config string holding a JSON map from API name to FeatureFlags and returns the
 * entry for apiName, or all-false default flags when that API has no entry.
 */
package gr.xe.shared.data.remoteconfig.featuresperapi

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.remoteconfig.remoteConfig
import gr.xe.kotlinx.json.json
import gr.xe.shared.data.remoteconfig.featuresperapi.response.FeatureFlags
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

private const val FEATURES_PER_API = "features_per_api"

fun getFeatureFlags(
    apiName: String,
): FeatureFlags = try {
    Firebase.remoteConfig.get<String>(FEATURES_PER_API)
        .let { json.decodeFromString(MapSerializer(String.serializer(), FeatureFlags.serializer()), it)[apiName] ?: FeatureFlags() }
} catch (e: Exception) {
    FeatureFlags()
}
