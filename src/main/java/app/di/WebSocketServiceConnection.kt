package app.di

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.database.converter.SessionPreferences
import app.logging.Logger
import app.sync2.ServiceBinder
import com.quaranix.messenger.android.io.network.WebSocketService

/**
 * Tracks one binding to the web socket service; bound and webSocketService are updated separately,
 * so a connected service reference can outlive the bound flag.
 */
class WebSocketServiceConnection(
    val context: Context,
    val sharedPrefsStorage: SessionPreferences
) : ServiceConnection {
    var bound = false
    @JvmField
    var webSocketService: WebSocketService? = null

    /**
     * Binds to the web socket service for a signed-in user unless already bound (each resumed
     * screen asks again).
     */
    fun bind() {
        if (!bound && sharedPrefsStorage.isLoggedIn()) {
            bound = context.bindService(Intent(context, WebSocketService::class.java), this, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Unbinds from the service if it is bound. Errors thrown while unbinding are logged.
     */
    fun unbind() {
        if (bound) {
            try {
                context.unbindService(this)
            } catch (e: Throwable) {
                Logger.instance.log(e)
            } finally {
                // Cleared even when unbindService throws, so a repeated unbind never tries again
                // on a dead binding.
                bound = false
            }
        }
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // Throws ClassCastException if the binder is not a ServiceBinder.
        webSocketService = (binder as ServiceBinder).service
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        webSocketService = null
    }
}
