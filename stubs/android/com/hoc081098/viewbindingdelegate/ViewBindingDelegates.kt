// Replaces hoc081098's ViewBindingDelegate library (com.hoc081098:viewbindingdelegate, served only by JitPack):
// the `by viewBinding(Binding::bind)` property delegates of fragments and activities.
package com.hoc081098.viewbindingdelegate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's view with [bind]; the binding is kept until the fragment's view is destroyed. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind)

/** Binds the first child of the activity's content view (the view given to setContentView) with [bind]. */
fun <T : ViewBinding> Activity.viewBinding(bind: (View) -> T): ReadOnlyProperty<Activity, T> =
    ActivityViewBindingDelegate(bind)

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        // once per view: the binding is dropped when the view it holds is destroyed
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { if (it.root === thisRef.view) return it }
        val view = thisRef.requireView()
        return bind(view).also { binding = it }
    }
}

class ActivityViewBindingDelegate<T : ViewBinding>(private val bind: (View) -> T) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: bind(thisRef.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).also { binding = it }
}
