/*
 * Returns a Retrofit.Builder for callers to finish and build. It is set up with RxJava2 call
 * adapters that subscribe on the given scheduler, the shared CallAdapterFactory converter placed
 * ahead of Moshi, lazy validation and a fixed base URL.
 */
package app.di2;

import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import com.squareup.moshi.Moshi;

import java.util.List;

public abstract class NetworkModule {
  public static final Retrofit.Builder createRetrofit(Moshi moshi, Scheduler scheduler) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    } else {
      RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
      retrofitBuilder.addCallAdapterFactory(factory);
      // Retrofit tries converter factories in the order they were added, so this one is consulted
      // first, and its nextResponseBodyConverter call reaches the Moshi converter.
      CallAdapterFactory callAdapterFactory = NetworkModule.callAdapterFactory;
      retrofitBuilder.addConverterFactory(callAdapterFactory);
      if (moshi == null) {
        throw new NullPointerException("moshi == null");
      } else {
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        retrofitBuilder.addConverterFactory(converterFactory);
        // With false, Retrofit checks service interface methods on first use rather than when the
        // service is created.
        retrofitBuilder.validateEagerly(false);
        HttpUrl httpUrl = HttpUrl.get("https://dev.workspace.example");
        List s = httpUrl.pathSegments();
        // An empty last path segment means the URL ends in a slash, which Retrofit needs to
        // resolve relative endpoint paths.
        if ("".equals(s.get(s.size() - 1))) {
          retrofitBuilder.baseUrl(httpUrl);
          Intrinsics.checkNotNullExpressionValue(retrofitBuilder, "baseUrl(...)");
          return retrofitBuilder;
        } else {
          throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
      }
    }
  }

  public static final CallAdapterFactory callAdapterFactory = new CallAdapterFactory();
}
