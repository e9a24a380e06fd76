// Stands in for RxPermissions (com.github.tbruyelle:rxpermissions for RxJava 2, not served here): asks for
// Android runtime permissions from a fragment and answers through an Observable. Only request(...) is here.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable

class RxPermissions(private val fragment: Fragment) {

    /**
     * Emits once, then completes: true when every permission is granted. Permissions already held are not
     * asked again; the rest are asked in one system dialog through a headless fragment of [fragment].
     * Subscribe on the main thread, while the fragment is attached.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val context = fragment.requireContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            emitter.onNext(true)
            emitter.onComplete()
        } else {
            permissionsFragment().ask(missing.toTypedArray()) { granted ->
                if (!emitter.isDisposed) {
                    emitter.onNext(granted)
                    emitter.onComplete()
                }
            }
        }
    }

    private fun permissionsFragment(): RxPermissionsFragment {
        val manager = fragment.childFragmentManager
        (manager.findFragmentByTag(TAG) as? RxPermissionsFragment)?.let { return it }
        val added = RxPermissionsFragment()
        manager.beginTransaction().add(added, TAG).commitNow()
        return added
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
