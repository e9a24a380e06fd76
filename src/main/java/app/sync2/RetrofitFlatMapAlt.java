/*
 * Same reference as RetrofitFlatMap, in its own class with its own shared flatMapRef. invoke casts
 * its argument to a Retrofit Response and calls BindingAdapters.flatMap.
 */
package app.sync2;

import app.content.BindingAdapters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import retrofit2.Response;

public final class RetrofitFlatMapAlt extends FunctionReferenceImpl implements Function1 {
    public static final RetrofitFlatMapAlt flatMapRef = new RetrofitFlatMapAlt(1, BindingAdapters.class, "flatMap", "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);

    public RetrofitFlatMapAlt(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        return BindingAdapters.flatMap((Response) obj);
    }
}
