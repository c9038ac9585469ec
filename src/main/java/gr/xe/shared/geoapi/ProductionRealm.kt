/*
 * Provides the production realm through a getter that returns a fixed string.
 */
package gr.xe.shared.geoapi

val productionRealm: String get() = "android.xe.gr"
