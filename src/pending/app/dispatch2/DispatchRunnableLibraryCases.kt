// The whole of app.dispatch2.DispatchRunnable: every kind is a library internal (CameraX capture callbacks and surfaces, Facebook SDK event prediction, Google datatransport scheduling) and no project file constructs it, so it stays out of the build.
package app.dispatch2

import analytics.EventRecorder
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import app.util.AppUtils
import async.AsyncResult
import backends.DecoratingBackend
import callback.ScheduleCallback
import capture.CaptureCallbackAdapter
import com.bumptech.glide.d_2
import common.CommonUtils
import completion.Completer
import core.CommandQueue
import core.CoreRequest
import core.QueueClient
import core.SurfaceHandle
import futures.FutureUtils
import model.ModelManager
import model.ModelTask
import org.json.JSONObject
import processing.DispatchTask
import processing.ProcessingTarget
import processing.ProcessorWrapper
import resource.ClosableResource
import safety.CrashGuard
import scheduler.TransportScheduler
import sdk.SdkContext
import store.GuardedStore
import stories.creation.CameraActivityHolder
import suggest.FeatureExtractor
import suggest.PredictionCache
import suggest.ViewEventListener
import transport.TransportContext
import transport.TransportEvent
import view.TextureViewImpl
import java.util.Locale
import java.util.concurrent.Executor

/**
 * Packs four untyped slots and an integer kind into one Runnable; run() switches on kind, casts
 * owner, payload, extra and value to the types that branch expects, and performs one deferred
 * action. Kinds 1 to 3 forward camera capture progress, completion and failure to a wrapped
 * callback, while the others release a store entry, submit a queue command, run a processor into a
 * Completer, release a texture surface, predict an app event or schedule a transport event.
 * Whoever builds one must fill the slots in the order its branch reads them, or the casts throw
 * ClassCastException, and any kind above 7 lands in the transport branch.
 */
