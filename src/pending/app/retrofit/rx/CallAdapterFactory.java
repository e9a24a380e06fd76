/*
 * Adapts a call into a reactive value. It wraps the call in a CallObservable and may route that
 * through a ModeObservable. If an executor was given, it passes the stream through m with that
 * executor. Finally it converts the stream to the shape chosen by the flags.
 */
package app.retrofit.rx;

import eo.o_2;

import gw.c0_2;
import gw.j_2;

import java.lang.reflect.Type;

import so.e1_2;
import so.i0_2;

public final class CallAdapterFactory implements j_2 {
    public final Type responseType;
    public final o_2 callbackExecutor;
    public final boolean isAsync;
    public final boolean isBodyOnly;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isCompletable;
    public final boolean isResult;

    public CallAdapterFactory(
            Type responseType,
            o_2 callbackExecutor,
            boolean isAsync,
            boolean isBodyOnly,
            boolean isFlowable,
            boolean isSingle,
            boolean isCompletable,
            boolean isResult) {
        this.responseType = responseType;
        this.callbackExecutor = callbackExecutor;
        this.isAsync = isAsync;
        this.isBodyOnly = isBodyOnly;

        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isCompletable = isCompletable;
        this.isResult = isResult;
    }


    @Override
    public Object a(c0_2 call) {
        CallObservable callObservable = new CallObservable(call);
        eo.h_2 observable = callObservable;
        // isAsync is checked before isBodyOnly. Mode 1 wraps each response or error in a
        // TypedHolder. Mode 0 emits response.b when response.a.Y() holds and fails with an
        // HttpException otherwise. With neither flag set, raw responses pass through.
        if (isAsync) {
            observable = new ModeObservable(callObservable, 1);
        } else if (isBodyOnly) {
            observable = new ModeObservable(callObservable, 0);
        }

        o_2 scheduler = callbackExecutor;
        if (scheduler != null) {
            observable = observable.m(scheduler);
        }

        // The flags are checked in this order, so only the first true one decides the returned
        // type. With none set, the observable itself is returned.
        if (isFlowable) {
            return observable.o(5);
        }
        if (isSingle) {
            return new e1_2(0, observable, null);
        }
        if (isCompletable) {
            return new qo.d_2(observable, 1);
        }
        if (isResult) {
            return new i0_2(observable);
        }
        return observable;
    }


    @Override
    public Type b() {
        return responseType;
    }
}
