/*
 * Wraps a non-cancelable AlertDialog whose only content is a white indeterminate spinner, built
 * once at construction. show and dismiss look up the activity behind the stored context and post
 * the call to its UI thread; with no activity they do nothing. When a lifecycle owner is passed,
 * the instance observes it. ON_DESTROY releases the dialog, the observer registration and every
 * held reference, and ON_STOP does the same only when the activity is finishing. After cleanUp,
 * show and dismiss do nothing because context and dialog are null.
 */
package com.quaranix.messenger.android.views

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.quaranix.hhla.engage.android.R
import app.attachments.ui.activity
import androidx.appcompat.app.AlertDialog.Builder
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Defines a loading dialog that shows a progress-bar.
 * You need to let a weak-referenced object observe the Lifecycle to ensure the Lifecycle.Event.ON_DESTROY will be
 * forwarded to this utility.
 */
class CoyoLoadingDialog(
    context: Context,
    registerLifecycle: WeakReference<LifecycleOwner>? = null
) :
    LifecycleObserver {

    private var context: Context?
    private var owner: WeakReference<LifecycleOwner>? = registerLifecycle
    @JvmField var dialog: AlertDialog? = null
    @JvmField var progressBar: ProgressBar?

    init {
        this.context = context

        progressBar = ProgressBar(context).apply {
            isIndeterminate = true

            // mutate gives this drawable its own state, so tinting it white leaves other users of
            // the spinner drawable untouched.
            val indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.spinner)?.apply {
                mutate()
                setTint(Color.WHITE)
            }
            setIndeterminateDrawable(indeterminateDrawable)
        }
        //Setup the dialog
        val builder = Builder(context, R.style.CoyoDialog)
        builder.apply {
            setCancelable(false)
            setOnCancelListener(null)
            setView(progressBar)
        }
        dialog = builder.create()

        // Registers only if the weak reference still holds an owner; without one, cleanUp runs
        // only when called directly.
        owner?.get()?.lifecycle?.addObserver(this)
    }


    fun show() {
        val activity = context?.activity
        activity?.runOnUiThread { dialog?.show() }
    }

    fun dismiss() {
        val activity = context?.activity
        activity?.runOnUiThread { dialog?.dismiss() }
    }

    /** [dismiss] under the name the screens' progress handlers call it by. */
    fun hide() = dismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanUp() {
        dialog?.dismiss()
        dialog = null
        owner?.get()?.lifecycle?.removeObserver(this)
        owner = null
        progressBar = null
        this.context = null
    }

    /**
     * Lifecycle method, called when host it's stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun disable() {
        // A null context passes the outer check, but the safe cast then yields null, so nothing
        // happens.
        if (context is Activity || context == null) {
            if ((context as Activity?)?.isFinishing == true) {
                cleanUp()
            }
        }
    }

}
