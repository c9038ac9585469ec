/*
 * Implements PlaceDetailsService by only overriding its optional Ktor engine, null by default.
 */
package gr.xe.shared.data.geoapi.placedetails.service

import io.ktor.client.engine.HttpClientEngine

class DefaultPlaceDetailsService(
  override val httpClientEngine: HttpClientEngine? = null,
) : PlaceDetailsService
