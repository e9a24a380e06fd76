/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer and Function interfaces, so one class
 * can serve many subscribe and map calls. The caseId fixed at construction picks a branch in each
 * method. accept invokes the function with the value in every case and drops the result. apply
 * invokes it and casts the result to the type that case names: a Single, Observable, Maybe or
 * Completable source, a list, a model or a Boolean. The same instance works as either interface;
 * what matters is which method the operator calls.
 */
package app.error;

import app.media2.HashUtils;

import app.model.Channel2;
import app.model.ChannelDraft;
import app.model.Contact;

import channel.ChannelWithContactsModel;

import com.quaranix.messenger.android.io.model.receive.PreviewStatus;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.quaranix.messenger.android.io.model.receive.WebSocketResponse;

// Wraps a Kotlin function for the Rx callback interfaces; caseId tells the call sites apart.
public final class FunctionAdapter implements Consumer, Function {
    /**
     * accept has numbered cases 0 to 19 and apply has 0 to 28. Larger or negative values fall to
     * the default branch, which in each method behaves like the numbered branches: a checked
     * invoke in accept, an ObservableSource cast in apply.
     */
    public final int caseId;
    /**
     * Receives the Rx value unchanged; whatever it returns is discarded by accept and returned by
     * apply.
     */
    public final Function1 function;

    public FunctionAdapter(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        Function1 function1 = this.function;
        // Every case invokes the function with the value and ignores what it returns, since
        // Consumer.accept is void. All cases except 19 first pass the function to Kotlin's null
        // check, which throws an exception naming $tmp0 when the function is null.
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Case 19 skips the null check; a null function here fails at the invoke call with a
            // NullPointerException instead.
            case 19:
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Function1 function1 = this.function;
        // The cast is checked at run time, so a result of the wrong type throws ClassCastException
        // here, before it reaches the Rx chain. A null result passes any cast unchanged.
        switch (this.caseId) {
            // Only case 0 calls the function directly. All other cases go through
            // HashUtils.invokeChecked, passing the function with the label $tmp0 and the value
            // twice, once plainly and once with the label p0.
            case 0:
                return (SingleSource) function1.invoke(obj);
            // Cases 1 to 4, 7, 16, 18 and 21 to 25 return plain values (a preview status, a socket
            // response, a list, a model or a Boolean) that suit map-style operators. The remaining
            // cases return Rx sources that suit flatMap-style operators.
            case 1:
                return (PreviewStatus) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 2:
                return (PreviewStatus) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 3:
                return (WebSocketResponse) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 4:
                return (WebSocketResponse) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 5:
                return (ObservableSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 6:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 7:
                return (List) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 8:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 9:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 10:
                return (MaybeSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            // Case 11 is the only one yielding a CompletableSource and case 10 the only one
            // yielding a MaybeSource.
            case 11:
                return (CompletableSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 12:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 13:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 14:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 15:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 16:
                return (Channel2) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 17:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 18:
                return (Contact) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 19:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 20:
                return (SingleSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            // The Boolean is returned boxed and is never unboxed here, so a null from the function
            // stays null instead of failing.
            case 21:
                return (Boolean) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 22:
                return (Boolean) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 23:
                return (Boolean) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 24:
                return (ChannelWithContactsModel) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 25:
                return (ChannelDraft) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 26:
                return (ObservableSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 27:
                return (ObservableSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            case 28:
                return (ObservableSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
            // The default branch matches cases 26 to 28, so any caseId from 29 up also yields an
            // ObservableSource.
            default:
                return (ObservableSource) HashUtils.invokeChecked(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
