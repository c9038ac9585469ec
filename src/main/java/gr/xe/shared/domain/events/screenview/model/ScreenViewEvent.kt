/*
 * Holds one screen view as a parcelable data class: the screen shown plus brand, user and device
 * context. The event id defaults to a randomUUID() call, which runs again for each new instance.
 */
package gr.xe.shared.domain.events.screenview.model

import android.os.Parcelable
import gr.xe.kotlinx.uuid.randomUUID
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.base.model.Device
import gr.xe.shared.domain.events.base.model.Event
import gr.xe.shared.domain.events.base.model.User
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor properties, so each field type
 * here must be parcelable itself.
 */
@Suppress("LongParameterList")
@Parcelize
data class ScreenViewEvent(
    val currentScreen: Screen,
    override val brand: Brand,
    override val user: User,
    override val device: Device,
    override val eventId: String = randomUUID(),
    override val eventVersion: String? = null,
    override val createdAt: String? = null,
    override val referrerUrl: String? = null,
) : Event(), Parcelable
