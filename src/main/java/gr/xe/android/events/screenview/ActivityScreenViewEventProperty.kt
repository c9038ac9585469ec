/*
 * Builds a screen view event for an activity when its lifecycle start callback fires, stores it,
 * and sends it in a coroutine tied to the activity's lifecycle scope, while property delegation
 * exposes the stored event.
 */
package gr.xe.android.events.screenview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import gr.xe.androidx.lifecycle.observe
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.Screen
import gr.xe.shared.domain.events.screenview.model.ScreenViewEvent
import gr.xe.shared.domain.events.screenview.usecase.ScreenViewEventUseCase
import gr.xe.shared.domain.login.usecase.GetOAuthAccessTokenPayloadUseCase

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.launch

internal class ActivityScreenViewEventProperty(
    activity: AppCompatActivity,
    screenProvider: (accountId: String?) -> Screen,
    brand: Brand,
    oAuthAccessTokenUseCase: GetOAuthAccessTokenPayloadUseCase,
    useCase: ScreenViewEventUseCase
) : ReadOnlyProperty<AppCompatActivity, ScreenViewEvent?> {

    /**
     * Null until the first start callback and null whenever createEvent fails; each callback
     * replaces the previous value.
     */
    private var event: ScreenViewEvent? = null

    init {
        activity.lifecycle.observe(onStart = { owner ->
            event = activity.createEvent(
                screenProvider, brand, oAuthAccessTokenUseCase, useCase
            )
            activity.lifecycleScope.launch {
                // Reads the field instead of a local, so a null result from createEvent means
                // nothing is sent for that start.
                event?.let { sendEvent(useCase, it) }
            }
        })
    }

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): ScreenViewEvent? {
        return event
    }
}
