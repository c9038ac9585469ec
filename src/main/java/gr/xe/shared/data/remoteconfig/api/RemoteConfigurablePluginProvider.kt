/*
 * Picks Ktor client plugin installers from per-API feature flags. An implementer supplies
 * remoteConfigApiName, and the default plugins property resolves to remoteConfigurablePlugins.
 * That list looks up the flags for that name and adds installers for OpenTelemetry tracing and for
 * screen-view event IDs when each is enabled.
 */
package gr.xe.shared.data.remoteconfig.api

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.crashlytics.crashlytics
import gr.xe.kotlinx.network.PluginProvider
import gr.xe.shared.data.opentelemetry.httpclientplugin.OpenTelemetryTracingPlugin
import gr.xe.shared.data.remoteconfig.featuresperapi.getFeatureFlags
import gr.xe.shared.data.screenvieweventidplugin.ScreenViewEventIdPlugin
import io.ktor.client.HttpClientConfig

interface RemoteConfigurablePluginProvider : PluginProvider {

    val remoteConfigApiName: String

    override val plugins: List<HttpClientConfig<*>.() -> Unit>
        get() = remoteConfigurablePlugins

}

/**
 * Rebuilt on every read, calling getFeatureFlags each time rather than caching.
 */
val RemoteConfigurablePluginProvider.remoteConfigurablePlugins: List<HttpClientConfig<*>.() -> Unit>
    get() = buildList<HttpClientConfig<*>.() -> Unit> {
        val featureFlags = getFeatureFlags(remoteConfigApiName)
        if (featureFlags.isOpenTelemetryEnabled) {
            try {
                add {
                    install(OpenTelemetryTracingPlugin)
                }
            } catch (e: Throwable) {
                Firebase.crashlytics.recordException(e)
            }
        }
        // Independent of the tracing flag; when both are on, the tracing installer comes first in
        // the list.
        if (featureFlags.isScreenViewEventEnabled) {
            add {
                install(ScreenViewEventIdPlugin)
            }
        }
    }