class DispatchRunnable(
    val owner: Any?,
    val payload: Any?,
    val extra: Any?,
    val value: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> { // NewsItemStore
                val store    = owner   as NewsItemStore
                val key      = payload as StoreEntry
                val closable = extra   as ClosableResource
                val done     = value   as Runnable
                // The key leaves pendingReleases before the store starts releasing it and before
                // the resource is closed.
                store.pendingReleases.remove(key)
                val releaseFuture = store.releaseEntry(key)
                closable.close()
                // done runs only once both the entry's release future and the resource's wrapped
                // closedFuture have completed, not when either one alone finishes.
                FutureUtils.combine(listOf(releaseFuture, FutureUtils.wrap(closable.closedFuture))).addListener(done, d_2.H())
                return
            }
            // Kinds 1 to 3 share this shape: the adapter's callback field must hold a
            // CameraCaptureSession.CaptureCallback, with the session in payload, the request in
            // extra and the per-kind result or failure in value.
            1 -> (owner as CaptureCallbackAdapter).let { (it.callback as CameraCaptureSession.CaptureCallback).onCaptureProgressed((payload as CameraCaptureSession), (extra as CaptureRequest), (value as CaptureResult)) }
            2 -> (owner as CaptureCallbackAdapter).let { (it.callback as CameraCaptureSession.CaptureCallback).onCaptureCompleted((payload as CameraCaptureSession), (extra as CaptureRequest), (value as TotalCaptureResult)) }
            3 -> (owner as CaptureCallbackAdapter).let { (it.callback as CameraCaptureSession.CaptureCallback).onCaptureFailed((payload as CameraCaptureSession), (extra as CaptureRequest), (value as CaptureFailure)) }
            4 -> { // CommandQueue
                val q      = owner as CommandQueue
                val wl     = payload as QueueClient
                val execMs = extra   as Executor
                val cmd    = value   as CameraActivityHolder
                val defaults = CommandQueue.defaults
                // The client, executor and command go to submit unchanged.
                q.submit(wl, execMs, cmd)
                return
            }
            5 -> {
                val log     = owner   as ProcessorWrapper
                val request = payload as CoreRequest
                val target  = extra   as ProcessingTarget
                val done    = value   as Completer
                // Success completes the Completer with null; a RuntimeException completes it
                // exceptionally, while any other Throwable escapes run() and leaves the Completer
                // unset.
                try {
                    log.processor.process(request, target)
                    done.set(null)
                } catch (err: RuntimeException) {
                    done.setException(err)
                }
                return
            }
            6 -> { // TextureViewImpl
                val impl = owner   as TextureViewImpl
                val surf = payload as Surface
                val prev = extra   as AsyncResult
                val cb   = value   as SurfaceHandle
                AppUtils.debug("TextureViewImpl", "Safe to release surface.")
                // Any pending task is closed and cleared before the surface itself is released.
                val geo = impl.pendingTask
                if (geo != null) {
                    geo.close()
                    impl.pendingTask = null
                }
                surf.release()
                // Identity checks clear these fields only if they still hold the exact objects
                // captured with this runnable, so a newer surface result or handle installed
                // meanwhile is left in place.
                if (impl.surfaceResult === prev) impl.surfaceResult = null
                if (impl.surfaceHandle === cb)   impl.surfaceHandle = null
                return
            }
            7 -> { // MTML app event prediction
                val params   = owner   as JSONObject
                val dataStr  = payload as String
                val prodName = extra   as ViewEventListener
                val evName   = value   as String
                // The whole prediction is skipped while CrashGuard reports ViewEventListener as
                // crashing.
                if (!CrashGuard.isCrashing(ViewEventListener::class.java)) {
                    try {
                        // A null locale name throws here, and the catch of Exception below
                        // swallows it, so no prediction is made.
                        val locale  = CommonUtils.getLocaleName(SdkContext.getApplicationContext())
                            ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                        val loc     = locale.lowercase(Locale.getDefault())
                        // A null dense feature result means no prediction is attempted.
                        val eventCfg= FeatureExtractor.denseFeatures(loc, params)
                        val feats   = FeatureExtractor.textFeatures(dataStr, prodName.screenName, loc)
                        if (eventCfg != null) {
                            val ml = ModelManager.instance
                            // One-element input arrays are passed, so the label read at index 0
                            // belongs to this single event.
                            val predMap = ModelManager.predict(ModelTask.MTML_APP_EVENT_PREDICTION, arrayOf(eventCfg), arrayOf(feats))
                            if (predMap != null) {
                                val res = predMap[0]
                                // The label is cached under evName even when it is "other"; only
                                // other labels are recorded with the text and dense features.
                                PredictionCache.put(evName, res)
                                if (res != "other") {
                                    (ViewEventListener.viewSet)
                                    EventRecorder.record(res, dataStr, eventCfg)
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    } catch (t: Throwable) {
                        // Because Exception is caught first and ignored, only non-Exception
                        // throwables such as Errors reach CrashGuard.
                        CrashGuard.handle(ViewEventListener::class.java, t)
                    }
                }
                return
            }
            else -> { // TransportScheduler
                val self  = owner   as TransportScheduler
                val req   = payload as TransportContext
                val cb    = extra   as ScheduleCallback
                val evt   = value   as TransportEvent
                val log   = TransportScheduler.logger
                try {
                    val store = self.backendRegistry
                    // An unregistered backend name gets a warning and an IllegalArgumentException
                    // through the callback, and nothing is scheduled.
                    val ctx   = store.get(req.backendName)
                    if (ctx == null) {
                        val msg = String.format("Transport backend \'%s\' is not registered", req.backendName)
                        log.warning(msg)
                        cb.onSchedule(IllegalArgumentException(msg))
                    } else {
                        // The event is decorated by the backend, wrapped in a kind-6 DispatchTask
                        // with the scheduler and context, run through the guarded store, and only
                        // then is the callback told of success with null.
                        val enc  = (ctx as DecoratingBackend).decorate(evt)
                        val exec = self.guard
                        (exec as GuardedStore).runGuarded(DispatchTask(6, self, req, enc))
                        cb.onSchedule(null)
                    }
                } catch (ex: Exception) {
                    // Any exception from lookup, decoration or the guarded run is logged and
                    // handed to the callback.
                    log.warning("Error scheduling event " + ex.message)
                    cb.onSchedule(ex)
                }
                return
            }
        }
    }
}
