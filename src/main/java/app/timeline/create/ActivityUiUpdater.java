/*
 * Reacts to the create-item screen's LiveData. Index 0 sets a title on the toolbar and the support
 * action bar. The other index pushes the current attachment list to the preview adapter and
 * recomputes whether the post action may be used. Only the order of the constructor arguments
 * chooses the index, so swapping the arguments switches the behaviour. The attachment branch
 * writes the activity's hasPendingUpload flag and then reads it back, together with the message
 * text, to enable or disable postMenuItem. The flag and the menu state therefore change together
 * on every list change.
 */
package app.timeline.create;

import android.text.Editable;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.AttachmentPreviewAdapter;

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;
import com.quaranix.messenger.android.io.model.UploadState;

import app.databinding.ActivityCreateTimelineItemBinding;

import app.model.FileUpload;

import app.attachments.ui.ViewExtensionsKt;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import runnables.ActivityRunnable;

public final class ActivityUiUpdater extends Lambda implements Function1, Observer {
    public final int index;
    public final CreateTimelineItemActivity activity;
    public final ActivityCreateTimelineItemBinding binding;

    /**
     * Activity first and binding second gives index 1, the attachment-list handler.
     */
    public ActivityUiUpdater(CreateTimelineItemActivity createTimelineItemActivity, ActivityCreateTimelineItemBinding activityCreateTimelineItemBinding) {
        super(1);
        this.index = 1;
        this.activity = createTimelineItemActivity;
        this.binding = activityCreateTimelineItemBinding;
    }

    /**
     * Binding first and activity second gives index 0, the title handler.
     */
    public ActivityUiUpdater(ActivityCreateTimelineItemBinding activityCreateTimelineItemBinding, CreateTimelineItemActivity createTimelineItemActivity) {
        super(1);
        this.index = 0;
        this.binding = activityCreateTimelineItemBinding;
        this.activity = createTimelineItemActivity;
    }

    /** As the LiveData observer it is passed as: each value goes to invoke. */
    @Override
    public final void onChanged(Object obj) {
        invoke(obj);
    }

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        ActivityCreateTimelineItemBinding binding = this.binding;
        CreateTimelineItemActivity activity = this.activity;
        switch (index) {
            case 0:
                String str = (String) obj;
                binding.toolbar.setTitle(str);
                androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
                // The action bar can be absent; in that case only the toolbar receives the title.
                if (supportActionBar != null) {
                    supportActionBar.setTitle(str);
                }
                return unit;
            default:
                List list = (List) obj;
                KProperty[] kPropertyArr = CreateTimelineItemActivity.bindingProperties;
                AttachmentPreviewAdapter attachmentPreviewAdapter = (AttachmentPreviewAdapter) activity.attachmentAdapter.getValue();
                Intrinsics.checkNotNull(list);
                int attachments = attachmentPreviewAdapter.setAttachments(list);
                // setAttachments returns an int. Any value other than -1 goes to an
                // ActivityRunnable that is posted once the recycler view's animations finish,
                // while -1 falls back to redrawing the whole adapter.
                if (attachments != -1) {
                    RecyclerView attachmentUploadsRecyclerView = binding.attachmentsRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(attachmentUploadsRecyclerView, "attachmentUploadsRecyclerView");
                    ViewExtensionsKt.postAfterAnimation(attachmentUploadsRecyclerView, new ActivityRunnable(attachments, 5, activity));
                } else {
                    ((AttachmentPreviewAdapter) activity.attachmentAdapter.getValue()).notifyDataSetChanged();
                }
                // Visible (0) when there is at least one attachment, and gone (8) when the list is
                // empty.
                binding.attachmentsRecyclerView.setVisibility(list.isEmpty() ^ true ? 0 : 8);
                // an upload is pending while any attachment has not reached UPLOADED
                boolean pendingUpload = false;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (((FileUpload) iterator.next()).uploadState != UploadState.UPLOADED) {
                            pendingUpload = true;
                            break;
                        }
                    }
                }
                activity.hasPendingUpload = pendingUpload;
                Editable text = binding.messageInput.getText();
                // A null or whitespace-only message counts as blank. Example: text "hi" with
                // attachments [UPLOADED, UPLOADING] gives pendingUpload true, so the post item is
                // disabled; once both are UPLOADED, the item is enabled.
                boolean messageBlank = text == null || StringsKt.isBlank(text);
                MenuItem menuItem = activity.postMenuItem;
                // postMenuItem may be null, so the enabled state is applied only when the item
                // exists.
                if (menuItem != null) {
                    menuItem.setEnabled((!messageBlank) && (!activity.hasPendingUpload));
                }
                return unit;
        }
    }
}
