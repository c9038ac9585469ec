package gr.xe.shared.data.eventsapi.base.model

/**
 * Represents a generic event sent to the Events API.
 *
 * This sealed interface defines a common contract for all types of events.
 * Specific event types can implement this interface to provide event-specific data
 * while adhering to a common structure.
 */
interface Event {

    /**
     * Every property is nullable so an event can be built before all fields are known.
     */
    val brand: String?

    val createdAt: String?

    val device: Device?

    val eventId: String?

    val eventName: String?

    val eventVersion: String?

    val referrerUrl: String?

    val system: String?

    val user: User?

    /**
     * Contains serial names for the properties of event objects.
     */
    object SerialName {
        // These constants are the JSON keys each implementing event's properties must be
        // serialized under; a property annotated with a different name would not match the shared
        // event shape.
        const val BRAND = "brand"
        const val CREATED_AT = "created_at"
        const val DEVICE = "device"
        const val EVENT_ID = "event_id"
        const val EVENT_NAME = "event_name"
        const val EVENT_VERSION = "event_version"
        const val REFERRER_URL = "referrer_url"
        const val SYSTEM = "system"
        const val USER = "user"
    }
}
