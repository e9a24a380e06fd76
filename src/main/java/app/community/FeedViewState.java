/*
 * Sets up the feed screen's trigger-to-state LiveData pairs. Each MutableLiveData trigger goes
 * through BindingAdapters.filterTransform with a ResponseMapper, and the result is kept as the
 * matching state for session, load and likes. The four mappers used here all return their Boolean
 * input unchanged, so each state carries its trigger's Boolean values through whatever filtering
 * filterTransform applies.
 */
package app.community;

import app.content.BindingAdapters;

public final class FeedViewState {
    public final androidx.lifecycle.LiveData loadState;
    public final androidx.lifecycle.MutableLiveData loadTrigger;
    public long lastSyncTime;
    public final androidx.lifecycle.MutableLiveData refreshTrigger;
    public final androidx.lifecycle.LiveData likesState;
    public final androidx.lifecycle.MutableLiveData likesTrigger;
    public final androidx.lifecycle.MutableLiveData sessionTrigger;
    public final androidx.lifecycle.LiveData sessionState;
    public long timestamp;

    public FeedViewState() {
        sessionTrigger = new androidx.lifecycle.MutableLiveData();
        sessionState = BindingAdapters.filterTransform(sessionTrigger, ResponseMapper.defaultMapper);
        new androidx.lifecycle.MutableLiveData();
        // lastSyncTime starts at Long.MAX_VALUE, while timestamp keeps Java's default of 0.
        lastSyncTime = Long.MAX_VALUE;
        loadTrigger = new androidx.lifecycle.MutableLiveData();
        loadState = BindingAdapters.filterTransform(loadTrigger, ResponseMapper.falseMapper);
        refreshTrigger = new androidx.lifecycle.MutableLiveData();
        BindingAdapters.filterTransform(refreshTrigger, ResponseMapper.likedMapper);
        likesTrigger = new androidx.lifecycle.MutableLiveData();
        likesState = BindingAdapters.filterTransform(likesTrigger, ResponseMapper.trueMapper);
    }
}
