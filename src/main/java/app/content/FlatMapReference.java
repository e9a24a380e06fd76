/*
 * Singleton function object that casts its single argument to a retrofit Response, passes it to
 * BindingAdapters.flatMap and returns the Single produced.
 */
package app.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import retrofit2.Response;

public final class FlatMapReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 plus the JVM signature bind this reference to the static flatMap method.
     */
    public static final FlatMapReference INSTANCE = new FlatMapReference(1, BindingAdapters.class, "flatMap", "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);

    @Override
    public final Object invoke(Object obj) {
        return BindingAdapters.flatMap((Response) obj);
    }

    public FlatMapReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
