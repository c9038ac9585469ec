package gr.xe.shared.geoapi.placedetails.service

/**
 * The default [PlaceDetailsService] implementation.
 */
public class DefaultPlaceDetailsService() : PlaceDetailsService
