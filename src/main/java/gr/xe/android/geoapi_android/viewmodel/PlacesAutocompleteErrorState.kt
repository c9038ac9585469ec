/*
 * The error categories an autocomplete search can end in.
 */
package gr.xe.android.geoapi_android.viewmodel

enum class PlacesAutocompleteErrorState {
    NO_ERROR,
    IGNORE_ERROR,
    CLIENT_ERROR,
    NO_INTERNET,
    SERVER_ERROR
}
