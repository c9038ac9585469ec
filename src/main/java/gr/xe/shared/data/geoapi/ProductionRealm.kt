/*
 * Supplies the realm that GeoApi uses outside staging.
 */
package gr.xe.shared.data.geoapi

fun getProductionRealm(): String = "android.geo.example"
