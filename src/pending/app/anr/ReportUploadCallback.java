/*
 * Handles the server response to a report upload. When the response has no error and its JSON body
 * reports "success" true, it removes the stored file of every ReportData in the list. kind selects
 * between two branches.
 */
package app.anr;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import guard.ExceptionGuard;

import mapping.ReportData;

import network.Response;
import network.ResponseCallback;

import reports.ReportFiles;

public final class ReportUploadCallback implements ResponseCallback {
    /**
     * 0 selects the branch guarded by AnrReportSender's ExceptionGuard state; any other value uses
     * the default branch.
     */
    public final int kind;
    public final List validReports;

    public ReportUploadCallback(int i, List allReports) {
        this.kind = i;
        this.validReports = allReports;
    }

    @Override
    public final void onResponse(Response response) {
        Iterator iterator;
        JSONObject body;
        ReportData report;
        switch (this.kind) {
            case 0:
                Iterable iterable2 = this.validReports;
                if (ExceptionGuard.isDisabled(AnrReportSender.class)) return;
                try {
                    try {
                        // Success needs a null error, a non-null body and a true "success" value.
                        // A missing or non-boolean key throws JSONException, which is ignored, so
                        // no file is removed.
                        if (response.error == null && (body = response.jsonObject) != null && body.getBoolean("success")) {
                            iterator = iterable2.iterator();
                            while (iterator.hasNext()) {
                                report = (ReportData) iterator.next();
                                // Each element is cast to ReportData, so the list must hold only
                                // ReportData.
                                ReportFiles.removeReport(report.fileName);
                            }
                        }
                    }
                    catch (JSONException ignored) {}
                }
                catch (Throwable th2) {
                    // Other failures, such as a ClassCastException, go to ExceptionGuard for
                    // AnrReportSender.
                    ExceptionGuard.handle(AnrReportSender.class, th2);
                }
                return;
            default:
                Iterable iterable = this.validReports;
                try {
                    // Same check as kind 0, but without the disabled-class check. Only
                    // JSONException is caught, so other exceptions reach the caller.
                    if (response.error == null && (body = response.jsonObject) != null && body.getBoolean("success")) {
                        iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            report = (ReportData) iterator.next();
                            ReportFiles.removeReport(report.fileName);
                        }
                    }
                }
                catch (JSONException ignored) {}
                return;
        }
    }
}
