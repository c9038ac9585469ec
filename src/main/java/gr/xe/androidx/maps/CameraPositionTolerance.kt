/*
 * Pairs a camera position with a tolerance for each axis, for approximate comparison.
 */
package gr.xe.androidx.maps

data class CameraPositionTolerance(
    val cameraPosition: CameraPosition,
    val longitudeTolerance: Double,
    val latitudeTolerance: Double,
    val zoomTolerance: Float
)
