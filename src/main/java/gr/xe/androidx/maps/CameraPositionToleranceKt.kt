/*
 * Approximate equality for camera positions: withTolerance bundles a position with latitude,
 * longitude and zoom tolerances, falling back to the constants here, and almostEquals then checks
 * a receiver against that bundle one field at a time.
 */
@file:JvmName("CameraPositionToleranceKt")

package gr.xe.androidx.maps

import gr.xe.kotlinx.number.almostEquals
import gr.xe.kotlinx.number.withTolerance

/**
 * Defaults that withTolerance uses when a caller leaves out an argument.
 */
private const val DEFAULT_TOLERANCE_LONGITUDE = 0.0001
private const val DEFAULT_TOLERANCE_LATITUDE = 0.0001
private const val DEFAULT_TOLERANCE_ZOOM = 0.001f

/**
 * All three checks must pass, and they run in the order latitude, longitude, then zoom, stopping
 * at the first failure; every tolerance comes from the argument's bundle, not from the receiver.
 */
fun CameraPosition.almostEquals(other: CameraPositionTolerance): Boolean =
    target.getLatitude().almostEquals(
        other.cameraPosition.target.getLatitude().withTolerance(other.latitudeTolerance)
    )
            && target.getLongitude().almostEquals(
        other.cameraPosition.target.getLongitude().withTolerance(other.longitudeTolerance)
    )
            && zoom.almostEquals(
        other.cameraPosition.zoom.withTolerance(other.zoomTolerance)
    )

/**
 * Positional calls follow the order longitude, latitude, zoom, the same order as the
 * CameraPositionTolerance constructor.
 */
fun CameraPosition.withTolerance(
    forLongitude: Double = DEFAULT_TOLERANCE_LONGITUDE,
    forLatitude: Double = DEFAULT_TOLERANCE_LATITUDE,
    forZoom: Float = DEFAULT_TOLERANCE_ZOOM
): CameraPositionTolerance =
    CameraPositionTolerance(this, forLongitude, forLatitude, forZoom)
