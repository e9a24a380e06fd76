/*
 * Runs one of many deferred actions, chosen by the integer kind and applied to the two untyped
 * slots subject and argument, which each case casts to the types it needs. The cases cover:
 * handing a service connection to its client, queueing work on a client, building a client's
 * upload components in a fixed order, installing an event interceptor, and completing derived
 * tasks from a continuation, a mapper or a Callable. Others invoke completion, failure or success
 * listeners under their owner's lock, forward items to a processor, event listener or single
 * downstream, schedule a runnable and keep its handle, and resume a coroutine with a failure.
 * Creators must pair each kind with objects of the matching types, or run() fails with a
 * ClassCastException.
 */
package app.dispatch;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.RuntimeExecutionException;

import checks.Checks;
import clock.WallClock;
import coroutines.Continuation;
import disposable.ScheduledHandle;
import entries.Entry;
import events.Event;
import events.EventDispatcher;
import executor.InlineExecutor;
import interceptor.InterceptorBinding;
import intrinsics.IntrinsicsKt;
import requests.RequestProcessor;
import results.Result;
import results.ResultKt;
import scheduling.ItemQueue;
import scheduling.QueuedItem;
import scheduling.ScheduledRunnable;
import scheduling.TaskScheduler;
import single.SingleRelay;
import slots.HandleSlot;
import slots.SlotOps;
import tasks.CancelListener;
import tasks.CompletionListener;
import tasks.ContinuationTask;
import tasks.DefaultExecutors;
import tasks.FailureListener;
import tasks.ListenerTask;
import tasks.PendingTask;
import tasks.ResultMapper;
import tasks.SuccessListener;
import tasks.TaskState;
import unnamed.Failures;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class TaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * The main object the selected action works on; its type depends entirely on kind.
     */
    public final Object subject;
    /**
     * The secondary input for the selected action, such as a task, event, error or continuation;
     * its type also depends on kind.
     */
    public final Object argument;

    /**
     * Parameters come in argument, subject, kind order, unlike the int-first constructor, so
     * swapping arguments between the two forms puts objects in the wrong slots and makes run()
     * fail on its casts.
     */
    public TaskRunnable(Object argument, Object subject, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.subject = subject;
    }

    /**
     * Fixes kind 1, so run() queues the runnable on the service and then has the service process
     * its pending list.
     */
    public TaskRunnable(ClientUtils service, Runnable runnable) {
        this.kind = 1;
        this.argument = service;
        this.subject = runnable;
    }

    public TaskRunnable(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any value outside 0 to 17, negatives included, falls through to the default case, which
        // resumes a coroutine with a failure.
        int selector = this.kind;
        switch (selector) {
            case 0:
                ServiceConnector connector = (ServiceConnector) this.subject;
                ComponentName componentName = (ComponentName) this.argument;
                // Kind 0 passes the connector's client and the connected component name to the
                // static connection handler.
                ServiceClient.onServiceConnected(connector.client, componentName);
                return;
            case 1:
                ClientUtils service = (ClientUtils) this.argument;
                // The service is initialized and the worker-thread check runs before the pending
                // list is read or created.
                service.ensureInitialized();
                Runnable runnable = (Runnable) this.subject;
                service.scheduler().checkOnWorkerThread();
                // The list is created lazily on the first queued runnable; processing then runs
                // over a list that already holds this runnable.
                if (service.pendingTasks == null) {
                    service.pendingTasks = new ArrayList();
                }
                service.pendingTasks.add(runnable);
                service.processPendingTasks();
                return;
            case 2:
                ClientUtils clientUtils = (ClientUtils) this.subject;
                clientUtils.scheduler().checkOnWorkerThread();
                // Kind 2 builds each component, calls its initialize() and only then stores it on
                // the client, in this order; reordering could hand a later component a field that
                // is still unset.
                clientUtils.serviceMonitor = new ServiceMonitor(clientUtils);
                EventStore eventStore = new EventStore(clientUtils);
                eventStore.initialize();
                clientUtils.eventStore = eventStore;
                ClientRegistry registry = clientUtils.clientRegistry();
                AppIdentity identity = clientUtils.appIdentity;
                // The registry receives the identity only after a null check, so a missing
                // identity stops setup here.
                Checks.checkNotNull(identity);
                registry.identity = identity;
                AlarmScheduler alarmScheduler = new AlarmScheduler(clientUtils);
                alarmScheduler.initialize();
                clientUtils.alarmScheduler = alarmScheduler;
                EventBatcher eventBatcher = new EventBatcher(clientUtils);
                eventBatcher.initialize();
                clientUtils.eventBatcher = eventBatcher;
                ClientSession clientSession = new ClientSession(clientUtils);
                clientSession.initialize();
                clientUtils.clientSession = clientSession;
                ConfigFetcher configFetcher = new ConfigFetcher(clientUtils);
                configFetcher.initialize();
                clientUtils.configFetcher = configFetcher;
                clientUtils.receiverRegistry = new ReceiverRegistry(clientUtils);
                // A mismatch between started and finished counts is only logged; setup still
                // continues and marks the components ready.
                if (clientUtils.startedComponents != clientUtils.finishedComponents) {
                    DiagnosticsLogger logger = clientUtils.logger();
                    Integer started = clientUtils.startedComponents;
                    Integer finished = clientUtils.finishedComponents;
                    logger.errorLog.log(started, finished, "Not all upload components initialized");
                }
                clientUtils.uploadComponentsReady = true;
                clientUtils.scheduler().checkOnWorkerThread();
                EventStore store = clientUtils.eventStore;
                ClientUtils.checkComponent(store);
                store.prepare();
                // Zero means no first-run time was recorded, so it is set once to the current
                // wall-clock millis; on a later run a nonzero stored value is kept unchanged.
                if (clientUtils.alarmScheduler.firstRunTime.get() == 0) {
                    clientUtils.alarmScheduler.firstRunTime.set(((WallClock) clientUtils.clock()).currentTimeMillis());
                }
                // The readiness callback comes only after the event store is prepared and the
                // first-run time is settled.
                clientUtils.onComponentsReady();
                return;
            case 3:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.subject;
                EventRecorder recorder = appMeasurementDynamiteService.e.eventRecorder;
                ArgumentChecker.requireInitialized(recorder);
                // Kind 3 installs an interceptor on the event recorder once the recorder is
                // initialized and on its worker thread.
                InterceptorBinding newInterceptor = (InterceptorBinding) this.argument;
                recorder.checkOnWorkerThread();
                recorder.checkInitialized();
                // A null interceptor can be set to clear the field, and the current one can be set
                // again. A different non-null interceptor is accepted only when none is set yet;
                // otherwise the state check fails with the "already set" message.
                if (newInterceptor != null && newInterceptor != recorder.interceptor) {
                    Checks.checkState("EventInterceptor already set.", recorder.interceptor == null);
                }
                recorder.interceptor = newInterceptor;
                return;
            case 4:
                ContinuationTask continuationTask = (ContinuationTask) this.subject;
                TaskState state = (TaskState) ((PendingTask) this.argument);
                // Kind 4: if the source task was canceled, the derived result is canceled and the
                // continuation never runs.
                if (state.canceled) {
                    continuationTask.result.setCanceled();
                    return;
                }
                Object value;
                try {
                    value = continuationTask.continuation.then(state);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException carrying an Exception cause is unwrapped so the
                    // derived task records the original error. With any other cause, such as an
                    // Error or none, the wrapper itself is recorded.
                    if (e.getCause() instanceof Exception) {
                        continuationTask.result.setError((Exception) e.getCause());
                        return;
                    }
                    continuationTask.result.setError(e);
                    return;
                } catch (Exception e) {
                    continuationTask.result.setError(e);
                    return;
                }
                // Only a continuation that returned normally reaches here; its value, null
                // included, becomes the derived result.
                continuationTask.result.setResult(value);
                return;
            case 5:
                ContinuationTask chainTask = (ContinuationTask) this.subject;
                PendingTask next;
                try {
                    // Kind 5: the continuation returns another task, and the derived task later
                    // takes that task's outcome rather than the returned object itself.
                    next = (PendingTask) chainTask.continuation.then((PendingTask) this.argument);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        chainTask.result.setError((Exception) e.getCause());
                        return;
                    }
                    chainTask.result.setError(e);
                    return;
                } catch (Exception e) {
                    chainTask.result.setError(e);
                    return;
                }
                // A continuation that returns no task is reported as a NullPointerException
                // failure instead of leaving the derived task unfinished.
                if (next == null) {
                    chainTask.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                InlineExecutor chainExecutor = DefaultExecutors.inline;
                // The chain task is attached to the returned task three times: once with
                // addListener, then as a failure listener and as a cancel listener. Each enqueue
                // is followed by dispatchIfComplete, so listeners added after the returned task
                // has already finished are still run.
                next.addListener(chainExecutor, chainTask);
                TaskState nextState = (TaskState) next;
                nextState.listenerQueue.enqueue(new ListenerTask(chainExecutor, (FailureListener) chainTask));
                nextState.dispatchIfComplete();
                nextState.listenerQueue.enqueue(new ListenerTask(chainExecutor, (CancelListener) chainTask));
                nextState.dispatchIfComplete();
                return;
            case 6:
                ListenerTask completionTask = (ListenerTask) this.subject;
                // Kinds 6, 7 and 8 read and call the listener while holding the owner's lock, and
                // do nothing when the listener field is null.
                synchronized (completionTask.owner) {
                    CompletionListener completionListener = (CompletionListener) completionTask.listener;
                    if (completionListener != null) {
                        completionListener.onComplete((PendingTask) this.argument);
                    }
                }
                return;
            case 7:
                ListenerTask failureTask = (ListenerTask) this.subject;
                synchronized (failureTask.owner) {
                    FailureListener failureListener = (FailureListener) failureTask.listener;
                    if (failureListener != null) {
                        // A failure listener is called only for a task that has an error; a null
                        // error is rejected before the call.
                        Exception error = ((PendingTask) this.argument).getError();
                        Checks.checkNotNull(error);
                        failureListener.onFailure(error);
                    }
                }
                return;
            case 8:
                ListenerTask successTask = (ListenerTask) this.subject;
                synchronized (successTask.owner) {
                    SuccessListener successListener = (SuccessListener) successTask.listener;
                    if (successListener != null) {
                        // The success listener receives the finished task's value.
                        successListener.onSuccess(((PendingTask) this.argument).getValue());
                    }
                }
                return;
            case 9:
                ListenerTask mappingTask = (ListenerTask) this.subject;
                TaskState mapped;
                try {
                    // Kind 9: the owner acts as a mapper that turns the finished value into a new
                    // task. CancellationException is caught before the general Exception clause,
                    // so cancellation is reported through onCanceled and not as a failure.
                    mapped = ((ResultMapper) mappingTask.owner).map(((PendingTask) this.argument).getValue());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        mappingTask.onFailure((Exception) e.getCause());
                        return;
                    }
                    mappingTask.onFailure(e);
                    return;
                } catch (CancellationException e) {
                    mappingTask.onCanceled();
                    return;
                } catch (Exception e) {
                    mappingTask.onFailure(e);
                    return;
                }
                // A mapper that returns no task is reported as a NullPointerException failure.
                if (mapped == null) {
                    mappingTask.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                InlineExecutor mappedExecutor = DefaultExecutors.inline;
                // The mapped task gets the same three attachments as in kind 5, each followed by a
                // dispatch, so its outcome reaches the mapping task even if it has already
                // finished.
                mapped.addListener(mappedExecutor, mappingTask);
                mapped.listenerQueue.enqueue(new ListenerTask(mappedExecutor, (FailureListener) mappingTask));
                mapped.dispatchIfComplete();
                mapped.listenerQueue.enqueue(new ListenerTask(mappedExecutor, (CancelListener) mappingTask));
                mapped.dispatchIfComplete();
                return;
            case 10:
                TaskState callTask = (TaskState) this.argument;
                try {
                    // Kind 10: the callable's return value becomes the task's result. Exceptions
                    // are stored directly, and any other Throwable is wrapped in a
                    // RuntimeException, so the task completes whatever the callable throws.
                    Object call = ((Callable) this.subject).call();
                    callTask.setResult(call);
                    return;
                } catch (Exception e) {
                    callTask.setError(e);
                    return;
                } catch (Throwable th) {
                    callTask.setError(new RuntimeException(th));
                    return;
                }
            case 11:
                // Kind 11 hands the entry to the processor's static processing method.
                RequestProcessor.process((RequestProcessor) this.subject, (Entry) this.argument);
                return;
            case 12:
                ((EventDispatcher) this.subject).listener.onEvent((Event) this.argument);
                return;
            case 13:
                ((SingleRelay) this.subject).downstream.onError((Throwable) this.argument);
                return;
            case 14:
                ((SingleRelay) this.subject).downstream.onSuccess(this.argument);
                return;
            case 15:
                // Kind 15 schedules the runnable directly on the scheduler and places the returned
                // handle into the runnable's own slot, so the handle can later be reached through
                // that slot.
                ScheduledRunnable scheduled = (ScheduledRunnable) this.argument;
                HandleSlot slot = scheduled.slot;
                TaskScheduler taskScheduler = (TaskScheduler) this.subject;
                ScheduledHandle handle = taskScheduler.scheduleDirect(scheduled);
                SlotOps.replace(slot, handle);
                return;
            case 16:
                ((QueuedItem) this.argument).getClass();
                ((ItemQueue) this.subject).getClass();
                throw null;
            case 17:
                try {
                    boolean isInterrupted = Thread.currentThread().isInterrupted();
                    if (isInterrupted) {
                        return;
                    }
                    Failures.raise(this.subject);
                    throw null;
                } catch (Exception unused) {
                    Failures.raise(this.subject);
                    throw null;
                }
            default:
                // The continuation is intercepted first, so it resumes through its interceptor;
                // resuming with a failure result makes the suspended caller continue by throwing
                // the stored exception.
                Continuation<Object> continuation = IntrinsicsKt.intercepted((Continuation<Object>) this.argument);
                Exception exception = (Exception) this.subject;
                continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
                return;
        }
    }
}
