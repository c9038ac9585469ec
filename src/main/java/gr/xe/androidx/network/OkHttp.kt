package gr.xe.androidx.network

import okhttp3.OkHttpClient
import okhttp3.OkHttpClient.Builder

/**
 * This class uses [OkHttp client][OkHttpClient] and provides a [Builder][Builder]  to configure a
 * request to the web server or to instantiate a client object.
 */
public object OkHttp {
  /**
   * Builds an [OkHttp client][OkHttpClient] object configured by [configure].
   */
  public fun buildClient(configure: Builder.() -> Unit): OkHttpClient =
    Builder()
      .also(configure)
      .build()
}
