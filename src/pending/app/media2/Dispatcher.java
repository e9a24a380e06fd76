/*
 * Routes a value passed to accept according to a kind fixed at construction. Kind 0 forwards it to
 * another listener held in target, kind 1 hands a non-null Result to the j3_2 object in target,
 * and any other kind treats target as a String key into Registry.pending and notifies every
 * listener waiting on that key. The no-argument constructor leaves target null, so kind 0 then
 * fails the not-set check.
 */
package app.media2;

import app.intrinsics.KotlinIntrinsics;
import app.listener.Listener;
import app.tasks.Registry;
import app.tasks.Result;
import app.ui.collect.MapLike;

import com.google.android.gms.internal.measurement.j3_2;

import java.util.ArrayList;

public final class Dispatcher implements Listener {
    public final int kind;
    /**
     * Holds a Listener, a j3_2 object or a String key, depending on kind.
     */
    public Object target;

    public Dispatcher() {
        this.kind = 0;
    }

    public Dispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object res) {
        switch (kind) {
            case 0: {
                Listener t = (Listener) target;
                KotlinIntrinsics.checkNotNull(t, "Listener is not set.");

                Listener t2 = (Listener) target;
                t2.accept(res);
                break;
            }

            case 1: {
                Result result = (Result) res;
                // A null result is replaced with new Result(-3), so t always receives a value;
                // deliver makes the same substitution for kind 1.
                Result nonNull = result == null ? new Result(-3) : result;
                j3_2 taskCompletionSource = (j3_2) target;
                taskCompletionSource.t(nonNull);
                break;
            }
            default:
                // Only kinds other than 0 and 1 reach this call, so the registry path of deliver
                // is the one taken here.
                deliver((Result) res);

                break;
        }
    }

    public final void deliver(Result result) {
        switch (kind) {
            default: {

                Object lock = Registry.lock;
                ArrayList list;
                synchronized (lock) {
                    MapLike pending = Registry.pending;
                    String key = (String) target;
                    Object obj = pending.getOrDefault(key, null);
                    list = (ArrayList) obj;
                    // A missing list means no one is waiting or an earlier delivery already took
                    // it; the call then does nothing, so a repeated delivery for the same key
                    // notifies nobody.
                    if (list == null) {
                        return;
                    }
                    // Removing the key while the lock is held gives each waiting list to exactly
                    // one delivery.
                    pending.remove(key);
                }

                // Notify the listeners outside the lock.
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    Listener listener = (Listener) item;
                    listener.accept(result);
                }

                break;
            }
            case 1: {
                if (result == null) {
                    result = new Result(-3);
                }
                j3_2 task1 = (j3_2) target;
                task1.t(result);
                break;
            }

        }
    }
}
