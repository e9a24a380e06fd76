/*
 * Immutable holder of the six texts of the report-user screen, with value equality, a matching
 * hash and a bit-masked copy. Every field is non-null, because both the constructor and copy
 * reject null. The exceptions name the fields as stringTitle, stringReportQuestion and so on, the
 * same labels toString prints.
 */
package app.report;

import app.actions2.ContentAppUIModel;
import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class ReportUserUiModel implements ContentAppUIModel {
    public final String reportButton;
    public final String reportHint;
    public final String reportMessage;
    public final String reportQuestion;
    public final String reportReason;
    public final String title;

    /**
     * Argument order matches copy and toString: message, title, question, reason, hint, button.
     */
    public ReportUserUiModel(
            String reportMessage,
            String title,
            String reportQuestion,
            String reportReason,
            String reportHint,
            String reportButton) {
        Intrinsics.checkNotNullParameter(reportMessage, "reportMessage");
        Intrinsics.checkNotNullParameter(title, "stringTitle");
        Intrinsics.checkNotNullParameter(reportQuestion, "stringReportQuestion");
        Intrinsics.checkNotNullParameter(reportReason, "stringReportReason");
        Intrinsics.checkNotNullParameter(reportHint, "stringReportHint");
        Intrinsics.checkNotNullParameter(reportButton, "stringReportButton");
        this.reportMessage = reportMessage;
        this.title = title;
        this.reportQuestion = reportQuestion;
        this.reportReason = reportReason;
        this.reportHint = reportHint;
        this.reportButton = reportButton;
    }

    /**
     * Each set bit keeps the old value instead of the argument: 1 message, 2 title, 4 question, 8
     * reason, 16 hint, 32 button. For example, i = 1 keeps the message and takes the other five
     * from the arguments, while i = 63 copies every field.
     */
    public static ReportUserUiModel copy(
            ReportUserUiModel reportUiModel,
            String reportMessage,
            String title,
            String reportQuestion,
            String reportReason,
            String reportHint,
            String reportButton,
            int i) {
        String reportMessage2 = (i & 1) != 0 ? reportUiModel.reportMessage : reportMessage;
        String title2 = (i & 2) != 0 ? reportUiModel.title : title;
        String reportQuestion2 = (i & 4) != 0 ? reportUiModel.reportQuestion : reportQuestion;
        String reportReason2 = (i & 8) != 0 ? reportUiModel.reportReason : reportReason;
        String reportHint2 = (i & 16) != 0 ? reportUiModel.reportHint : reportHint;
        String reportButton2 = (i & 32) != 0 ? reportUiModel.reportButton : reportButton;
        // Makes a null source fail with NullPointerException even when i = 0 leaves its fields
        // unread.
        reportUiModel.getClass();
        // Runs after merging, so null is allowed only for arguments whose bit is set; a null in an
        // unmasked position throws here.
        Intrinsics.checkNotNullParameter(reportMessage2, "reportMessage");
        Intrinsics.checkNotNullParameter(title2, "stringTitle");
        Intrinsics.checkNotNullParameter(reportQuestion2, "stringReportQuestion");
        Intrinsics.checkNotNullParameter(reportReason2, "stringReportReason");
        Intrinsics.checkNotNullParameter(reportHint2, "stringReportHint");
        Intrinsics.checkNotNullParameter(reportButton2, "stringReportButton");
        return new ReportUserUiModel(reportMessage2, title2, reportQuestion2, reportReason2, reportHint2, reportButton2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportUserUiModel)) {
            return false;
        }
        ReportUserUiModel reportUserUiModel = (ReportUserUiModel) obj;
        // Compares all six fields in constructor order and returns false at the first difference.
        if (!Intrinsics.areEqual(this.reportMessage, reportUserUiModel.reportMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, reportUserUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportQuestion, reportUserUiModel.reportQuestion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportReason, reportUserUiModel.reportReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportHint, reportUserUiModel.reportHint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportButton, reportUserUiModel.reportButton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains HashUtils.accumulate over message, title, question, reason and hint, starting
        // from the message hash times 31. The button hash is added afterwards, so the hash covers
        // the same six fields as equals.
        int iF = HashUtils.accumulate(this.reportHint, HashUtils.accumulate(this.reportReason, HashUtils.accumulate(this.reportQuestion, HashUtils.accumulate(this.title, this.reportMessage.hashCode() * 31, 31), 31), 31), 31);
        return this.reportButton.hashCode() + iF;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportUserUiModel(reportMessage=");
        sb.append(this.reportMessage);
        sb.append(", stringTitle=");
        sb.append(this.title);
        sb.append(", stringReportQuestion=");
        sb.append(this.reportQuestion);
        sb.append(", stringReportReason=");
        sb.append(this.reportReason);
        sb.append(", stringReportHint=");
        sb.append(this.reportHint);
        sb.append(", stringReportButton=");
        // The button text and the closing parenthesis go through StringBuilderUtils as the final
        // step.
        return StringBuilderUtils.appendAndBuild(sb, this.reportButton, ")");
    }
}
