/*
 * Executes image load requests. Each request is copied with defaults, and a placeholder is shown
 * on its target, taken from the memory cache when the key hits. The request then runs through the
 * interceptor chain on its own context, and the success or error drawable is handed to the target.
 * The init block builds the component lists once, appends one final interceptor made from this
 * loader and the request service, and registers the system callbacks with the context. A request
 * delegate given the caller's job and lifecycle brackets each run, and cancellation is rethrown
 * while other failures become error results.
 */
package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import bg.f
import coil.request.BaseRequestDelegate
import coil.request.NullRequestDataException
import coil.request.RequestDelegate
import coil.request.ViewTargetRequestDelegate
import coil.target.GenericViewTarget
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import u7.t_2
import ut.b0_2

internal class RealImageLoader(
    context: Context,
    val defaults: w9.a_2,
    val memoryCacheLazy: Lazy<u9.f_2?>,
    diskCacheLazy: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    registry: c_2,
    options: aa.h_2,
) : i_2 {

    /**
     * The empty handler swallows failures of coroutines launched here, and the supervisor job
     * keeps one failing child from cancelling the rest. Main.immediate skips redispatch when
     * already on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }
    )
    val requestService: t_2
    /**
     * Resolved from the lazy on first read, so the cache is not created until used, and the value
     * may be null.
     */
    val memoryCache: u9.f_2? by memoryCacheLazy
    val components: c_2
    val interceptors: List<Any>

    init {
        val systemCallbacks = aa.l_2(this, context, options.b)
        requestService = t_2(this, systemCallbacks)
        // Starts from the given registry and adds entries, each pairing a component with the input
        // class it handles, several of them with Uri.
        val builder = b_2(registry)
        builder.b(t9.a_2(2), b0_2::class.java)
        builder.b(t9.a_2(5), String::class.java)
        builder.b(t9.a_2(1), Uri::class.java)
        builder.b(t9.a_2(4), Uri::class.java)
        builder.b(t9.a_2(3), Int::class.javaObjectType)
        builder.b(t9.a_2(0), ByteArray::class.java)
        builder.c.add(s9.c_2() to Uri::class.java)
        builder.c.add(s9.a_2(options.a) to File::class.java)
        builder.a(q9.i_2(callFactoryLazy, diskCacheLazy, options.c), Uri::class.java)
        builder.a(q9.a_2(5), File::class.java)
        builder.a(q9.a_2(0), Uri::class.java)
        builder.a(q9.a_2(3), Uri::class.java)
        builder.a(q9.a_2(6), Uri::class.java)
        builder.a(q9.a_2(4), Drawable::class.java)
        builder.a(q9.a_2(1), Bitmap::class.java)
        builder.a(q9.a_2(2), ByteBuffer::class.java)
        builder.e.add(o9.c_2(options.d, options.e))
        // The same converted list serves as the first component list and as the start of
        // interceptors.
        val interceptorList = n0.e_2.z(builder.a)
        components = c_2(
            interceptorList,
            n0.e_2.z(builder.b),
            n0.e_2.z(builder.c),
            n0.e_2.z(builder.d),
            n0.e_2.z(builder.e),
        )
        // The added element goes last, so every registered interceptor runs before it in the
        // chain.
        interceptors = interceptorList + r9.i_2(this, requestService)
        AtomicBoolean(false)
        // Registering comes after every field is assigned, so a callback arriving at once finds
        // components and interceptors set.
        context.registerComponentCallbacks(systemCallbacks)
    }

    /**
     * Success and failure both come back as the returned result, and only cancellation escapes as
     * an exception. The delegate receives the calling coroutine's job.
     */
    suspend fun executeRequest(initialRequest: w9.h_2, type: Int): w9.i_2 {
        val job = coroutineContext.job
        val lifecycle = initialRequest.w
        val initialTarget = initialRequest.c
        // View targets get the view-aware delegate, which also takes the target and a value from
        // the request service. All other targets get the base delegate with only lifecycle and
        // job.
        val delegate: RequestDelegate = if (initialTarget is GenericViewTarget<*>) {
            ViewTargetRequestDelegate(requestService.L as i_2, initialRequest, initialTarget, lifecycle, job)
        } else {
            BaseRequestDelegate(lifecycle, job)
        }

        delegate.a()
        // The request is rebuilt with this loader's defaults and O set to 0. Everything below uses
        // the rebuilt copy, while the delegate holds the initial request.
        val builder = w9.h_2.a(initialRequest)
        builder.b = defaults
        builder.O = 0
        val request = builder.a()
        val eventListener = e_2.a
        try {
            // Data equal to w9.j_2.a fails at once, and the catch below turns that exception into
            // an error result.
            if (request.b == w9.j_2.a) {
                throw NullRequestDataException()
            }

            delegate.e()

            // Only the enqueue path waits for the lifecycle to be started.
            if (type == 0) {
                f(request.w)
            }

            val cache = memoryCache
            // With a cache and a key, the first store is tried, then the second. A hit's bitmap
            // becomes the placeholder, and the chain's last argument tells whether that happened.
            val placeholderBitmap = if (cache != null) {
                val key = request.z
                val cachedValue = if (key != null) cache.a.d(key) ?: cache.b.d(key) else null
                cachedValue?.a
            } else {
                null
            }
            val placeholder = if (placeholderBitmap != null) {
                BitmapDrawable(request.a.resources, placeholderBitmap)
            } else {
                // Without a cached bitmap, the placeholder is resolved from the request's own
                // fields.
                aa.c_2.b(request, request.B, request.A, request.H.j)
            }
            // A null target gets no placeholder.
            request.c?.a(placeholder)

            val size = request.x.k()

            // The chain runs on the request's context rather than the main one, and index 0 starts
            // it at the first interceptor.
            val result: w9.i_2 = withContext(request.s_3) {
                RealInterceptorChain(
                    request,
                    interceptors,
                    0,
                    request,
                    size,
                    eventListener,
                    placeholderBitmap != null,
                ).proceed(request)
            }

            // Either success branch hands the drawable to any non-null target. Results of other
            // types are returned without notifying the target.
            when (result) {
                is w9.m_2 -> {
                    val target = request.c
                    val drawable = result.a
                    if (target !is z9.c_2) {
                        target?.b(drawable)
                    } else {
                        target.b(drawable)
                    }
                }
                is w9.c_2 -> notifyError(result, request.c, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Rethrowing lets the caller's job finish as cancelled instead of turning cancellation
            // into an error result.
            if (throwable is CancellationException) {
                throw throwable
            }
            // Any other throwable becomes an error result, which is reported to the target and
            // returned.
            val result = t_2.s(request, throwable)
            notifyError(result, request.c, eventListener)
            return result
        } finally {
            // Runs on every exit, including cancellation, so this closing call on the delegate
            // pairs with the opening call made before the try.
            delegate.b()
        }
    }

    /**
     * A null target is ignored, and any other target receives the error drawable through e.
     */
    fun notifyError(result: w9.c_2, target: y9.a_2?, eventListener: e_2) {
        val drawable = result.a
        if (target !is z9.c_2) {
            target?.e(drawable)
        } else {
            target.e(drawable)
        }
    }
}
