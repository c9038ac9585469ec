/*
 * Writes propagation headers into a Ktor request builder, replacing any header with the same key;
 * a null carrier is ignored.
 */
package gr.xe.android.opentelemetry.ktor

import io.ktor.client.request.HttpRequestBuilder
import io.opentelemetry.context.propagation.TextMapSetter

object KtorHttpHeadersSetter : TextMapSetter<HttpRequestBuilder> {
    override fun set(carrier: HttpRequestBuilder?, key: String, value: String) {
        carrier?.headers?.set(key, value)
    }
}
