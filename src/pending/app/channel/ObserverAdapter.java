/*
 * Observer that carries two captured objects and reacts by kind. kind 0 queues a screen transition
 * on a view model's sendQueue, and the default opens an attachment, both only when the upload
 * state is loading or idle. kind 1 shows or hides a homepage header and hands the widget list to
 * its adapter. kind 2 ties an adapter's click lock to a lifecycle owner. kind 3 forwards a value
 * once per set flag. first and second must have the types each kind casts to.
 */
package app.channel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.databinding.HomepageFragmentBinding;
import app.channel.details.AttachmentLambda;
import app.channel.details.AttachmentOpener;
import app.content.BindingAdapters;
import app.feed.adapter.WidgetAdapter;
import app.home2.HomepageFragment;
import app.image.OneShotLiveData;
import app.sync2.IdleState;
import app.sync2.LoadingState;
import app.sync2.UploadState;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.quaranix.messenger.android.util.BasePagedListAdapter;
import com.quaranix.messenger.android.util.ClickLockReleaser;
import com.quaranix.messenger.android.views.AttachmentDocs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObserverAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.first;
                ScreenTransition screenTransition = (ScreenTransition) this.second;
                UploadState it = (UploadState) obj;
                Intrinsics.checkNotNullParameter(channelViewModel, "this$0");
                Intrinsics.checkNotNullParameter(screenTransition, "$screenTransition");
                Intrinsics.checkNotNullParameter(it, "it");
                // Any other upload state is ignored, so nothing is queued for it.
                if (Intrinsics.areEqual(it, LoadingState.INSTANCE) || Intrinsics.areEqual(it, IdleState.INSTANCE)) {
                    channelViewModel.sendQueue.accept(screenTransition);
                    return;
                }
                return;
            case 1:
                HomepageFragmentBinding homepageFragmentBinding = (HomepageFragmentBinding) this.first;
                HomepageFragment homepageFragment = (HomepageFragment) this.second;
                List widgets = (List) obj;
                KProperty[] kPropertyArr = HomepageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(homepageFragment, "this$0");
                if (widgets.isEmpty()) {
                    // 0 is View.VISIBLE: the header shows only while there are no widgets; 8
                    // (GONE) hides it otherwise.
                    homepageFragmentBinding.headerText.setVisibility(0);
                } else {
                    homepageFragmentBinding.headerText.setVisibility(8);
                }
                ((WidgetAdapter) homepageFragment.adapter.getValue()).replaceWidgets(widgets);
                return;
            case 2:
                // first is the adapter whose clickLock is released, second the list handed to the
                // releaser.
                BasePagedListAdapter basePagedListAdapter = (BasePagedListAdapter) this.first;
                List releaseOn = (List) this.second;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(basePagedListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(releaseOn, "$releaseOn");
                // With an owner, a ClickLockReleaser gets the lock, the owner and releaseOn; with
                // none, the lock is released at once.
                if (lifecycleOwner != null) {
                    new ClickLockReleaser(basePagedListAdapter.clickLock, lifecycleOwner, releaseOn);
                    return;
                } else {
                    basePagedListAdapter.clickLock.released.set(true);
                    return;
                }
            case 3:
                OneShotLiveData oneShotLiveData = (OneShotLiveData) this.first;
                Observer observer = (Observer) this.second;
                int i2 = OneShotLiveData.initialValue;
                Intrinsics.checkNotNullParameter(oneShotLiveData, "this$0");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // compareAndSet clears the flag atomically. Of several deliveries after one set,
                // only the first reaches the observer; later ones are dropped until the flag is
                // set true again.
                if (oneShotLiveData.hasValue.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                    return;
                }
                return;
            default:
                AttachmentDocs attachmentDocs = (AttachmentDocs) this.first;
                Attachment attachment = (Attachment) this.second;
                UploadState state = (UploadState) obj;
                int i3 = AttachmentDocs.defaultStyle;
                Intrinsics.checkNotNullParameter(attachmentDocs, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                Intrinsics.checkNotNullParameter(state, "it");
                // Same loading-or-idle gate as kind 0.
                if (Intrinsics.areEqual(state, LoadingState.INSTANCE) || Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                    AttachmentOpener fileSharingManager = attachmentDocs.getFileSharingManager();
                    fileSharingManager.getClass();
                    Intrinsics.checkNotNullParameter(attachment, "attachment");
                    // Loads the file with an AttachmentLambda of kind 1 on the manager and
                    // attachment, and subscribes ResultObserver(6), which only null-checks each
                    // result.
                    BindingAdapters.subscribe(fileSharingManager.loadFile(attachment, new AttachmentLambda(fileSharingManager, attachment, 1)), new ResultObserver(6));
                    return;
                }
                return;
        }
    }
}
