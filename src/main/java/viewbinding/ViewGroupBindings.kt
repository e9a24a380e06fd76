package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the layout of the binding class [T] into this view group (attached by default) through
 * the binding's own static `inflate(LayoutInflater, ViewGroup, boolean)`.
 */
inline fun <reified T : ViewBinding> ViewGroup.inflateViewBinding(attachToParent: Boolean = true): T =
    T::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(context), this, attachToParent) as T
