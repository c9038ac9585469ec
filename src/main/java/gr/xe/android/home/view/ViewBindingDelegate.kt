/*
 * Gives a fragment a lazily created HomeScreenBinding and drops it when the view goes away. The
 * bind function is looked up by reflection once. getValue returns the cached binding, or binds
 * thisRef.view on first access. An observer on viewLifecycleOwnerLiveData rebinds in the view
 * lifecycle's onCreate callback and clears the cache in onDestroy or when the owner is null.
 */
package gr.xe.android.home.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import gr.xe.android.home.databinding.HomeScreenBinding
import gr.xe.androidx.lifecycle.observe
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.reflect.full.functions

class ViewBindingDelegate(fragment: Fragment) : ReadOnlyProperty<Fragment, ViewBinding?>
{
    private val bindFunction = HomeScreenBinding::class.functions.find { it.name == "bind" }

    var binding: ViewBinding? = null

    /**
     * Returns null while the fragment has no view.
     */
    private fun bindCall(view: View?): ViewBinding? = view?.let {
        bindFunction?.call(it) as HomeScreenBinding
    }

    /**
     * A null result is not cached, so a later access tries again once the view exists.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>) = binding ?: bindCall(thisRef.view).also { binding = it }

    init
    {
        fragment.observe(fragment.viewLifecycleOwnerLiveData)
        {
            when (it)
            {
                null -> binding = null
                else -> it.lifecycle.observe(
                    onCreate = { binding = bindCall(fragment.view) },
                    onDestroy = { binding = null }
                )
            }
        }
    }
}
