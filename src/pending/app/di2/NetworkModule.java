package app.di2;

import app.dispatch2.PageDao;
import app.http.ParsedUrl;
import app.intrinsics.KotlinIntrinsics;
import app.reactive.Scheduler;
import app.retrofit.json.JsonConverterFactory;
import app.retrofit.rx.FeedFragment;
import app.urlparse.UrlParser;

import com.squareup.moshi.Moshi;

import java.util.List;

public abstract class NetworkModule {
  /**
   * Converters are tried in list order, so the wrapping factory is added before the JSON factory
   * it delegates past.
   */
  public static final PageDao createRetrofit(Moshi moshi, Scheduler scheduler) {
    KotlinIntrinsics.checkNotNullParameter(moshi, "moshi");
    KotlinIntrinsics.checkNotNullParameter(scheduler, "scheduler");
    PageDao retrofitBuilder = new PageDao(3);
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    } else {
      FeedFragment factory = new FeedFragment(scheduler);
      ((List)retrofitBuilder.callAdapterFactories).add(factory);
      CallAdapterFactory callAdapterFactory = NetworkModule.callAdapterFactory;
      ((List)retrofitBuilder.converterFactories).add(callAdapterFactory);
      if (moshi == null) {
        throw new NullPointerException("moshi == null");
      } else {
        JsonConverterFactory converterFactory = new JsonConverterFactory(moshi);
        ((List)retrofitBuilder.converterFactories).add(converterFactory);
        // With validation off, service methods are checked on first use, not when the service is
        // created.
        retrofitBuilder.validateEagerly = false;
        ParsedUrl httpUrl = UrlParser.parse("https://dev.workspace.example");
        List s = httpUrl.pathSegments;
        if ("".equals(s.get(s.size() - 1))) {
          retrofitBuilder.baseUrl = httpUrl;
          KotlinIntrinsics.checkNotNullExpressionValue(retrofitBuilder, "baseUrl(...)");
          return retrofitBuilder;
        } else {
          throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
      }
    }
  }

  /**
   * One shared factory, created when the class loads.
   */
  public static final CallAdapterFactory callAdapterFactory = new CallAdapterFactory();
}
