/*
 * Handles clicks on a file row: kind 0 opens the tapped entry, and any other kind shows a
 * more-options sheet for it. Both paths treat the view holder's onClickFile handler as a
 * DocumentsFragment and read id, sender id and name from the bound FileDetails. A folder opens
 * through the fragment's navigator when its view model reports the root folder, and through the
 * host DocumentsAppActivity otherwise. A non-folder entry goes to the navigator's openFile.
 */
package documents;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.actions2.IntentNavigator;

import options.MoreOptionData;

import app.fileDetails.support.FileInfo;

import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlin.jvm.internal.Intrinsics;

import timeline2.TimelineMoreOptionsSheet;

public final class FileClickListener implements View.OnClickListener {

    /**
     * 0 selects opening the entry; every other value selects the options sheet.
     */
    public final int kind;

    public FileClickListener(FileViewHolder fileViewHolder, FileDetails fileDetails, int i) {
        this.kind = i;
        this.host = fileViewHolder;
        this.file = fileDetails;
    }

    public final FileDetails file;

    public final FileViewHolder host;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FileDetails fileDetails = this.file;
        FileViewHolder fileViewHolder = this.host;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fileViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(fileDetails, "$file");
                // Assumes the handler given to the view holder is a DocumentsFragment; any other
                // handler type throws ClassCastException here.
                DocumentsFragment documentsFragment = (DocumentsFragment) fileViewHolder.onClickFile;
                documentsFragment.getClass();
                Intrinsics.checkNotNullParameter(fileDetails, "file");
                // getFolder yields a Boolean, so a null flag counts as not a folder and the entry
                // is opened as a file.
                if (Intrinsics.areEqual(fileDetails.getFolder(), Boolean.TRUE)) {
                    if (documentsFragment.getViewModel().isRootFolder()) {
                        IntentNavigator navigator = documentsFragment.getNavigator();
                        String id = fileDetails.getId();
                        String senderId = fileDetails.getSenderId();
                        String name = fileDetails.getName();
                        // From the root folder, a folder tap goes through the navigator rather
                        // than the host activity's openFolder.
                        navigator.openDocuments(Boolean.FALSE, id, senderId, name, null);
                    } else {
                        DocumentsAppHost documentsAppHost = documentsFragment.listener;
                        // With no host attached, a tap on a folder below the root does nothing.
                        if (documentsAppHost != null) {
                            ((DocumentsAppActivity) documentsAppHost).openFolder(fileDetails.getSenderId(), fileDetails.getId(), fileDetails.getName(), true, true);
                            break;
                        }
                    }
                } else {
                    // The parent id travels with the file, so openFile receives id, parent id,
                    // sender id and name together.
                    documentsFragment.getNavigator().openFile(new FileInfo(fileDetails.getId(), fileDetails.getParentId(), fileDetails.getSenderId(), fileDetails.getName()));
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fileViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(fileDetails, "$file");
                DocumentsFragment documentsFragment2 = (DocumentsFragment) fileViewHolder.onClickFile;
                documentsFragment2.getClass();
                Intrinsics.checkNotNullParameter(fileDetails, "file");
                // A new sheet is built on every tap and shown on the fragment's child fragment
                // manager, with the fragment itself as the last argument.
                TimelineMoreOptionsSheet timelineMoreOptionsSheet = new TimelineMoreOptionsSheet();
                FragmentManager childFragmentManager = documentsFragment2.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                TimelineMoreOptionsSheet.Companion.show(timelineMoreOptionsSheet, childFragmentManager, new MoreOptionData(fileDetails.getId(), fileDetails.getSenderId(), fileDetails.getName()), false, documentsFragment2);
                break;
        }
    }
}
