/*
 * Shared function reference that maps a Retrofit response to a Single through
 * BindingAdapters.flatMapResponse; ContactSource uses it in flatMap.
 */
package app.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import retrofit2.Response;

public final class ResponseFlatMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * The name and signature describe the referenced method for reflection and equality; invoke
     * calls flatMapResponse directly.
     */
    public static final ResponseFlatMapper FLAT_MAP_FUNCTION = new ResponseFlatMapper(1, BindingAdapters.class, "flatMap",
            "flatMap(Lretrofit2/Response;)Lio/reactivex/Single;", 0);

    @Override
    public final Object invoke(Object obj) {
        return BindingAdapters.flatMapResponse((Response) obj);
    }

    public ResponseFlatMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
