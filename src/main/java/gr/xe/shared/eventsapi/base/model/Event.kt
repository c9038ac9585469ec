/*
 * Declares the nullable fields every event exposes and their wire key names, kept as constants in
 * the nested SerialName object so annotations and other code share one spelling.
 */
package gr.xe.shared.eventsapi.base.model

@Suppress("PropertyName")
interface Event {

    val brand: String?

    // The nested SerialName object shadows the annotation, so it is referenced by its full name.
    @kotlinx.serialization.SerialName(value = SerialName.CREATED_AT) val createdAt: String?

    val device: Device?

    @kotlinx.serialization.SerialName(value = SerialName.EVENT_ID) val eventId: String?

    @kotlinx.serialization.SerialName(value = SerialName.EVENT_NAME) val eventName: String?

    @kotlinx.serialization.SerialName(value = SerialName.EVENT_VERSION) val eventVersion: String?

    @kotlinx.serialization.SerialName(value = SerialName.REFERRER_URL) val referrerUrl: String?

    val user: User?

    object SerialName {
        // BRAND, DEVICE and USER equal their property names, so those properties carry no
        // SerialName annotation.
        const val BRAND = "brand"
        const val CREATED_AT = "created_at"
        const val DEVICE = "device"
        const val EVENT_ID = "event_id"
        const val EVENT_NAME = "event_name"
        const val EVENT_VERSION = "event_version"
        const val REFERRER_URL = "referrer_url"
        const val USER = "user"
    }
}
