@file:JvmName("OkHttpKt")

package gr.xe.androidx.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * This interceptor adds an HTTP header to an HTTP request if it is missing.
 */
public fun OkHttpClient.Builder.addHeaderIfMissing(key: String, value: String) =
  this.addInterceptor(Interceptor { chain ->
    val originalRequest = chain.request()

    // The check is by name only; any existing value, even empty, suppresses the default.
    val aboutToUseRequest = if (originalRequest.header(key) == null) {
      originalRequest.newBuilder()
        .addHeader(key, value)
        .build()
    } else {
      originalRequest
    }

    // Proceed with the request
    chain.proceed(aboutToUseRequest)
  })

/**
 * This interceptor adds an HTTP header even if it exists.
 */
public fun OkHttpClient.Builder.addHeaderToAllRequests(key: String, value: String) =
  this.addInterceptor(Interceptor { chain ->
    val originalRequest = chain.request()

    // addHeader appends rather than replaces, so an existing header with this key is kept and a
    // second value is added.
    val aboutToUseRequest = originalRequest.newBuilder()
      .addHeader(key, value)
      .build()

    // Proceed with the request
    chain.proceed(aboutToUseRequest)
  })

/**
 * This method assigns the level of logging in the [OkHttpClient.Builder] builder.
 */
public fun OkHttpClient.Builder.setLoggingLevel(level: HttpLoggingInterceptor.Level) =
  this.addInterceptor(HttpLoggingInterceptor().apply { this.level = level })
