package app.community;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The translations repository: the app's strings, replaced by the domain's custom translations
 * where there are any (StringResolver).
 */
public interface FeedDataSource {
    String getPlural(int resId, int count, String type, Object... formatArgs);

    LiveData<String> observePlural(int resId, int count, Object... formatArgs);

    LiveData<String> observeFormatted(int resId, Object... formatArgs);

    String getFormatted(int resId, Object... formatArgs);

    void loadCustomTranslations(Resources resources, Function0<Unit> customTranslationUpdatesCallBack);
}
