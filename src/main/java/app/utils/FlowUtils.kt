package app.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method

/**
 * Reflection helpers for view bindings, written from ScrollToUnreadMessageView, which calls the
 * static inflate method that it finds here.
 */
object FlowUtils {

    /**
     * The binding's inflate(LayoutInflater, ViewGroup, boolean), or for a merge layout its
     * inflate(LayoutInflater, ViewGroup).
     */
    @JvmStatic
    fun findInflateMethod(bindingClass: Class<*>): Method =
        try {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        }
}
