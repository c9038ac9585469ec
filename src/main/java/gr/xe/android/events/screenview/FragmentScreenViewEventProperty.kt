/*
 * Does for fragments what the activity delegate does: on the lifecycle start callback it builds a
 * screen view event from the fragment's context, keeps it for reads through the delegated
 * property, and sends it within the fragment's lifecycle scope.
 */
package gr.xe.android.events.screenview

import androidx.fragment.app.Fragment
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

internal class FragmentScreenViewEventProperty(
    fragment: Fragment,
    screenProvider: (accountId: String?) -> Screen,
    brand: Brand,
    oAuthAccessTokenUseCase: GetOAuthAccessTokenPayloadUseCase,
    useCase: ScreenViewEventUseCase
) : ReadOnlyProperty<Fragment, ScreenViewEvent?> {

    private var event: ScreenViewEvent? = null

    init {
        fragment.lifecycle.observe(onStart = {
            event = fragment.context?.createEvent(
                screenProvider, brand, oAuthAccessTokenUseCase, useCase
            )
            fragment.lifecycleScope.launch {
                event?.let { sendEvent(useCase, it) }
            }
        })
    }

    /**
     * Returns the most recently built event, or null before any start callback.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ScreenViewEvent? {
        return event
    }
}
