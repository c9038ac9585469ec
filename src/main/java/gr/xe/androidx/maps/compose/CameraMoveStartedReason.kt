package gr.xe.androidx.maps.compose

/**
 * The reason for a camera move.
 */
enum class CameraMoveStartedReason {
    /** The reason for the camera move has not been set yet. */
    UNKNOWN,
    /** No camera movement has yet taken place. */
    NO_MOVEMENT_YET,
    /**
     * The camera move started because of a user gesture on the map, such as scrolling, tapping, or
     * pinching.
     */
    GESTURE,
    /**
     * The camera move started because of an API animation request.
     */
    API_ANIMATION,
    /**
     * The camera move started because of a developer animation request.
     */
    DEVELOPER_ANIMATION,
}
