/*
 * Creates Retrofit services for the communication API on first request and keeps them in a shared
 * list for reuse. get() takes a lock on the interface class, looks for a cached instance of T, and
 * otherwise builds one. A new client is given scalar and JSON converters and a 60-second connect
 * and read timeout, and it is added to the list before being returned.
 */
package gr.xe.android.communicationapi

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import gr.xe.androidx.network.OkHttp
import gr.xe.androidx.network.addHeaderIfMissing
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.kotlinx.json.json

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Shared cache of created services. get() reads and writes it only while holding the
 * CommunicationApi class lock.
 */
internal val communicationApis = mutableListOf<CommunicationApi>()

interface CommunicationApi {
    companion object {
        val BASE_URL = "https://communication-api-proxy.production.example/".onLocalServer()

        // Returns the cached service of type T, creating and caching it on first use.
        internal inline fun <reified T : CommunicationApi> get(): T {
            // Holding the lock through both the lookup and the insert stops two threads from each
            // missing the cache and building duplicate services.
            synchronized(CommunicationApi::class) {
                // The `is T` test also matches subtypes, so asking for a parent interface returns
                // the first cached service that implements it.
                var api = communicationApis.firstOrNull { it is T } as? T

                if (api == null) {
                    api = Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                        .client(OkHttp.buildClient {
                            connectTimeout(60, TimeUnit.SECONDS)
                            readTimeout(60, TimeUnit.SECONDS)
                            // A request that already sets its own Accept header keeps it.
                            addHeaderIfMissing("Accept", "application/json")
                        })
                        .build()
                        .create(T::class.java)

                    communicationApis.add(api)
                }
                return api
            }
        }
    }
}
