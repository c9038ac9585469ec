/*
 * Traces Ktor HTTP client calls as OpenTelemetry client spans. configureCollector and
 * configureService store an OTLP exporter and a service resource in companion fields. The lazily
 * built SDK reads those fields once, on first use, so they must be set before anything reads
 * openTelemetry. startSpan starts a span from the current context, keeps it in the request
 * attributes and injects propagation headers; endSpan finds that context again and ends the span
 * with the response or error. If the SDK cannot be built, openTelemetry and the instrumenter are
 * null and no spans are made.
 */
package gr.xe.android.opentelemetry.ktor

import gr.xe.shared.data.opentelemetry.httpclientplugin.OpenTelemetryTracingPlugin

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.context.Context
import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporter
import io.opentelemetry.instrumentation.api.instrumenter.Instrumenter
import io.opentelemetry.instrumentation.api.instrumenter.http.HttpClientAttributesExtractor
import io.opentelemetry.instrumentation.api.instrumenter.http.HttpClientMetrics
import io.opentelemetry.instrumentation.api.instrumenter.http.HttpSpanNameExtractor
import io.opentelemetry.instrumentation.api.instrumenter.http.HttpSpanStatusExtractor
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.autoconfigure.AutoConfiguredOpenTelemetrySdk
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.trace.SdkTracerProviderBuilder
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.semconv.ResourceAttributes

class AndroidOpenTelemetryTracingPluginConfig(
    override val appVersion: String?,
    override val collectorIpAddress: String?,
) : OpenTelemetryTracingPlugin.Config {
    override val appName: String = "xe-android-app"

    /**
     * Built on first use from openTelemetry. It names spans, sets their status and HTTP client
     * attributes through KtorAttributesGetter, records client metrics and marks every span as
     * CLIENT kind. Because lazy caches its result, a null SDK here means null for the life of this
     * object.
     */
    private val instrumenter: Instrumenter<HttpRequestData, HttpResponse>? by lazy {
        val openTelemetry = openTelemetry

        if (openTelemetry != null) {
            val getter = KtorAttributesGetter
            Instrumenter.builder<HttpRequestData, HttpResponse>(
                openTelemetry,
                "gr.xe.kotlinx.ktor",
                HttpSpanNameExtractor.builder<HttpRequestData>(getter).build(),
            ).setSpanStatusExtractor(HttpSpanStatusExtractor.create<HttpRequestData, HttpResponse>(getter))
                .addAttributesExtractor(HttpClientAttributesExtractor.builder<HttpRequestData, HttpResponse>(getter).build())
                .addOperationMetrics(HttpClientMetrics.get())
                .buildInstrumenter(SpanKindExtractor.alwaysClient())
        } else {
            null
        }
    }


    /**
     * The given value becomes the exporter endpoint. It only takes effect if set before the SDK is
     * first built.
     */
    override fun configureCollector(collectorIpAddress: String) {
        httpSpanExporter = OtlpHttpSpanExporter
            .builder()
            .setEndpoint(collectorIpAddress)
            .build()
    }

    /**
     * Wraps the name in a resource with the service name attribute; like the exporter, it must be
     * set before the SDK is built.
     */
    override fun configureService(serviceName: String) {
        serviceResource = Resource.create(
            Attributes.of(ResourceAttributes.SERVICE_NAME, serviceName),
        )
    }

    override fun endSpan(
        requestBuilder: HttpRequestBuilder,
        response: HttpResponse?,
        error: Throwable?,
    ) {
        @Suppress("NAME_SHADOWING")
            // If the response call exists, close the corresponding span
        val attributes = response?.call?.attributes ?: requestBuilder.attributes
        // The context is looked up in the response call's attributes when there is a response,
        // otherwise in the request builder's. If no context was stored there, no span is ended.
        attributes.getOrNull(openTelemetryContextKey)?.let { context ->
            val instrumenter = instrumenter
            if (instrumenter != null) {
                instrumenter.end(
                    context,
                    requestBuilder.build(),
                    response?.call?.response,
                    error,
                )
            }
        }
    }

    /**
     * A span is started here and ended in endSpan, which finds it through the context stored under
     * openTelemetryContextKey.
     */
    override fun startSpan(requestBuilder: HttpRequestBuilder) {
        // If the parent context exists, retrieve it here
        val parentContext = Context.current()
        val httpRequest = requestBuilder.build()
        // A false answer skips the span. A null instrumenter yields null, which is not false, so
        // execution goes on, but the start call below then does nothing.
        if (instrumenter?.shouldStart(parentContext, httpRequest) == false) {
            // Do not start a corresponding span for the HTTP client call
            return
        }


        // The child context is stored so endSpan can find it. The configured text map propagator
        // then writes its headers into the request through KtorHttpHeadersSetter. Both steps are
        // skipped when openTelemetry is null.
        instrumenter?.start(parentContext, httpRequest)?.let { child ->
            openTelemetry?.let { openTelemetry ->
                // Store the started context object as an attribute, so that we can readily refer to it
                // when the request finishes
                requestBuilder.attributes.put(openTelemetryContextKey, child)
                openTelemetry
                    .propagators.textMapPropagator
                    .inject<HttpRequestBuilder>(child, requestBuilder, KtorHttpHeadersSetter)
            }
        }
    }

    companion object {
        private val openTelemetryContextKey = AttributeKey<Context>("OpenTelemetryContext")

        /**
         * Shared by all instances and written by configureService and configureCollector.
         */
        internal var serviceResource: Resource? = null
        internal var httpSpanExporter: OtlpHttpSpanExporter? = null

        // Built once on first use, with the service resource and span exporter configured at that time
        private val openTelemetrySdk: OpenTelemetrySdk? by lazy {
            // The customizer sets the resource and adds a batch span processor only for values
            // already configured, and setResultAsGlobal registers the SDK globally. Any failure
            // becomes null, which lazy caches, so the build is never retried.
            try {
                AutoConfiguredOpenTelemetrySdk.builder()
                    .addTracerProviderCustomizer { builder: SdkTracerProviderBuilder, _ ->
                        serviceResource?.let {
                            builder.setResource(it)
                        }
                        httpSpanExporter?.let { exporter ->
                            builder.addSpanProcessor(BatchSpanProcessor.builder(exporter).build())
                        }
                        builder
                    }
                    .setResultAsGlobal()
                    .build()
                    .openTelemetrySdk
            } catch (t: Throwable) {
                // Something went wrong when trying to configure the SDK. Can't do much here though.
                null
            }
        }

        internal val openTelemetry: OpenTelemetry?
            get() {
                return openTelemetrySdk
            }
    }
}
