/*
 * Adapts one Kotlin Function1 to several RxJava and AndroidX callback interfaces. A single object
 * can serve as an Rx function, consumer or predicate, an activity-result callback or a keyboard
 * content listener. Each entry point forwards its argument to handler. kind only picks a branch in
 * apply, accept and test, while onActivityResult and onCommitContent ignore it. ErrorMapper wraps
 * its timeoutMapper with kind 0, so apply turns each retry error into a delay observable.
 */
package app.chat;

import android.net.Uri;
import android.os.Bundle;


import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import app.media2.HashUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.reactivestreams.Publisher;

import kotlin.Unit;

public final class DelegatingCallbacks implements Function, Consumer, Predicate, InputConnectionCompat.OnCommitContentListener, ActivityResultCallback {
    /**
     * Branch selector for apply, accept and test; in apply it decides which type the handler
     * result is cast to, so it must match what the handler returns.
     */
    public final int kind;
    /**
     * Function that receives every forwarded value; apply and test use its return value, and the
     * other entry points discard it.
     */
    public final Function1 handler;

    public DelegatingCallbacks(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                ErrorMapper mapper = ErrorMapper.timeoutMapper;
                return (ObservableSource) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
            }
            case 1: {
                return (ObservableSource) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
            }
            case 2: {
                return (List) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
            }
            case 3: {
                return (Unit) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
            }
            case 4:
                return (Publisher) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
            default:
                return (Publisher) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
        }
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            }
            case 2:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 10: {
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            }
            case 12:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 13: {
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            }
            case 15:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 17:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 18:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 19:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 20:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 21:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 22:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 23:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 24:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 25:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 26:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 27:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            case 28:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(value);
                break;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
        this.handler.invoke(result);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        Intrinsics.checkNotNullParameter(this.handler, "$chooseFileFromKeyboardHandler");
        Intrinsics.checkNotNullParameter(inputContentInfo, "inputContentInfo");
        boolean handled;
        try {
            // Requests temporary read access to the content before the URI is passed on; without
            // it the handler may be unable to open the URI.
            inputContentInfo.requestPermission();
            Uri uri = inputContentInfo.getContentUri();
            Intrinsics.checkNotNullExpressionValue(uri, "getContentUri(...)");
            this.handler.invoke(uri);
            handled = true;
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean test(Object input) {
        switch (this.kind) {
            case 0:
                return (Boolean) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
            case 1:
                return (Boolean) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
            case 2: {
                int stable = ToolbarWithSearch.$stable;
                return (Boolean) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
            }
            default: {
                int stable = ToolbarWithSearch.$stable;
                return (Boolean) HashUtils.invokeChecked(this.handler, "$tmp0", input, "p0", input);
            }
        }
    }
}
