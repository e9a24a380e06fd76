/*
 * Collects stored ANR report files and parses each into a ReportData. It keeps the valid ones,
 * sorts them with a comparator, and posts the first entries as a JSON array under "anr_reports". A
 * ReportUploadCallback of kind 0 handles the response. The whole run is skipped when
 * ExceptionGuard has disabled this class or SdkUtils reports a restricted state.
 */
package app.anr;

import aq.CollectionsKt;
import aq.IntIterator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import common.IndexedFileFilter;
import common.SdkUtils;

import guard.ExceptionGuard;

import mapping.ReportData;

import org.json.JSONArray;

import app.dispatch2.MessageQueryStatement;

import app.content.BindingAdapters;

import reports.ReportFiles;

import uq.RangesKt;

/**
 * Sends up to five valid stored ANR reports.
 */
public abstract class AnrReportSender {

    public static final AtomicBoolean sending = new AtomicBoolean(false);

    public static final void sendAnrReports() {
        if (ExceptionGuard.isDisabled(AnrReportSender.class)) {
            return;
        }
        try {
            if (SdkUtils.isRestricted()) {
                return;
            }

            File[] reportFiles;
            File anrReportDirectory = ReportFiles.getReportDirectory();
            // A missing directory, or listFiles returning null on an I/O error, is treated as no
            // files, so an empty array is sent.
            if (anrReportDirectory == null) {
                reportFiles = new File[0];
            } else {
                File[] reportFiles2 = anrReportDirectory.listFiles(new IndexedFileFilter(3));
                if (reportFiles2 == null) {
                    reportFiles = new File[0];
                } else reportFiles = reportFiles2;
            }
            ArrayList file = new ArrayList(reportFiles.length);
            for (File reportFile : reportFiles) {
                // One ReportData is produced per matching file, before validity is checked.
                ReportData anrReports = BindingAdapters.parseLogFileInfo(reportFile);
                file.add(anrReports);
            }

            Iterable iterable = file;
            Collection collection = new ArrayList();

            for (Object element : iterable) {
                ReportData it = (ReportData) element;
                // Only reports whose isValid() returns true are kept for sorting and sending.
                if (it.isValid()) {
                    collection.add(element);
                }
            }

            Iterable anrDataToReport = CollectionsKt.sortedWith((List)collection, new MessageQueryStatement(25));

            JSONArray anrReports = new JSONArray();

            // Takes indices 0 up to min(size, 5) exclusive. With 8 valid reports, items 0 to 4 of
            // the sorted list are added; with 0, none are.
            Iterator it = RangesKt.until(0, Math.min(((List)anrDataToReport).size(), 5)).iterator();
            while (it.hasNext()) {
                anrReports.put(((List)anrDataToReport).get(((IntIterator) it).nextInt()));
            }

            // The callback is given the full sorted valid list, not the five-item JSON array.
            ReportFiles.sendReports("anr_reports", anrReports, new ReportUploadCallback(0, (List)anrDataToReport));
        } catch (Throwable th2) {
            // Any failure in listing, parsing, sorting or sending is passed to ExceptionGuard and
            // not rethrown.
            ExceptionGuard.handle(AnrReportSender.class, th2);
        }
    }
}
