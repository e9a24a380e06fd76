package app.community;

import app.livedata.CoroutineUtils;

/**
 * Holds trigger/state pairs: each state is derived from its trigger through a ResponseMapper, so a
 * value pushed to a trigger is what its state shows.
 */
public final class FeedViewState {
    public final androidx.lifecycle.s0_2 loadState;
    public final androidx.lifecycle.t0_2 loadTrigger;
    public long lastSyncTime;
    public final androidx.lifecycle.t0_2 refreshTrigger;
    public final androidx.lifecycle.s0_2 likesState;
    public final androidx.lifecycle.t0_2 likesTrigger;
    public final androidx.lifecycle.t0_2 sessionTrigger;
    public final androidx.lifecycle.s0_2 sessionState;
    public long timestamp;

    public FeedViewState() {
        sessionTrigger = new androidx.lifecycle.t0_2();
        sessionState = CoroutineUtils.map(sessionTrigger, ResponseMapper.defaultMapper);
        new androidx.lifecycle.t0_2();
        // Long.MAX_VALUE marks that no sync has happened yet, so any real sync time compares as
        // earlier.
        lastSyncTime = Long.MAX_VALUE;
        loadTrigger = new androidx.lifecycle.t0_2();
        loadState = CoroutineUtils.map(loadTrigger, ResponseMapper.falseMapper);
        refreshTrigger = new androidx.lifecycle.t0_2();
        // The mapped result is not kept, so refreshTrigger has no public state of its own.
        CoroutineUtils.map(refreshTrigger, ResponseMapper.likedMapper);
        likesTrigger = new androidx.lifecycle.t0_2();
        likesState = CoroutineUtils.map(likesTrigger, ResponseMapper.trueMapper);
    }
}
