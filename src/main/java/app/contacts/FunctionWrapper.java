/*
 * Adapter that lets a Kotlin Function1 act as an RxJava Consumer or Function. accept runs the
 * function for its side effect, and the id has no effect there. apply runs it through
 * HashUtils.callWithTag and casts the result to the type chosen by $r8$classId, so the same
 * wrapper class serves map, flatMap-style and Completable steps. A result of the wrong type throws
 * ClassCastException at the cast, while a null result passes any cast.
 */
package app.contacts;

import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.media2.HashUtils;

import app.model.Channel2;

public final class FunctionWrapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Picks the branch in apply: values 0 to 28 have their own case, and any other value, negative
     * ones included, falls to default and is cast to SingleSource.
     */
    public final int $r8$classId;
    /**
     * Checked for null on every call in accept and apply, so a wrapper built with null throws when
     * it is first used rather than when it is constructed.
     */
    public final Function1 function;

    public FunctionWrapper(int i4, Function1 function1) {
        this.$r8$classId = i4;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i4 = this.$r8$classId;
        Function1 function1 = this.function;
        switch (i4) {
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
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int i4 = this.$r8$classId;
        Function1 function1 = this.function;
        switch (i4) {
            // Ids cast to SingleSource: 0, 1, 6, 12 to 16, 20 to 23, 25 and the default.
            case 0:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 1:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            // Ids cast to ObservableSource: 2, 7, 9, 10, 17, 19, 26 and 27.
            case 2:
                return (ObservableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            // The remaining ids each have their own type: 3 Integer, 4 List, 5 and 11
            // CompletableSource, 8 Channel2, 18 Boolean, 24 Unit and 28 String.
            case 3:
                return (Integer) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 4:
                return (List) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 5:
                return (CompletableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 6:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 7:
                return (ObservableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 8:
                return (Channel2) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 9:
                return (ObservableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 10:
                return (ObservableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 11:
                return (CompletableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 12:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 13:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 14:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 15:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 16:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 17:
                return (ObservableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 18:
                return (Boolean) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 19:
                return (ObservableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 20:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 21:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 22:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 23:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 24:
                return (Unit) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 25:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 26:
                return (ObservableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 27:
                return (ObservableSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            case 28:
                return (String) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
            default:
                return (SingleSource) HashUtils.callWithTag(function1, "$tmp0", obj, "p0", obj);
        }
    }
}
