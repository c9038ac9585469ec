/*
 * Static helpers that get telemetry components from an OpenTelemetry instance by delegating to its
 * meter and tracer providers, or that return no-op and default instances. Each method stands alone
 * and keeps no state, so callers pass the OpenTelemetry instance and the instrumentation scope
 * name on every call.
 */
package io.opentelemetry.api;

import io.opentelemetry.api.logs.LoggerProvider;
import io.opentelemetry.api.metrics.Meter;
import io.opentelemetry.api.metrics.MeterBuilder;
import io.opentelemetry.api.metrics.MeterProvider;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.api.trace.TracerBuilder;
import io.opentelemetry.context.propagation.ContextPropagators;

public abstract class OpenTelemetryHelper {
    /**
     * Ignores the instance passed in and always returns the no-op logger provider, so loggers
     * obtained through it do nothing.
     */
    public static LoggerProvider getLoggerProvider(OpenTelemetry openTelemetry) {
        return LoggerProvider.noop();
    }

    public static Meter getMeter(OpenTelemetry openTelemetry, String instrumentationScopeName) {
        return openTelemetry.getMeterProvider().get(instrumentationScopeName);
    }

    /**
     * Likewise ignores its argument and returns the no-op provider, whose meters record nothing.
     */
    public static MeterProvider getNoopMeterProvider(OpenTelemetry openTelemetry) {
        return MeterProvider.noop();
    }

    public static Tracer getTracer(OpenTelemetry openTelemetry, String instrumentationScopeName) {
        return openTelemetry.getTracerProvider().get(instrumentationScopeName);
    }

    /**
     * Passes the version through, so the tracer's scope is identified by both name and version.
     */
    public static Tracer getTracerWithVersion(OpenTelemetry openTelemetry, String instrumentationScopeName, String instrumentationScopeVersion) {
        return openTelemetry.getTracerProvider().get(instrumentationScopeName, instrumentationScopeVersion);
    }

    public static MeterBuilder getMeterBuilder(OpenTelemetry openTelemetry, String instrumentationScopeName) {
        return openTelemetry.getMeterProvider().meterBuilder(instrumentationScopeName);
    }

    public static TracerBuilder getTracerBuilder(OpenTelemetry openTelemetry, String instrumentationScopeName) {
        return openTelemetry.getTracerProvider().tracerBuilder(instrumentationScopeName);
    }

    public static OpenTelemetry getDefaultOpenTelemetry() {
        return DefaultOpenTelemetry.getNoop();
    }

    /**
     * Unlike the default above, the returned instance carries the given propagators for context
     * propagation.
     */
    public static OpenTelemetry getOpenTelemetryWith(ContextPropagators contextPropagators) {
        return DefaultOpenTelemetry.getPropagating(contextPropagators);
    }
}
