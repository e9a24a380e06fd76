/*
 * Proxy invocation handler whose behaviour is chosen by kind: kind 0 sets the billing connection
 * flag from callback names, kind 1 returns null for every call, and any other kind acts as an
 * undefined value.
 */
package app.billing.proxy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import rt.isUndefined

import sg.CrashesHandler

class BillingStateHandler(val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any, m: Method, args: Array<out Any>?): Any? {
        when (kind) {
            0 -> {
                // Calls are skipped and return null while CrashesHandler reports this handler as
                // crashing.
                if (!CrashesHandler.isCrashing(this)) {
                    var result: Any? = null
                    try {
                        if (m.name == "onBillingSetupFinished") {
                            BillingClientHolder.isServiceConnected().set(true)
                        } else {
                            val name = m.name
                            // Disconnect matches by name suffix, unlike the exact match for setup
                            // finished.
                            if (name.endsWith("onBillingServiceDisconnected")) {
                                BillingClientHolder.isServiceConnected().set(false)
                            }
                        }
                    } catch (th: Throwable) {
                        CrashesHandler.handleThrowable(this, th)
                    }
                    return result
                } else return null
            }
            1 -> {
                return null
            }
            else -> {
                // Only toString and equals are answered; equals is true when its argument is
                // undefined, and any other method throws.
                return when {
                    m.name == "toString" -> "undefined"
                    m.name == "equals" -> {
                        args!!.isNotEmpty() && isUndefined(args[0])
                    }
                    else -> throw UnsupportedOperationException("undefined doesn't support " + m.name)
                }

            }
        }
    }
}
