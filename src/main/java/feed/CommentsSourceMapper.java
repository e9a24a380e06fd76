package feed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.news.SubscriptionTarget;
import kotlin.jvm.functions.Function1;

/**
 * Maps the comments screen's query (the shown target, or null before one is set) to the id its
 * comment list and socket subscription are keyed by; no target gives a blank id.
 */
public final class CommentsSourceMapper implements Function1<SubscriptionTarget, LiveData<String>> {

    public static final CommentsSourceMapper INSTANCE = new CommentsSourceMapper();

    private CommentsSourceMapper() {
    }

    @Override
    public LiveData<String> invoke(SubscriptionTarget target) {
        return new MutableLiveData<>(target == null ? "" : target.getId());
    }
}
