/*
 * Opaque bitmap descriptor type with no members, hiding the Play services class from callers.
 */
package gr.xe.androidx.maps

interface BitmapDescriptor
