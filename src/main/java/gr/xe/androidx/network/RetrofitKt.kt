@file:JvmName("RetrofitKt")

package gr.xe.androidx.network

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import gr.xe.kotlinx.json.json

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

import java.util.concurrent.TimeUnit

/**
 * Creates Retrofit service with OkHttp Client and a JsonConverter factory from Kotlin serialization library.
 *
 * Retrofit service is created from Retrofit.Builder class. [Kotlin serialization converter factory][KotlinSerializationConverterFactory]
 * and [OkHttp Client][OkHttp.buildClient] instances are built progressively with the only
 * required parameter being a base URL which can be set with [baseUrl][Retrofit.Builder.baseUrl]
 * method.
 *
 * @param [T] Retrofit interface type
 * @param [baseUrl] A web address to which retrofit will run network request to.
 * @return [T] returns a [Retrofit] object at [baseUrl] with [json] configurations.
 */
public inline fun <reified T> createRetrofitService(baseUrl: String): T {
  val contentType = "application/json".toMediaType()
  // A fresh client and connection pool is built on every call.
  val retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(ScalarsConverterFactory.create())
    .addConverterFactory(json.asConverterFactory(contentType))
    .client(OkHttp.buildClient {
      // Allows to wait until the connection is established
      connectTimeout(60, TimeUnit.SECONDS)
      // Waits up to 60 seconds for the server to send data
      readTimeout(60, TimeUnit.SECONDS)
      // Added only when missing, so a service method can override Accept with its own header
      // annotation.
      addHeaderIfMissing("Accept", "application/json")
    })
    .build()
  // T must be an interface, since Retrofit builds a proxy from its annotated methods.
  return retrofit.create(T::class.java)
}
