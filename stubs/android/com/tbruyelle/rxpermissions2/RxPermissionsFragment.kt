// Stands in for RxPermissions' headless fragment (com.github.tbruyelle:rxpermissions, not served here): it
// makes the system permission request and hands each result to the listener that asked for it.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

class RxPermissionsFragment : Fragment() {
    private val pending = HashMap<Int, (Boolean) -> Unit>()
    private var nextCode = 1

    init {
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    /** Asks for [permissions]; [onResult] hears true when all of them were granted. */
    fun ask(permissions: Array<String>, onResult: (Boolean) -> Unit) {
        val code = nextCode
        nextCode = nextCode % 0xff + 1 // request codes must fit in the low 16 bits
        pending[code] = onResult
        @Suppress("DEPRECATION")
        requestPermissions(permissions, code)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val onResult = pending.remove(requestCode) ?: return
        // An empty result means the request was interrupted: nothing was granted.
        onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
