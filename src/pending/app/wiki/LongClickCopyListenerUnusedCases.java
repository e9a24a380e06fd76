/*
 * Handles a long click of type 1 by opening the likes of the file shown in the target
 * FileDetailsActivity. onLongClick reads the file result from the activity's view model; only when
 * that result and its file are both present does it call Navigator.showLikesFromActivity with the
 * FILE target type and the file's id, and return true. Otherwise it returns false. Any other type
 * does nothing and still returns true.
 */
package app.wiki;

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import app.community.Result;
import app.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * LongClickCopyListener's kind 1 (file likes on FileDetailsActivity), moved out of the class
 * verbatim: no file constructs LongClickCopyListener with kind 1 (FileDetailsActivity sets its own
 * like-count listener), so this branch stays out of the build.
 */
final class LongClickCopyListenerUnusedCases {
    /**
     * For type 1 this must be a FileDetailsActivity, or the cast in onLongClick throws
     * ClassCastException.
     */
    final Object target;

    LongClickCopyListenerUnusedCases(Object target) {
        this.target = target;
    }

    boolean onLongClick(int type) {
        String str = "";
        String str2 = null;
        boolean bl = true;
        switch (type) {
            case 1: {
                FileDetailsActivity activity = (FileDetailsActivity) this.target;
                KProperty[] kPropertyArr = FileDetailsActivity.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Result fileResult = (Result) activity.getViewModel().fileLiveData.d();
                if (fileResult != null) {
                    FileDetails file = (FileDetails) fileResult.getValue();
                    if (file != null) {
                        Navigator activityNavigator = activity.getNavigator();
                        TargetTypeEnum targetTypeEnum = TargetTypeEnum.FILE;
                        String id2 = file.getId();
                        // getClass() throws NullPointerException if getNavigator() returned null,
                        // before the static call that takes the activity itself.
                        activityNavigator.getClass();
                        Navigator.showLikesFromActivity(activity, targetTypeEnum, id2);
                        break;
                    }
                }
                bl = false;
                break;
            }
        }
        return bl;
    }
}
