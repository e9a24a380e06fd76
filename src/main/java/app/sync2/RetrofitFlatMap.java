/*
 * Function reference object for BindingAdapters.flatMap. invoke casts its argument to a Retrofit
 * Response and forwards it. The shared flatMapRef carries the reported name and a
 * Response-to-Single signature.
 */
package app.sync2;

import app.content.BindingAdapters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import retrofit2.Response;

public final class RetrofitFlatMap extends FunctionReferenceImpl implements Function1 {
    public static final RetrofitFlatMap flatMapRef = new RetrofitFlatMap(1, BindingAdapters.class, "flatMap", "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);

    public RetrofitFlatMap(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        return BindingAdapters.flatMap((Response) obj);
    }
}
