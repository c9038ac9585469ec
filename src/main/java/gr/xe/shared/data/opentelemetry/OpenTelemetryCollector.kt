/*
 * Holds the trace collector endpoint, choosing the staging or production URL by build flag and
 * passing it through onLocalServer().
 */
package gr.xe.shared.data.opentelemetry

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer

abstract class OpenTelemetryCollector {
    companion object {
        val baseUrl = (if (isStaging) {
            "https://telemetry-proxy.staging.example/v1/traces"
        } else {
            "https://telemetry-proxy.production.example/v1/traces"
        }).onLocalServer()
    }
}
