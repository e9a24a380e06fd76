/*
 * A callback for a MediatorLiveData with two sources. Each time it is invoked, it reads the
 * current values of both sources, passes them to a two-argument combiner and sets the result on
 * the output. The value passed in is ignored. The output therefore always reflects the latest
 * values of both sources, even when only one of them changed.
 */
package app.image;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.wiki.PairCombiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MediatorLambda extends Lambda implements Function1 {
    public final int kind;
    public final MediatorLiveData output;
    public final Function2 combiner;
    public final LiveData first;
    public final LiveData second;

    public MediatorLambda(MediatorLiveData mediatorLiveData, PairCombiner function2, LiveData liveData, LiveData liveData2, int i10) {
        super(1);
        // Every kind value leads to the same behaviour, in both invoke and emit.
        this.kind = i10;

        this.output = mediatorLiveData;
        this.combiner = function2;
        this.first = liveData;
        this.second = liveData2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0:
                emit(obj);
                break;
            default:
                emit(obj);
                break;
        }

        return Unit.INSTANCE;
    }

    public final void emit(Object obj) {
        int kind = this.kind;
        MediatorLiveData output = this.output;
        Function2 combiner = this.combiner;
        LiveData second = this.second;
        LiveData first = this.first;
        switch(kind) {
            case 0:
                // Either source value may still be null if it was never set, so the combiner must
                // accept nulls. setValue must run on the main thread, as LiveData requires.
                output.setValue(combiner.invoke(first.getValue(), second.getValue()));
                break;
            default:
                output.setValue(combiner.invoke(first.getValue(), second.getValue()));
                break;
        }
    }
}
