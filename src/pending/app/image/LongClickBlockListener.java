/*
 * A long-click handler for adapter items that runs an action only while the adapter's click lock
 * is open. Taking the lock closes it. If the action returns LiveData, that LiveData is observed
 * through an adapter that also receives the release list. If it returns null, the adapter's
 * lockClicks is called directly.
 */
package app.image;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.channel.LiveDataBlock;
import app.channel.ObserverAdapter;
import app.content.BindingAdapters;
import com.quaranix.messenger.android.util.BasePagedListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickBlockListener implements View.OnLongClickListener {
    public final BasePagedListAdapter adapter;
    public final Function0 block;
    public final List releaseOn;

    public LongClickBlockListener(BasePagedListAdapter adapter, LiveDataBlock clickAction, List list) {
        this.adapter = adapter;
        this.block = clickAction;
        this.releaseOn = list;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean viewUpdate;
        BasePagedListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function0 block = this.block;
        Intrinsics.checkNotNullParameter(block, "$block");
        List releaseOn = this.releaseOn;
        Intrinsics.checkNotNullParameter(releaseOn, "$releaseOn");
        // getAndSet(false) tests and closes the lock in one atomic step. A second long click
        // before the lock is released is therefore not handled and returns false.
        if(adapter.clickLock.enabled.getAndSet(false)) {
            LiveData liveData = (LiveData) block.invoke();
            if(liveData != null) {
                // Observed with the adapter's lifecycle owner, so the observation ends with that
                // owner's lifecycle.
                ObserverAdapter callbackAdapter = new ObserverAdapter(2, adapter, releaseOn);
                BindingAdapters.observeWith(liveData, adapter.lifecycleOwner, callbackAdapter);
            } else {
                adapter.lockClicks();
            }
            // Returning true consumes the long click, so no normal click is delivered after it.
            viewUpdate = true;
        } else {
            viewUpdate = false;
        }

        return viewUpdate;
    }
}
