/*
 * Packs one deferred action into a Runnable: kind chooses one of twelve branches in run, and
 * target, code and argument carry its inputs, cast there to the types that branch needs. Branches
 * deliver activity and permission results, merge the results of several futures, call init
 * callbacks, and pass items, notifications or spanned text on to other objects. Two branches reuse
 * the instance: kind 7 posts itself back to the RecyclerView while animations are running, and the
 * default branch passes this to a RenderCallback and a RenderTask.
 */
package dispatch;

import a8.e1_2;
import a8.f0_2;
import a8.i0_2;
import a8.y1_2;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.activity.h_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.emoji2.text.j_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import f0.i_2;
import f0.n_2;

import h4.f_2;

import app.billing.proxy.ArticleFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import common.FragmentHolder;

import app.contacts3.ContactViewHolder;
import app.contacts3.RemoveColleagueSource;

import app.content.BindingAdapters;

import app.model.NewColleagueItem;

import intents.IntentDispatcher;

import render.RenderCallback;
import render.RenderTask;
import render.TextRenderer;

/**
 * Runnable that performs one of several posted actions, selected by {@link #kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Not final, unlike the other fields; every constructor sets it, and run reads it once into a
     * local at the start.
     */
    public int kind;
    public final Object target;
    public final int code;
    public final Object argument;

    /**
     * Generic constructor; the meaning of code depends on kind, e.g. a request code, a list
     * position, an index into a result list or a notification id.
     */
    public DispatchTask(Object target, int code, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.argument = argument;
    }

    /**
     * Kind 8: the Intent goes to target and the dispatcher to argument, matching the casts in that
     * branch.
     */
    public DispatchTask(Object argument, Intent intent, int code) {
        this.kind = 8;
        this.argument = argument;
        this.target = intent;
        this.code = code;
    }

    /**
     * Same fields as the first constructor with argument before code; the two overloads are told
     * apart by whether the second argument is an int.
     */
    public DispatchTask(Object target, Object argument, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.code = code;
    }

    /**
     * Java allows only argument expressions before this(...), so the check on the single callback
     * lives in singletonCallback.
     */
    public DispatchTask(j_2 initCallback, int i) {
        this(Arrays.asList(singletonCallback(initCallback)), i, null);
    }

    public DispatchTask(ArrayList arrayList, int i) {
        this(arrayList, i, null);
    }

    /**
     * Kind 6: the list is copied, so later changes to the caller's list do not change which
     * callbacks run; th is kept in target.
     */
    public DispatchTask(List list, int i, Throwable th) {
        this.kind = 6;
        BindingAdapters.z(list, "initCallbacks cannot be null");
        this.argument = new ArrayList<>(list);
        this.code = i;
        this.target = th;
    }

    // Checks the single callback before it is wrapped for the list constructor.
    private static j_2[] singletonCallback(j_2 initCallback) {
        j_2[] callbacks = new j_2[1];
        BindingAdapters.z(initCallback, "initCallback cannot be null");
        callbacks[0] = initCallback;
        return callbacks;
    }

    @Override
    public final void run() {
        // index starts at 0 and serves as the loop counter for kinds 4, 6 and 7.
        int kind = this.kind;
        int index = 0;
        int code = this.code;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ((b.e_2) target).c(code, (Bundle) argument);
                return;
            // d() on argument runs before the lookup, even when code maps to no key. With a
            // callback, the result is delivered only if key was present in d, otherwise the branch
            // returns without delivering. With no entry, or an entry whose callback is null, the
            // result is stored under key in f.
            case 1: {
                ActivityResultRegistry registry = (h_2) target;
                Object result = ((e.a_2) argument).d();
                String key = (String) registry.a.get(code);
                if (key != null) {
                    androidx.activity.result.e_2 callbackAndContract = (androidx.activity.result.e_2) registry.e.get(key);
                    if (callbackAndContract != null) {
                        ActivityResultCallback callback = callbackAndContract.a;
                        if (callback != null) {
                            if (registry.d.remove(key)) {
                                callback.onActivityResult(result);
                            }
                            return;
                        }
                    }
                    // No registered callback yet: keep the parsed result until one is registered.
                    registry.g.remove(key);
                    registry.f.put(key, result);
                }
                return;
            }
            // Reports the send failure as a result for code with result code 0, the value of
            // Activity.RESULT_CANCELED, with the exception under the SEND_INTENT_EXCEPTION extra.
            case 2:
                ((h_2) target).a(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument));
                return;
            // Stores one finished input's value at index code of L, so the list keeps input order
            // whatever the completion order, then counts S down. When S reaches 0 a copy of L is
            // passed to Y.b; e.g. with S at 1, the last input brings it to 0 and delivers the
            // list.
            case 3: {
                n_2 aggregateFuture = (n_2) target;
                Future internalFuture = (tk.b_2) argument;
                AtomicInteger atomicInteger = aggregateFuture.S;
                ArrayList list = aggregateFuture.L;
                boolean done = aggregateFuture.isDone();
                boolean allMustSucceed = aggregateFuture.M;
                // Returns before the try, so an input arriving after the aggregate is done, or
                // once L is null, does not decrement S.
                if (done || list == null) {
                    BindingAdapters.A("Future was done before all dependencies completed", allMustSucceed);
                    return;
                }
                try {
                    BindingAdapters.A("Tried to set value from future which is not done", internalFuture.isDone());
                    list.set(code, i_2.d(internalFuture));
                } catch (CancellationException e2) {
                    // Cancellation and failures of one input reach the aggregate only when M is
                    // set; without M the slot at code keeps its earlier value.
                    if (allMustSucceed) {
                        aggregateFuture.cancel(false);
                    }
                } catch (ExecutionException e2) {
                    if (allMustSucceed) {
                        aggregateFuture.Y.c(e2.getCause());
                    }
                } catch (RuntimeException e2) {
                    if (allMustSucceed) {
                        aggregateFuture.Y.c(e2);
                    }
                } catch (Error e2) {
                    // An Error is passed to Y.c whether or not M is set.
                    aggregateFuture.Y.c(e2);
                } finally {
                    // Runs on success and after every caught failure, so each input that reaches
                    // the try counts down exactly once.
                    int decrementAndGet = atomicInteger.decrementAndGet();
                    BindingAdapters.A("Less than 0 remaining futures", decrementAndGet >= 0);
                    if (decrementAndGet == 0) {
                        ArrayList list2 = aggregateFuture.L;
                        if (list2 != null) {
                            aggregateFuture.Y.b(new ArrayList<>(list2));
                        } else {
                            BindingAdapters.A(null, aggregateFuture.isDone());
                        }
                    }
                }
                return;
            }
            // The result array has one entry per permission in the same order, each
            // PERMISSION_GRANTED or PERMISSION_DENIED for this package; an empty permission array
            // gives an empty result array, and code is passed back unchanged.
            case 4: {
                String[] strArr = (String[]) argument;
                int[] iArr = new int[strArr.length];
                Context activity = (Activity) target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = strArr.length;
                while (index < length) {
                    iArr[index] = packageManager.checkPermission(strArr[index], packageName);
                    index++;
                }
                ((f_2) activity).onRequestPermissionsResult(code, strArr, iArr);
                return;
            }
            // Does nothing while the holder has no fragment; code is the position to select.
            case 5: {
                ArticleFragment articleFragment = (ArticleFragment) ((FragmentHolder) argument).fragment;
                if (articleFragment != null) {
                    articleFragment.selectPosition(code);
                }
                return;
            }
            // code 1 calls b() on every callback in list order; any other code calls a(). An empty
            // list does nothing.
            case 6: {
                List callbacks = (List) argument;
                int size = callbacks.size();
                if (code != 1) {
                    while (index < size) {
                        ((j_2) callbacks.get(index)).a();
                        index++;
                    }
                    return;
                }
                while (index < size) {
                    ((j_2) callbacks.get(index)).b();
                    index++;
                }
                return;
            }
            case 7: {
                i0_2 recyclerHost = (i0_2) target;
                RecyclerView recyclerView = recyclerHost.y0;
                // Ends without reposting when the RecyclerView is missing or detached, when k is
                // set on the holder, or when the view holder's e() is -1.
                if (recyclerView == null || !recyclerView.isAttachedToWindow()) {
                    return;
                }
                f0_2 animationHolder = (f0_2) argument;
                if (animationHolder.k) {
                    return;
                }
                y1_2 baseViewHolder = animationHolder.e;
                if (baseViewHolder.e() == -1) {
                    return;
                }
                e1_2 itemAnimator = recyclerHost.y0.getItemAnimator();
                // Reposts if the animator exists and f() is true, or if any entry in w0 has l
                // false; e.g. entries with l true then false stop the scan at the second and
                // repost. Only when every entry has l set, or w0 is empty, is the callback
                // reached.
                if (itemAnimator == null || !itemAnimator.f()) {
                    ArrayList animations = recyclerHost.w0;
                    int size2 = animations.size();
                    while (true) {
                        if (index >= size2) {
                            // Nothing is animating any more: deliver the swipe.
                            RemoveColleagueSource removeColleagueSource = (RemoveColleagueSource) recyclerHost.t0;
                            NewColleagueItem contact = ((ContactViewHolder) baseViewHolder).contact;
                            // Without a contact on the view holder, the task ends without invoking
                            // the callback and without reposting.
                            if (contact != null) {
                                removeColleagueSource.removeCallback.invoke(contact);
                            }
                            return;
                        }
                        if (!((f0_2) animations.get(index)).l) {
                            break;
                        }
                        index++;
                    }
                }
                // Still animating: try again on the next frame.
                recyclerHost.y0.post(this);
                return;
            }
            case 8:
                ((IntentDispatcher) argument).dispatch(code, (Intent) target);
                return;
            case 9:
                ((SystemForegroundService) target).X.notify(code, (Notification) argument);
                return;
            case 10:
                ((BottomSheetBehavior) target).N((View) argument, code, false);
                return;
            // Taken by kind 11 and any other unlisted value. Any Throwable from render, Errors
            // included, is caught; if the renderer has a view, a RenderTask of kind 1 carrying
            // this task and the throwable is posted to it, otherwise nothing more happens.
            default:
                try {
                    ((TextRenderer) target).engine.render((SpannableStringBuilder) argument, new RenderCallback(this));
                } catch (Throwable throwable) {
                    View view = ((TextRenderer) target).view;
                    if (view != null) {
                        view.post(new RenderTask(1, this, throwable));
                    }
                }
                return;
        }
    }
}
