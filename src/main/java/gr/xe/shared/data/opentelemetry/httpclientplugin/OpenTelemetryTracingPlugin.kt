/*
 * Installs a Ktor client plugin that reports the start and end of each HTTP call to callbacks on a
 * global Config. prepare() reads openTelemetryTracingPluginConfig at install time, and a no-op
 * plugin results when it is null. build() sets up the collector and service, then binds the
 * Config's startSpan and endSpan to the plugin. A send-pipeline phase starts the span and ends it
 * if sending throws. A receive-pipeline phase ends it with the response and any error.
 */
package gr.xe.shared.data.opentelemetry.httpclientplugin

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.crashlytics.crashlytics
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.request.takeFrom
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelinePhase

class OpenTelemetryTracingPlugin(
    private val startSpan: (HttpRequestBuilder) -> Unit,
    private val endSpan: (HttpRequestBuilder, HttpResponse?, Throwable?) -> Unit
) {
    interface Config {
        val appName: String
        val appVersion: String?
        val collectorIpAddress: String?

        fun configureCollector(collectorIpAddress: String)

        fun configureService(serviceName: String)

        fun startSpan(requestBuilder: HttpRequestBuilder)

        fun endSpan(requestBuilder: HttpRequestBuilder, response: HttpResponse?, error: Throwable?)
    }

    companion object Plugin : HttpClientPlugin<Config, OpenTelemetryTracingPlugin> {
        override val key: AttributeKey<OpenTelemetryTracingPlugin> =
            AttributeKey("OpenTelemetryTracingPlugin")

        /**
         * The block mutates the shared global Config itself, so its changes outlive this client.
         * When the global is null, the block never runs.
         */
        override fun prepare(block: Config.() -> Unit) =
            openTelemetryTracingPluginConfig?.let {
                block(it)
                build(it)
            } ?: OpenTelemetryTracingPlugin({}, { _, _, _ -> })

        override fun install(plugin: OpenTelemetryTracingPlugin, scope: HttpClient) {
            installOnRequest(plugin, scope)
            installOnResponse(plugin, scope)
        }

        private fun installOnRequest(plugin: OpenTelemetryTracingPlugin, scope: HttpClient) {
            val createSpanPhase = PipelinePhase("OpenTelemetryCreateSpan")
            // Placing the phase after State starts the span before every later send phase runs.
            scope.sendPipeline.insertPhaseAfter(HttpSendPipeline.Phases.State, createSpanPhase)

            scope.sendPipeline.intercept(createSpanPhase) {
                val request = context

                try {
                    plugin.startSpan(request)
                    // If anything later in sending throws, the span ends with no response and the
                    // exception is rethrown, so the caller still sees the failure.
                    proceed()
                } catch (exception: Throwable) {
                    plugin.endSpan(request, null, exception)
                    throw exception
                }
            }
        }

        private fun installOnResponse(plugin: OpenTelemetryTracingPlugin, scope: HttpClient) {
            val receiveSpanPhase = PipelinePhase("OpenTelemetryEndSpan")
            scope.receivePipeline.insertPhaseBefore(
                HttpReceivePipeline.Phases.State,
                receiveSpanPhase
            )
            scope.receivePipeline.intercept(receiveSpanPhase) { httpResponse ->
                val httpRequest = httpResponse.call.request.toHttpRequestBuilder()
                try {
                    proceed()
                    plugin.endSpan(httpRequest, httpResponse.call.response, null)
                } catch (exception: Throwable) {
                    plugin.endSpan(httpRequest, httpResponse.call.response, exception)
                    throw exception
                }
            }
        }
    }
}

/**
 * Must be assigned before a client installs the plugin. Otherwise prepare() yields the no-op
 * plugin.
 */
var openTelemetryTracingPluginConfig: OpenTelemetryTracingPlugin.Config? = null

internal fun build(config: OpenTelemetryTracingPlugin.Config): OpenTelemetryTracingPlugin {
    // For example, appName "app" and appVersion "1.2" give "app:1.2". A null version gives just
    // "app".
    val serviceName = listOfNotNull(
        config.appName,
        config.appVersion
    ).joinToString(":")

    try {
        config.collectorIpAddress?.let {
            config.configureCollector(it)
        }
        config.configureService(serviceName)
    } catch (exception: Throwable) {
        // Setup failures are recorded rather than thrown, so the plugin is still built and spans
        // are still forwarded.
        Firebase.crashlytics.recordException(exception)
    }

    return OpenTelemetryTracingPlugin(config::startSpan, config::endSpan)
}

internal fun HttpRequest.toHttpRequestBuilder() = HttpRequestBuilder().takeFrom(this)
