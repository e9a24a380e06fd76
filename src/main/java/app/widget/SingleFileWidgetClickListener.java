/*
 * Handles taps on a single-file widget. The action, fixed by which constructor was used, decides
 * whether the click opens the file or its sender, both through the view holder's navigator.
 */
package app.widget;

import android.view.View;

import app.actions2.IntentNavigator;
import app.fileDetails.support.FileInfo;
import app.model.Sender;
import kotlin.jvm.internal.Intrinsics;
import selvonex.SingleFileWidgetUiModel;

public final class SingleFileWidgetClickListener implements View.OnClickListener {
    /**
     * Set to 0 when the view holder is passed first and 1 when the model is passed first; the
     * value selects the onClick branch.
     */
    public final int action;
    public final SingleFileWidgetUiModel singleFileWidgetUiModel;
    public final SingleFileWidgetViewHolder viewHolder;

    public SingleFileWidgetClickListener(SingleFileWidgetViewHolder singleFileWidgetViewHolder, SingleFileWidgetUiModel singleFileWidgetUiModel) {
        this.action = 0;
        this.viewHolder = singleFileWidgetViewHolder;
        this.singleFileWidgetUiModel = singleFileWidgetUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SingleFileWidgetViewHolder viewHolder = this.viewHolder;
        SingleFileWidgetUiModel singleFileWidgetUiModel = this.singleFileWidgetUiModel;
        switch (this.action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(singleFileWidgetUiModel, "$singleFileWidgetUiModel");
                    IntentNavigator navigator = viewHolder.navigator;
                    String fileId = singleFileWidgetUiModel.id;
                    Sender sender = singleFileWidgetUiModel.sender;
                    // The file is opened with the model id, its parent id as the second field, and
                    // the sender's type name, which is null when the model has no sender.
                    String senderTypeName = sender != null ? sender.typeName : null;
                    String senderId = singleFileWidgetUiModel.parentId;
                    navigator.openFile(new FileInfo(fileId, senderId, senderTypeName, null));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(singleFileWidgetUiModel, "$singleFileWidgetUiModel");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    // The click is ignored when the model has no sender.
                    Sender sender = singleFileWidgetUiModel.sender;
                    if (sender != null) {
                        viewHolder.navigator.openSender(sender);
                    }
                    return;
                }
        }
    }

    /**
     * Argument order alone chooses action 1 over action 0.
     */
    public SingleFileWidgetClickListener(SingleFileWidgetUiModel singleFileWidgetUiModel, SingleFileWidgetViewHolder singleFileWidgetViewHolder) {
        this.action = 1;
        this.singleFileWidgetUiModel = singleFileWidgetUiModel;
        this.viewHolder = singleFileWidgetViewHolder;
    }
}
