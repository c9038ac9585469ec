/*
 * Opaque camera change instruction with no members, hiding the Play services type.
 */
package gr.xe.androidx.maps

interface CameraUpdate
