/*
 * Turns a Boolean result into user feedback on ReportItemActivity. It works both as a LiveData
 * Observer and as a Kotlin Function1, since onChanged forwards to invoke. Mode 0 shows a toast
 * only on true. Any other mode shows a confirmation toast and goes back on true, or a generic
 * error toast on false.
 */
package app.reportitem;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity;

import app.stories.ui2.StoryUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportItemResultHandler extends Lambda implements Function1, Observer {
    // 0: handles the "already reported" result, otherwise the report result
    public final int mode;
    public final ReportItemActivity $activity;

    public ReportItemResultHandler(ReportItemActivity reportItemActivity, int mode) {
        super(1);
        this.mode = mode;
        this.$activity = reportItemActivity;
    }

    /** The submit result's handler (mode 0): reportItemSubmitCoroutine sets it on a 409, the item already reported. */
    public ReportItemResultHandler(ReportItemActivity reportItemActivity) {
        this(reportItemActivity, 0);
    }

    /** false: the reportability result's handler, the report-result path (updateReportability sets it true on a 201). */
    public ReportItemResultHandler(ReportItemActivity reportItemActivity, boolean submitResult) {
        // true maps to mode 0 and false to mode 1.
        this(reportItemActivity, submitResult ? 0 : 1);
    }

    @Override
    public final void onChanged(Object obj) {
        // Sends LiveData deliveries down the same path as direct calls.
        invoke(obj);
    }

    public final void handleResult(Boolean result) {
        int mode = this.mode;
        ComponentActivity activity = this.$activity;
        switch (mode) {
            case 0: {
                // A null result throws here instead of being treated as false. A false result in
                // this mode does nothing.
                Intrinsics.checkNotNull(result);
                if (result.booleanValue()) {
                    StoryUiKt.showActivityToast(activity, R.string.report_error_already_reported);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNull(result);
                if (result.booleanValue()) {
                    StoryUiKt.showActivityToast(activity, R.string.report_confirmation_title);
                    // The toast call comes first, then onBackPressed is called on the activity.
                    activity.onBackPressed();
                } else {
                    StoryUiKt.showActivityToast(activity, R.string.shared_error);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same cast and call, and handleResult does the split by mode. A
        // non-Boolean argument throws ClassCastException.
        switch (this.mode) {
            case 0: {
                handleResult((Boolean) obj);
                return unit;
            }
            default: {
                handleResult((Boolean) obj);
                return unit;
            }
        }
    }
}
