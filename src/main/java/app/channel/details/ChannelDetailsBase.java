/*
 * Base activity for the channel details screen; subclasses supply the members adapter, the view
 * model and the header rendering. onCreate reads the home-recreation flag and then subscribes to
 * three view model streams, each through a ChannelDetailsObserver whose id picks the handler: 2
 * for member pages, 3 for channel state actions, 4 for the channel page. Leaving or archiving
 * first goes through a confirmation dialog whose emission is handled by observer id 0.
 */
package app.channel.details;

import android.os.Bundle;

import app.activitybase.ObserverFunctionWrapper;
import com.quaranix.messenger.android.paging.UIPagedListState;
import app.image.ColorParser;
import app.image.JsonMapConverter;
import androidx.paging.PagedList;
import app.session.FormattedText;
import app.actions2.TranslatedViewModel;
import app.util.AlertDialogDataKt;
import androidx.lifecycle.FlowLiveDataConversions;
import app.stories.ui2.StoryUiKt;
import app.ui.BaseActivity;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.channel.details.ChannelDetailsViewModel;
import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter;

public abstract class ChannelDetailsBase extends BaseActivity {
    public ColorParser contactUtils;
    public boolean recreateHome;

    public abstract ChannelMembersAdapter getMembersAdapter();

    public abstract ChannelDetailsViewModel getViewModel();

    public abstract void setHeader(UIPagedListState channelSnapshot);

    public void observeViewModel() {
        getViewModel().channel.observe(this, new ObserverFunctionWrapper(13, new ChannelDetailsObserver(this, 2)));
        getViewModel().getChannelState().observe(this, new ObserverFunctionWrapper(13, new ChannelDetailsObserver(this, 3)));
        getViewModel().getChannelPage().observe(this, new ObserverFunctionWrapper(13, new ChannelDetailsObserver(this, 4)));
    }

    public ChannelDetailsBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // With no extras at all the flag defaults to true. If extras exist but lack the key,
        // Bundle.getBoolean yields false.
        this.recreateHome = extras != null ? extras.getBoolean("recreateHomeActivity") : true;
        // The observers run after super.onCreate so that they bind to this activity's lifecycle,
        // and they stop with it.
        observeViewModel();
    }

    public void setMembers(PagedList channelMembers) {
        // The header is rebuilt from the current channel value each time a page of members
        // arrives. This happens before the adapter gets the new list.
        setHeader(StoryUiKt.toFillState(getViewModel().channel));
        getMembersAdapter().submitList(channelMembers);
    }

    public final void confirmLeaveOrArchive(boolean leave) {
        // The same message resource serves as both title and body of the dialog below. For
        // example, leave=false gives the archive confirmation text with an archive button.
        int messageRes = leave ? R.string.messaging_channel_leave_confirmation : R.string.messaging_channel_archive_confirmation;
        int actionRes = leave ? R.string.shared_leave : R.string.shared_archive;
        ChannelDetailsViewModel viewModel = getViewModel();
        // The view model is cast to TranslatedViewModel to reach its translations repository. The
        // dialog data flow becomes LiveData, and observer id 0 builds the dialog from what it
        // emits.
        FlowLiveDataConversions.asLiveData(AlertDialogDataKt.showAlertDialogData(new FormattedText(messageRes), new FormattedText(messageRes), new FormattedText(actionRes), new FormattedText(R.string.shared_cancel), ((TranslatedViewModel) viewModel).translationsRepository)).observe(this, new ObserverFunctionWrapper(13, new ChannelDetailsObserver(this, 0)));
    }
}
