package app.chat;

import com.quaranix.messenger.android.io.model.receive.TranslationResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * The local labels with the backend's translations laid over them. The branch of the merged
 * timeline2.ActionLambda (kind 28) that ContactLabelTranslations uses, written as its own class.
 */
public final class ContactLabelMerge implements Function<Response<List<TranslationResponse>>, ObservableSource<Map<String, String>>> {
    public final ContactLabelTranslations defaults;

    public ContactLabelMerge(ContactLabelTranslations defaults) {
        this.defaults = defaults;
    }

    @Override
    public final ObservableSource<Map<String, String>> apply(Response<List<TranslationResponse>> response) {
        List<TranslationResponse> translationTexts = response.body();
        Map<String, String> labels;
        if (translationTexts != null) {
            // Defaults go in first so server translations override them. Entries with a null key
            // are skipped.
            LinkedHashMap<String, String> merged = new LinkedHashMap<>(this.defaults.buildLabelMap());
            for (TranslationResponse translation : translationTexts) {
                String key = translation.getKey();
                if (key != null) {
                    merged.put(key, translation.getTranslation());
                }
            }
            labels = merged;
        } else {
            labels = this.defaults.buildLabelMap();
        }
        return Observable.just(labels);
    }
}
