/*
 * Plain enum with three orientation constants, declared without Parcelable, unlike most sibling
 * models here.
 */
package gr.xe.shared.domain.search.model

enum class Orientation {
    ANGULAR,
    FRONT_FACE,
    INTERIOR
}
