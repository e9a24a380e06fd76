package app.dispatch2;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Kind 23: the response-body converter that di2.CallAdapterFactory puts in front of the converter
 * after it. The body is handed on to that next converter unchanged.
 */
public final class LoginCallbackHandler implements Converter<ResponseBody, Object> {
    public final int kind;
    public final Type type;
    public final Converter<ResponseBody, Object> next;

    public LoginCallbackHandler(int kind, Type type, Converter<ResponseBody, Object> next) {
        this.kind = kind;
        this.type = type;
        this.next = next;
    }

    @Override
    public Object convert(ResponseBody body) throws IOException {
        return next.convert(body);
    }
}
