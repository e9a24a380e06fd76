package app.di2;

import app.dispatch2.LoginCallbackHandler;
import app.dispatch2.PageDao;
import app.intrinsics.KotlinIntrinsics;
import app.retrofit.Converter;
import app.retrofit.ConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends ConverterFactory {
  @Override
  public final Converter createConverter(Type type, Annotation[] annotations, PageDao retrofit) {
    KotlinIntrinsics.checkNotNullParameter(type, "type");
    KotlinIntrinsics.checkNotNullParameter(annotations, "annotations");
    KotlinIntrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Asks for the converter that would come after this factory, so that converter is wrapped
    // rather than replaced. The wrapper is built with kind 23.
    Converter call = retrofit.nextConverter(this, type, annotations);
    return new LoginCallbackHandler(23, type, call);
  }
}
