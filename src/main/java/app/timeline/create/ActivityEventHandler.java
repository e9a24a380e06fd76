/*
 * Routes values from the create-item screen's observed streams to UI reactions, and index picks
 * the reaction: 0 shows a dialog model as an alert, 1 subscribes to the file-size error flow when
 * the value is true, 2 shows a toast, 3 drives the loading dialog from the upload status, and any
 * other index refills the link preview list. The class is both the Kotlin Function1 and the
 * LiveData Observer, so onChanged forwards every value to invoke. Cases 1 and 3 build new
 * instances with index 0 and 2, which chains the dialog and toast reactions onto the same
 * activity.
 */
package app.timeline.create;

import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity;

import androidx.lifecycle.FlowLiveDataConversions;

import app.session.DialogUiModel;

import app.attachments.ui.ViewExtensionsKt;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import app.timeline.details.LinkPreviewsAdapter;

import app.globalsearch.CallbackAdapter;

import app.stories.ui2.StoryUiKt;

import app.home.badges.NewsViewModel2;

public final class ActivityEventHandler extends Lambda implements Function1, Observer {
    /**
     * Fixed at construction; it picks the switch branch in invoke for every value this instance
     * receives.
     */
    public final int index;
    public final CreateTimelineItemActivity activity;

    public ActivityEventHandler(CreateTimelineItemActivity createTimelineItemActivity, int index) {
        super(1);
        this.index = index;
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
        CreateTimelineItemActivity activity = this.activity;
        switch (index) {
            case 0:
                DialogUiModel dialogUiModel = (DialogUiModel) obj;
                Intrinsics.checkNotNull(dialogUiModel);
                ViewExtensionsKt.showAlertDialog(dialogUiModel, activity);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    KProperty[] kPropertyArr = CreateTimelineItemActivity.bindingProperties;
                    // Only a true value subscribes. The flow from buildFileSizeError becomes
                    // LiveData tied to the activity's lifecycle, and each emitted dialog model
                    // goes to a new index-0 handler, which shows it as an alert. A false value
                    // does nothing.
                    FlowLiveDataConversions.asLiveData(NewsViewModel2.Companion.buildFileSizeError(activity.getViewModel())).observe(activity, new CallbackAdapter(22, new ActivityEventHandler(activity, 0)));
                }
                return unit;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                StoryUiKt.showActivityToastText(activity, str);
                return unit;
            case 3:
                UploadStatus progress = (UploadStatus) obj;
                Intrinsics.checkNotNullParameter(progress, "progress");
                // Branches on the enum position, not its name: 0 and 3 hide the dialog, 1 shows
                // it, and 2 hides it and closes the screen. Any higher ordinal is ignored.
                int ordinal = progress.ordinal();
                if (ordinal == 0) {
                    activity.getLoadingDialog().hide();
                } else if (ordinal == 1) {
                    activity.getLoadingDialog().show();
                } else if (ordinal != 2) {
                    if (ordinal == 3) {
                        activity.getLoadingDialog().hide();
                        // Existing observers on the failure message are dropped before a new
                        // index-2 observer is added. Repeated failures therefore keep one toast
                        // observer instead of stacking one more per failure.
                        activity.getViewModel().getCreateFailedMessage().removeObservers(activity);
                        activity.getViewModel().getCreateFailedMessage().observe(activity, new CallbackAdapter(22, new ActivityEventHandler(activity, 2)));
                    }
                } else {
                    activity.getLoadingDialog().hide();
                    // -1 is Android's RESULT_OK, so the caller learns the item was created before
                    // the activity finishes.
                    activity.setResult(-1);
                    activity.finish();
                }
                return unit;
            default:
                List list = (List) obj;
                KProperty[] kPropertyArr2 = CreateTimelineItemActivity.bindingProperties;
                LinkPreviewsAdapter linkPreviewsAdapter = (LinkPreviewsAdapter) activity.linkPreviewAdapter.getValue();
                // The adapter's own item list is cleared and refilled in place rather than
                // replaced, and then a full data-set change is signalled. An empty list leaves no
                // previews.
                linkPreviewsAdapter.getItems().clear();
                List items = linkPreviewsAdapter.getItems();
                Intrinsics.checkNotNull(list);
                items.addAll(list);
                linkPreviewsAdapter.notifyDataSetChanged();
                return unit;
        }
    }
}
