/*
 * Supplies viewBinding helpers for activities, fragments, dialog fragments and view groups. The
 * activity and dialog versions inflate once on first access, without thread synchronisation. The
 * fragment version binds the existing view and caches it while the view lifecycle is not
 * destroyed. It clears the cache on view destruction, so a recreated view gets a fresh binding.
 */
package org.welraria.mobile.indexing.review.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@MainThread
inline fun <T : ViewBinding> FragmentActivity.viewBinding(
    crossinline factory: (LayoutInflater) -> T,
) = lazy(LazyThreadSafetyMode.NONE) {
    factory.invoke(layoutInflater)
}

@MainThread
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // requireView throws when the fragment has no view.
            return binding ?: factory(requireView()).also {
                // INITIALIZED is reached by every state except DESTROYED, so after destruction a
                // new uncached binding is returned on each access.
                if (this@viewBinding.viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                        Lifecycle.State.INITIALIZED,
                    )
                ) {
                    this@viewBinding.viewLifecycleOwner.lifecycle.addObserver(this)
                    binding = it
                }
            }
        }

        // The cache is dropped when the view is destroyed, so the binding stops holding the old
        // view.
        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }

inline fun <T : ViewBinding> DialogFragment.viewBinding(
    crossinline factory: (LayoutInflater) -> T,
) = lazy(LazyThreadSafetyMode.NONE) {
    factory.invoke(layoutInflater)
}

/**
 * Inflates immediately with attachToParent false.
 */
inline fun <T : ViewBinding> ViewGroup.viewBinding(
    crossinline factory: (LayoutInflater, ViewGroup, Boolean) -> T,
) =
    factory.invoke(LayoutInflater.from(context), this, false)
