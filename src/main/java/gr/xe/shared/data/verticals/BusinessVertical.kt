/*
 * Lists the five business verticals as a closed set of enum constants.
 */
package gr.xe.shared.data.verticals

enum class BusinessVertical { Property, Jobs, Automoto, Professionals, Marketplace }
