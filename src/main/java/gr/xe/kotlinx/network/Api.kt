package gr.xe.kotlinx.network

import io.ktor.client.engine.HttpClientEngine
import kotlinx.coroutines.sync.Mutex

interface Api : PluginProvider {

    val baseUrl: String

    /**
     * When null, the client is built with the default engine found on the classpath.
     */
    val httpClientEngine: HttpClientEngine? get() = null

    val mutex: Mutex? get() = null
}
