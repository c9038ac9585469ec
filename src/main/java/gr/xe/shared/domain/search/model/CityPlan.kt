/*
 * Three city-plan values, IN, OUT and TO_BE, with no unknown case.
 */
package gr.xe.shared.domain.search.model

enum class CityPlan {
    IN,
    OUT,
    TO_BE,
}
