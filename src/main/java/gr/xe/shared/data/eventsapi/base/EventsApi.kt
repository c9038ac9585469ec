package gr.xe.shared.data.eventsapi.base

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.kotlinx.network.Api
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider

/**
 * Interface for the Events API client.
 * It extends the [Api] interface to provide a base URL for the API.
 * It also implements the [RemoteConfigurablePluginProvider] interface to allow for remote configuration of API settings.
 *
 * The base URL is dynamically determined based on the build type (staging or production).
 *
 * @see Api for the base API interface.
 * @see RemoteConfigurablePluginProvider for remote configuration capabilities.
 */
interface EventsApi : Api, RemoteConfigurablePluginProvider {

    /**
     * The base URL for the Events API.
     * It is determined based on whether the current build is a staging or production build.
     *
     * @return The base URL as a String.
     */
    override val baseUrl: String
        get() = (if (isStaging)
            "https://events-api-proxy.staging.example/"
        else
            "https://events-api-proxy.production.example/").onLocalServer()


    /**
     * The key that identifies this API in the remote configuration.
     */
    override val remoteConfigApiName: String
        get() = "events_api"
}
