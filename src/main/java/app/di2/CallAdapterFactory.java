/*
 * Retrofit converter factory that finds the next response-body converter after itself for the same
 * type and annotations, and wraps it in a LoginCallbackHandler built with code 23.
 */
package app.di2;

import app.dispatch2.LoginCallbackHandler;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends Converter.Factory {
  @Override
  public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(annotations, "annotations");
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Skipping this factory in the search keeps it from returning itself, so the wrapped converter
    // comes from a factory registered after it.
    Converter<ResponseBody, Object> call = retrofit.nextResponseBodyConverter(this, type, annotations);
    return new LoginCallbackHandler(23, type, call);
  }
}
