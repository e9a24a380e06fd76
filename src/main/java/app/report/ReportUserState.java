/*
 * Immutable pair of a form-submission status and the report screen's texts. It has value equality
 * over both fields and a copy that reuses fields chosen by a bit mask.
 */
package app.report;

import form.FormSubmitting;
import kotlin.jvm.internal.Intrinsics;

public final class ReportUserState {
    public final FormSubmitting formSubmitting;
    public final ReportUserUiModel uiModel;

    public ReportUserState(FormSubmitting formSubmitting, ReportUserUiModel reportUiModel) {
        Intrinsics.checkNotNullParameter(formSubmitting, "formSubmitting");
        Intrinsics.checkNotNullParameter(reportUiModel, "uiModel");
        this.formSubmitting = formSubmitting;
        this.uiModel = reportUiModel;
    }

    /**
     * Bit 1 keeps the old formSubmitting and bit 2 the old uiModel in place of the passed
     * argument. With i = 1, as ReportUserStateUpdater calls it, null for formSubmitting is fine
     * and only the model is new.
     */
    public static ReportUserState copy(
            ReportUserState reportUserState,
            FormSubmitting formSubmitting,
            ReportUserUiModel reportUiModel,
            int i) {
        if ((i & 1) != 0) {
            formSubmitting = reportUserState.formSubmitting;
        }
        if ((i & 2) != 0) {
            reportUiModel = reportUserState.uiModel;
        }
        // Forces a NullPointerException for a null source even when i = 0 leaves it otherwise
        // unread.
        reportUserState.getClass();
        Intrinsics.checkNotNullParameter(formSubmitting, "formSubmitting");
        Intrinsics.checkNotNullParameter(reportUiModel, "uiModel");
        return new ReportUserState(formSubmitting, reportUiModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportUserState)) {
            return false;
        }
        ReportUserState reportUserState = (ReportUserState) obj;
        if (!Intrinsics.areEqual(this.formSubmitting, reportUserState.formSubmitting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiModel, reportUserState.uiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals. For example, formSubmitting hash 2 and uiModel hash
        // 5 give 5 + 2 * 31 = 67.
        return this.uiModel.hashCode() + (this.formSubmitting.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReportUserState(formSubmitting=" + this.formSubmitting + ", uiModel=" + this.uiModel + ")";
    }
}
