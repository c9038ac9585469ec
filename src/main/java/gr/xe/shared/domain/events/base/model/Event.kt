/*
 * A base type for events: subclasses must supply id, version, creation time, brand, user, device
 * and referrer, and only brand is non-null.
 */
package gr.xe.shared.domain.events.base.model

abstract class Event {
    abstract val eventId: String?
    abstract val eventVersion: String?

    abstract val createdAt: String?

    abstract val brand: Brand

    abstract val user: User?

    abstract val device: Device?

    abstract val referrerUrl: String?
}
