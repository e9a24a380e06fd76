/*
 * Packs many background jobs into one Callable: kind picks the job, target is the object it acts
 * on, and argument carries its input. call() switches on kind and either handles the job inline or
 * hands it to processCrashReports, queryInteger, queryList, executeUpdate or runTask, each of
 * which switches on the same kind again. Most jobs either map cursor rows into model objects or
 * run one bound statement between the DAO database's c(), r() and m() calls, closing cursors and
 * passing statements to f() in finally blocks. finalize() releases the query argument for kinds
 * that leave it unreleased.
 */
package app.executors;

import android.database.Cursor;
import android.os.Binder;
import android.os.Process;
import android.util.Log;

import androidx.core.os.OperationCanceledException;

import b8.e0_2;
import b8.j0_2;

import app.dispatch.b4_2;
import app.dispatch.b6_2;
import app.dispatch.u5_2;

import com.quaranix.messenger.android.io.model.UploadState;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.ManifestResponse;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import app.database.converter.MoshiConverters;

import app.persistence.dao.AnalyticsEventDaoImpl;
import app.persistence.dao.AppResponseDao;
import app.persistence.dao.AttachmentDao;
import app.persistence.dao.ChannelDao2;
import dao.CountQueryDao;
import app.persistence.dao.EventMutationAdapter;
import app.persistence.dao.EventRemoteKeysDaoImpl;
import app.persistence.dao.FeedItemDao;
import dao.FlagDao;
import app.persistence.dao.HomepageDao;
import app.persistence.dao.PageAppDao;
import app.persistence.dao.PendingChangeDao;
import dao.TimeTrackingDao;
import app.persistence.dao.TimelineItemDao;
import app.persistence.dao.UnreadMessageCountDao;
import app.persistence.dao.VideoPreviewDaoImpl;

import fl.n_2;
import fl.q_2;

import gj.o_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.model.AnalyticsEntity;
import app.model.AttachmentFileUpload;
import app.model.AttachmentUpload;
import app.model.ChannelDraft;
import app.model.FileUpload;
import app.model.Homepage;
import app.model.LatestFiles;
import app.model.PluginEntity;
import app.model.TimeTrackingEntity;
import app.model.VideoPreviewData;

import ng.s0_2;

import s5.a_2;

import ti.e_2;

import app.content.u2_2;

import app.ui.compose.i_2;

import zp.z_2;

public final class WorkTask implements Callable {
    // selects which task call() runs
    public final int kind;
    /**
     * Each branch casts this to the type its kind expects, so pairing a kind with the wrong target
     * fails with ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Holds the per-kind input: a query, an id string, a list of entities, a Boolean or a
     * Runnable. The a_2 constructor leaves it null.
     */
    public Object argument;

    public WorkTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always kind 1, so call() takes the branch that runs the runner's work; argument stays null,
     * and case 1 casts that null to Object[] and Void[] without reading it.
     */
    public WorkTask(a_2 taskRunner) {
        this.kind = 1;
        this.target = taskRunner;
    }

    /**
     * Kind 21 either sends or deletes cached crash reports depending on the Boolean argument;
     * every other kind is delegated to q_2.a with target and argument.
     */
    public final o_2 processCrashReports() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 21: {
                // argument must be a non-null Boolean here, since unboxing a null throws
                // NullPointerException before anything is logged.
                if (((Boolean) this.argument).booleanValue()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);

                    }
                    boolean booleanValue = ((Boolean) this.argument).booleanValue();
                    g9.c_2 holder = (g9.c_2) target;
                    n_2 controller = (n_2) holder.L;
                    x.c_2 dch = controller.b;
                    if (booleanValue) {
                        ((gj.i_2) dch.i).c(null);
                        // The continuation is chained on the executor taken from the controller's
                        // e.a, and the same executor is also handed into the hw.e_2 callback so
                        // follow-up work stays on it.
                        Executor executor = (Executor) ((n_2) ((g9.c_2) target).L).e.a;
                        o_2 task = ((gj.h_2) ((g9.c_2) target).e).i(executor, new hw.e_2(this, executor, 18));
                        return task;
                    } else {
                        dch.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                } else {
                    // A false flag deletes instead of sending. Deletion removes the files matching
                    // n_2.r in controller.g.c, then every file in the e, f and g directories of
                    // the crash-file store. It then calls q.c(null) and returns the task from
                    // i_2.C(null).
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    g9.c_2 holder = (g9.c_2) target;
                    n_2 controller = (n_2) holder.L;
                    s0_2 filter = n_2.r;
                    // File.listFiles returns null when the directory is missing or unreadable, and
                    // its result is passed through kl.c_2.A before being iterated.
                    for (File file : (List<File>) kl.c_2.A(((File) controller.g.c).listFiles(filter))) {
                        // The boolean from delete() is ignored, so a file that cannot be removed
                        // is skipped and the loop carries on.
                        file.delete();
                    }
                    kl.c_2 crashFiles = ((kl.b_2) ((n_2) holder.L).m.c).b;
                    List files1 = kl.c_2.A(((File) crashFiles.e).listFiles());
                    kl.b_2.a(files1);

                    List files2 = kl.c_2.A(((File) crashFiles.f).listFiles());
                    kl.b_2.a(files2);

                    List files3 = kl.c_2.A(((File) crashFiles.g).listFiles());
                    kl.b_2.a(files3);
                    ((n_2) holder.L).q.c(null);
                    o_2 task = i_2.C(null);

                    return task;
                }
            }
            default:
                // Any kind other than 21 lands here; call() also sends every kind it does not list
                // to processCrashReports, so those kinds end here too.
                return q_2.a((q_2) target, (v0.d_2) this.argument);
        }
    }

    /**
     * Kinds 10 and 11 read one Integer from the first column of the first row. Any other kind,
     * which is 12 from call(), runs an update statement on PendingChangeDao and returns y() as an
     * Integer.
     */
    public final Integer queryInteger() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11: {
                PendingChangeDao dao = (PendingChangeDao) target;
                j0_2 query = (j0_2) this.argument;
                Cursor cursor = u2_2.X(dao.db, query, false);
                try {
                    Integer valueOf = null;
                    // Example: a result whose first row holds 7 gives 7, while no rows or a NULL
                    // cell gives null, so callers must expect null rather than 0.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            valueOf = Integer.valueOf((int) cursor.getInt(0));
                            return valueOf;
                        }
                        return valueOf;
                    }
                    return valueOf;
                } finally {
                    cursor.close();
                }
            } case 10: {
                CountQueryDao dao = (CountQueryDao) target;
                j0_2 query = (j0_2) this.argument;
                Cursor cursor = u2_2.X(dao.db, query, false);
                try {
                    Integer valueOf = null;
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            valueOf = Integer.valueOf((int) cursor.getInt(0));
                            return valueOf;
                        }
                        return valueOf;
                    }
                    return valueOf;
                } finally {
                    cursor.close();
                    // Only kind 10 calls r0() on its query here; kind 11 does not, and finalize()
                    // covers it.
                    query.r0();
                }
            } default: {
                PendingChangeDao dao = (PendingChangeDao) target;
                k.d_2 sharedStatement = dao.updateStatement;
                k.d_2 sharedStatement2 = dao.updateStatement;
                // The statement obtained from c() is handed back through f() in the outer finally,
                // so that happens even when the database calls throw.
                h8.h_2 acquire = sharedStatement.c();
                String targetId = (String) this.argument;
                // Parameter 1 is bound with B when the id is null and with t otherwise; each
                // single-string branch of executeUpdate uses the same split.
                if (targetId == null) {
                    acquire.B(1);
                } else {
                    acquire.t(1, targetId);
                }
                try {
                    // c() comes before the work, r() runs only if y() returns normally, and m()
                    // runs in the finally on both paths.
                    dao.db.c();
                    try {
                        // The long from y() is narrowed to int, so a value outside the int range
                        // wraps around.
                        Integer valueOf = Integer.valueOf((int) acquire.y());
                        dao.db.r();
                        return valueOf;
                    } finally {
                        ((PendingChangeDao) target).db.m();
                    }
                } finally {
                    sharedStatement2.f(acquire);
                }
            }
        }
    }

    /**
     * Maps every cursor row to a model object and returns them in a list presized from getCount();
     * an empty result gives an empty list. Kind 8 builds Homepage, 6 ChannelDraft, 5
     * AttachmentFileUpload, 2 AnalyticsEntity, and any other kind, which is 15 from call(),
     * TimeTrackingEntity.
     */
    public final ArrayList queryList() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8: {
                Cursor cursor = u2_2.X(((HomepageDao) target).db, (j0_2) this.argument, false);
                try {
                    // The column indexes come from e_2.p once, before the loop, so each row is
                    // then read by position; every text column maps SQL NULL to a null field.
                    int indexId = e_2.p(cursor, "id");
                    int indexName = e_2.p(cursor, "name");
                    int indexSlug = e_2.p(cursor, "slug");
                    int indexTypeName = e_2.p(cursor, "typeName");
                    int indexVisibility = e_2.p(cursor, "visibility");
                    int indexDisplayName = e_2.p(cursor, "displayName");
                    ArrayList homepages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id;
                        if (cursor.isNull(indexId)) {
                            id = null;
                        } else {
                            id = cursor.getString(indexId);
                        }
                        String name;
                        if (cursor.isNull(indexName)) {
                            name = null;
                        } else {
                            name = cursor.getString(indexName);
                        }
                        String slug;
                        if (cursor.isNull(indexSlug)) {
                            slug = null;
                        } else {
                            slug = cursor.getString(indexSlug);
                        }
                        String typeName;
                        if (cursor.isNull(indexTypeName)) {
                            typeName = null;
                        } else {
                            typeName = cursor.getString(indexTypeName);
                        }
                        String visibilityName;
                        if (cursor.isNull(indexVisibility)) {
                            visibilityName = null;
                        } else {
                            visibilityName = cursor.getString(indexVisibility);
                        }
                        String displayName;
                        if (cursor.isNull(indexDisplayName)) {
                            displayName = null;
                        } else {
                            displayName = cursor.getString(indexDisplayName);
                        }
                        Homepage homepage = new Homepage(id, name, slug, typeName, visibilityName, displayName);
                        homepages.add(homepage);
                    }
                    return homepages;
                } finally {
                    // Kinds 8 and 2 and the default branch call r0() after closing the cursor,
                    // while kinds 6 and 5 do not and rely on finalize().
                    cursor.close();
                    ((j0_2) this.argument).r0();
                }
            } case 6: {
                Cursor cursor = u2_2.X(((AppResponseDao) target).db, (j0_2) this.argument, false);
                try {
                    int indexChannelId = e_2.p(cursor, "channelId");
                    int indexDraft = e_2.p(cursor, "draft");
                    ArrayList drafts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String channelId;
                        if (cursor.isNull(indexChannelId)) {
                            channelId = null;
                        } else {
                            channelId = cursor.getString(indexChannelId);
                        }
                        String draft;
                        if (cursor.isNull(indexDraft)) {
                            draft = null;
                        } else {
                            draft = cursor.getString(indexDraft);
                        }
                        ChannelDraft channelDraft = new ChannelDraft(channelId, draft);
                        drafts.add(channelDraft);
                    }
                    return drafts;
                } finally {
                    // Kind 6 has no r0() call here; its query is released in finalize().
                    cursor.close();
                }
            } case 5: {
                Cursor cursor = u2_2.X(((FeedItemDao) target).db, (j0_2) this.argument, false);
                try {
                    // Columns are read by fixed position 0 to 12 rather than by name, so the
                    // query's select order must match this layout: three AttachmentUpload fields,
                    // then ten FileUpload fields.
                    ArrayList uploads = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String pendingId;
                        if (cursor.isNull(0)) {
                            pendingId = null;
                        } else {
                            pendingId = cursor.getString(0);
                        }
                        String targetId;
                        if (cursor.isNull(1)) {
                            targetId = null;
                        } else {
                            targetId = cursor.getString(1);
                        }
                        String targetWithType;
                        if (cursor.isNull(2)) {
                            targetWithType = null;
                        } else {
                            targetWithType = cursor.getString(2);
                        }
                        AttachmentUpload up = new AttachmentUpload(pendingId, targetId, targetWithType);
                        String appId;
                        if (cursor.isNull(3)) {
                            appId = null;
                        } else {
                            appId = cursor.getString(3);
                        }
                        String widgetId;
                        if (cursor.isNull(4)) {
                            widgetId = null;
                        } else {
                            widgetId = cursor.getString(4);
                        }
                        String filename;
                        if (cursor.isNull(5)) {
                            filename = null;
                        } else {
                            filename = cursor.getString(5);
                        }
                        String contentType;
                        if (cursor.isNull(6)) {
                            contentType = null;
                        } else {
                            contentType = cursor.getString(6);
                        }
                        String contentDisposition;
                        if (cursor.isNull(7)) {
                            contentDisposition = null;
                        } else {
                            contentDisposition = cursor.getString(7);
                        }
                        Long contentLength;
                        if (cursor.isNull(8)) {
                            contentLength = null;
                        } else {
                            contentLength = cursor.getLong(8);
                        }
                        // Column 9 has no null check, unlike the nullable Long columns 8 and 10,
                        // because lastModified is a primitive long.
                        long lastModified = cursor.getLong(9);
                        Long ttl;
                        if (cursor.isNull(10)) {
                            ttl = null;
                        } else {
                            ttl = cursor.getLong(10);
                        }
                        String uploadStateRaw;
                        if (cursor.isNull(11)) {
                            uploadStateRaw = null;
                        } else {
                            uploadStateRaw = cursor.getString(11);
                        }
                        MoshiConverters converters = ((FeedItemDao) target).converters;
                        // The raw upload-state text, possibly null, goes straight to the DAO's
                        // toUploadState conversion.
                        UploadState uploadState = converters.toUploadState(uploadStateRaw);

                        // SQLite has no boolean type, so the flag is an integer and any non-zero
                        // value counts as true; 1 and 2 both give true.
                        boolean sentToServer = cursor.getInt(12) != 0;
                        FileUpload fileUpload = new FileUpload(appId, widgetId, filename, contentType, contentDisposition, contentLength, lastModified, ttl, uploadState, sentToServer);
                        AttachmentFileUpload pendingUpload = new AttachmentFileUpload(up, fileUpload);
                        uploads.add(pendingUpload);
                    }
                    return uploads;
                } finally {
                    cursor.close();
                }
            } case 2: {
                Cursor cursor = u2_2.X(((AnalyticsEventDaoImpl) target).db, (j0_2) this.argument, false);
                try {
                    int idIndex = e_2.p(cursor, "id");
                    int eventTimeIndex = e_2.p(cursor, "eventTime");
                    int fromIndex = e_2.p(cursor, "from");
                    int toIndex = e_2.p(cursor, "to");
                    int eventTypeIndex = e_2.p(cursor, "eventType");
                    int contextIndex = e_2.p(cursor, "context");
                    int sentToServerIndex = e_2.p(cursor, "sentToServer");
                    int sessionIndex = e_2.p(cursor, "session");
                    int sentToServerDateIndex = e_2.p(cursor, "sentToServerDate");
                    ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Values reach the AnalyticsEntity constructor by position under these
                        // names: the id column into entityType, from into entityId, to into
                        // typeId, session into schemaName and sentToServerDate into schemaId.
                        String entityType;
                        if (cursor.isNull(idIndex)) {
                            entityType = null;
                        } else {
                            entityType = cursor.getString(idIndex);
                        }
                        long eventTime = cursor.getLong(eventTimeIndex);
                        long entityId = cursor.getLong(fromIndex);
                        long typeId = cursor.getLong(toIndex);
                        String eventTypeName;
                        if (cursor.isNull(eventTypeIndex)) {
                            eventTypeName = null;
                        } else {
                            eventTypeName = cursor.getString(eventTypeIndex);
                        }
                        ((AnalyticsEventDaoImpl) target).converters.getClass();
                        AnalyticsEventType EVENT_TYPE_TO_ENUM62;
                        // Unknown or missing event type names fall back to TIMELINE_ITEM instead
                        // of failing the read. For example, valueOf("FOO") throws
                        // IllegalArgumentException, which the catch turns into TIMELINE_ITEM.
                        if (eventTypeName != null) {
                            try {
                                EVENT_TYPE_TO_ENUM62 = AnalyticsEventType.valueOf(eventTypeName);
                            } catch (Exception e) {
                                EVENT_TYPE_TO_ENUM62 = AnalyticsEventType.TIMELINE_ITEM;
                            }
                            if (EVENT_TYPE_TO_ENUM62 == null) {
                                EVENT_TYPE_TO_ENUM62 = AnalyticsEventType.TIMELINE_ITEM;
                            }
                        } else {
                            EVENT_TYPE_TO_ENUM62 = AnalyticsEventType.TIMELINE_ITEM;
                        }
                        AnalyticsContextType type;
                        if (cursor.isNull(contextIndex)) {
                            type = null;
                        } else {
                            String contextName = cursor.getString(contextIndex);
                            // The context column is strict, unlike event type: only STREAM and
                            // STANDALONE are accepted and NULL gives null. Any other text throws
                            // IllegalArgumentException, which aborts the whole list after the
                            // finally closes the cursor.
                            if (!contextName.equals("STREAM")) {
                                if (!contextName.equals("STANDALONE")) {
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                            .concat(contextName));
                                }
                                type = AnalyticsContextType.STANDALONE;
                            } else {
                                type = AnalyticsContextType.STREAM;
                            }
                        }
                        int sentFlag = cursor.getInt(sentToServerIndex);
                        boolean schema_int = sentFlag != 0;
                        String schemaName;
                        if (cursor.isNull(sessionIndex)) {
                            schemaName = null;
                        } else {
                            schemaName = cursor.getString(sessionIndex);
                        }
                        long schemaId = cursor.getLong(sentToServerDateIndex);
                        AnalyticsEntity analytics = new AnalyticsEntity(entityType, eventTime, entityId, typeId, EVENT_TYPE_TO_ENUM62, type, schema_int, schemaName, schemaId);
                        entities.add(analytics);
                    }
                    return entities;
                } finally {
                    cursor.close();
                    ((j0_2) this.argument).r0();
                }
            } default: {
                // Reached by kind 15 from call(). id, startTime and endTime are read as primitives
                // with no null checks.
                Cursor cursor = u2_2.X(((TimeTrackingDao) target).db, (j0_2) this.argument, false);
                try {
                    int idIndex = e_2.p(cursor, "id");
                    int startTimeIndex = e_2.p(cursor, "startTime");
                    int endTimeIndex = e_2.p(cursor, "endTime");
                    ArrayList entries = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        long startTime = cursor.getLong(startTimeIndex);
                        long endTime = cursor.getLong(endTimeIndex);
                        entries.add(new TimeTrackingEntity(id, startTime, endTime));
                    }
                    return entries;
                } finally {
                    cursor.close();
                    ((j0_2) this.argument).r0();
                }
            }
        }
    }

    /**
     * Kinds 0, 20 and 22 return null after runTask(). The update kinds 3, 4, 7 and 16 return
     * z_2.a, and any kind not listed, including those above 22, goes to processCrashReports.
     */
    @Override
    public final Object call() {
        Object runTask = null;
        z_2 success = z_2.a;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 22:
                runTask();
                return null;
            case 21:
                runTask = processCrashReports();
                return runTask;
            case 20:
                runTask();
                return null;
            // Returns the id from I(r).F() only when both the handle for the argument's app id and
            // the one built from its C0 allow ANALYTICS_STORAGE; otherwise a message goes to
            // f().u0.b and null is returned.
            case 19: {
                u5_2 crashlytics = (u5_2) target;
                String appId = ((b6_2) this.argument).e;
                ig.f_2.t(appId);
                bj.h_2 handle = crashlytics.K(appId);
                bj.g_2 consentType = bj.g_2.ANALYTICS_STORAGE;
                if (handle.f(consentType) && bj.h_2.b(((b6_2) this.argument).C0).f(consentType)) {
                    b6_2 r = (b6_2) this.argument;
                    runTask = crashlytics.I(r).F();
                } else {
                    crashlytics.f().u0.b("Analytics storage consent denied. Returning null app instance id");
                }
                return runTask;
            }
            case 18: {
                b4_2 crashlytics = (b4_2) target;
                // e.a() is called before e.M is read, and H is called on the manager before a0 is
                // given the string argument; a0's result is returned unchanged.
                crashlytics.e.a();
                bj.k_2 uploadManager = crashlytics.e.M;
                u5_2.H(uploadManager);
                String fid = (String) this.argument;
                return uploadManager.a0(fid);
            }
            case 17: {
                VideoPreviewDaoImpl previewDao = (VideoPreviewDaoImpl) target;
                j0_2 query = (j0_2) this.argument;
                Cursor cursor = u2_2.X(previewDao.db, query, false);
                try {
                    int idColIndex = e_2.p(cursor, "id");
                    int thumbnailUrlIndex = e_2.p(cursor, "thumbnailUrl");
                    VideoPreviewData videoData = null;
                    // Only the first row is used, so extra rows are ignored and an empty result
                    // returns null.
                    if (cursor.moveToFirst()) {
                        String id;
                        String thumbnailUrl;
                        if (cursor.isNull(idColIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idColIndex);
                        }
                        if (cursor.isNull(thumbnailUrlIndex)) {
                            thumbnailUrl = null;
                        } else {
                            thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        }
                        videoData = new VideoPreviewData(id, thumbnailUrl);
                    }
                    return videoData;
                } finally {
                    cursor.close();
                    query.r0();
                }
            }
            // executeUpdate has no case 16, so this runs its default UnreadMessageCountDao branch.
            case 16:
                executeUpdate();
                return success;
            // queryList has no case 15, so this reads TimeTrackingEntity rows through its default
            // branch.
            case 15:
                return queryList();
            case 14: {
                Cursor cursor = u2_2.X(((ChannelDao2) target).db, (j0_2) this.argument, false);
                try {
                    int columnindex_id = e_2.p(cursor, "id");
                    int columnindex_manifest = e_2.p(cursor, "manifest");
                    int columnindex_enabled = e_2.p(cursor, "enabled");
                    int columnIndex_restricted = e_2.p(cursor, "restricted");
                    PluginEntity pluginEntity = null;
                    if (cursor.moveToFirst()) {
                        String pluginId;
                        if (cursor.isNull(columnindex_id)) {
                            pluginId = null;
                        } else {
                            pluginId = cursor.getString(columnindex_id);
                        }
                        String manifestJson;
                        if (cursor.isNull(columnindex_manifest)) {
                            manifestJson = null;
                        } else {
                            manifestJson = cursor.getString(columnindex_manifest);
                        }
                        MoshiConverters manifestConverter = ((ChannelDao2) target).converters;
                        oq.q_2.checkNotNullParameter(manifestJson, "manifest");
                        ManifestResponse manifest = null;
                        // A manifest that fails to parse does not fail the read: the exception
                        // goes to kw.c_2.a.b and the entity is built with a null manifest.
                        try {
                            manifest = (ManifestResponse) manifestConverter.moshi.a(ManifestResponse.class).b(manifestJson);
                        } catch (Exception e) {
                            kw.c_2.a.b(e);
                        }
                        // Both flags treat any non-zero integer as true, the same as the other
                        // integer-backed booleans.
                        boolean enabled = cursor.getInt(columnindex_enabled) != 0;
                        boolean restricted = cursor.getInt(columnIndex_restricted) != 0;
                        pluginEntity = new PluginEntity(pluginId, manifest, enabled, restricted);
                    }
                    return pluginEntity;
                } finally {
                    cursor.close();
                    ((j0_2) this.argument).r0();
                }
            }
            case 13: {
                // Returns a Boolean from the first cell: non-zero gives true, 0 gives false, and
                // no rows or a NULL cell gives null. Kind 13 leaves its query unreleased here, and
                // finalize() handles it.
                Cursor cursor = u2_2.X(((FlagDao) target).db, (j0_2) this.argument, false);
                try {
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        if (value != null) {
                            runTask = value.intValue() != 0;
                        }
                    }
                } finally {
                    cursor.close();
                }
                return runTask;
            }
            // Kind 12 reaches the update branch of queryInteger, while 10 and 11 read a single
            // count.
            case 12:
            case 11:
            case 10:
                return queryInteger();
            case 9: {
                Cursor cursor = u2_2.X(((TimelineItemDao) target).db, (j0_2) this.argument, false);
                try {
                    int appIdColIndex = e_2.p(cursor, "appId");
                    int widgetIdColIndex = e_2.p(cursor, "widgetId");
                    int filesColIndex = e_2.p(cursor, "files");
                    int appColIndex = e_2.p(cursor, "app");
                    LatestFiles latestFiles = null;
                    if (cursor.moveToFirst()) {
                        String appId;
                        String widgetId;
                        String filesJson;
                        String appJson;
                        if (cursor.isNull(appIdColIndex)) {
                            appId = null;
                        } else {
                            appId = cursor.getString(appIdColIndex);
                        }
                        String targetId = appId;

                        if (cursor.isNull(widgetIdColIndex)) {
                            widgetId = null;
                        } else {
                            widgetId = cursor.getString(widgetIdColIndex);
                        }
                        String targetWithType = widgetId;

                        if (cursor.isNull(filesColIndex)) {
                            filesJson = null;
                        } else {
                            filesJson = cursor.getString(filesColIndex);
                        }

                        // The files and app columns are stored as text and decoded by the DAO's
                        // parseFiles and parseApp, which receive null when the column is NULL.
                        MoshiConverters converter = ((TimelineItemDao) target).converters;
                        ArrayList files = converter.parseFiles(filesJson);

                        if (cursor.isNull(appColIndex)) {
                            appJson = null;
                        } else {
                            appJson = cursor.getString(appColIndex);
                        }

                        AppResponse appResponse = ((TimelineItemDao) target).converters.parseApp(appJson);
                        latestFiles = new LatestFiles(targetId, targetWithType, files, appResponse);
                    }
                    return latestFiles;
                } finally {
                    cursor.close();
                    ((j0_2) this.argument).r0();
                }
            }
            case 8:
            case 6:
            case 5:
            case 2:
                return queryList();
            case 3:
                executeUpdate();
                return success;
            case 4:
                executeUpdate();
                return success;
            case 7:
                executeUpdate();
                return success;
            // Sets the runner's X flag and lowers this thread's priority to
            // THREAD_PRIORITY_BACKGROUND (10) before running Z.d(). On every path the result is
            // passed to runner.a exactly once.
            case 1: {
                a_2 runner = (a_2) target;
                runner.X.set(true);
                try {
                    Process.setThreadPriority(10);
                    a_2 asyncTaskWork = (a_2) target;
                    Object[] paramsVoid = (Object[]) this.argument;
                    Void[] voidParams = (Void[]) paramsVoid;
                    try {
                        runTask = asyncTaskWork.Z.d();
                    } catch (OperationCanceledException e) {
                        // OperationCanceledException is rethrown unless S is already set, so a
                        // requested cancellation yields a null result instead of an error.
                        if (!asyncTaskWork.S.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable v) {
                    try {
                        ((a_2) target).S.set(true);
                        throw v;
                    } finally {
                        runner.a(runTask);
                    }
                }
                runner.a(runTask);
                return runTask;
            }
            case 0:
                runTask();
                return null;
            default:
                return processCrashReports();
        }
    }

    /**
     * Runs one write and always returns z_2.a. Kind 7 writes a list of entities through the
     * mutation adapter; kinds 4, 3 and the default, which is 16 from call(), bind one string and
     * run y() on a statement from the DAO, discarding its result.
     */
    public final z_2 executeUpdate() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7: {
                EventRemoteKeysDaoImpl remoteKeysDaoImpl = (EventRemoteKeysDaoImpl) target;
                e0_2 roomDatabase = remoteKeysDaoImpl.db;
                e0_2 database = remoteKeysDaoImpl.db;
                // c() is called before the try, so the finally's m() runs only once c() has
                // returned normally.
                roomDatabase.c();

                try {
                    EventMutationAdapter upsertAdapter = ((EventRemoteKeysDaoImpl) target).mutationAdapter;
                    Iterable iterable = (List) this.argument;
                    oq.q_2.checkNotNullParameter(iterable, "entities");
                    // One adapter statement serves every entity: g binds each entity and i0() runs
                    // it, so a list of three runs it three times. An empty list writes nothing but
                    // still reaches r().
                    h8.h_2 statement = upsertAdapter.c();
                    try {
                        Iterator items = iterable.iterator();
                        while (items.hasNext()) {
                            Object entity = items.next();
                            upsertAdapter.g(statement, entity);
                            statement.i0();
                        }
                    } finally {
                        // f() hands the statement back even if binding or running an entity
                        // throws; r() is then skipped, but m() in the outer finally still runs.
                        upsertAdapter.f(statement);
                    }
                    ((EventRemoteKeysDaoImpl) target).db.r();
                } finally {
                    database.m();
                }
                break;
            } case 4: {
                AttachmentDao delete = (AttachmentDao) target;
                h8.h_2 acquire = delete.deleteByKeyStatement.c();
                String deleteTargetWithType = (String) this.argument;
                // A null argument goes through B(1) and a string through t(1, ...), the same split
                // as queryInteger's default branch.
                if (deleteTargetWithType == null) {
                    acquire.B(1);
                } else {
                    acquire.t(1, deleteTargetWithType);
                }
                try {
                    ((AttachmentDao) target).db.c();
                    try {
                        acquire.y();
                        ((AttachmentDao) target).db.r();
                    } finally {
                        ((AttachmentDao) target).db.m();
                    }
                } finally {
                    delete.deleteByKeyStatement.f(acquire);
                }
                break;
            } case 3: {
                PageAppDao page = (PageAppDao) target;
                // Kind 3 uses the DAO's getAllStatement with the same bind, y() and c()/r()/m()
                // steps as kind 4.
                h8.h_2 acquire = page.getAllStatement.c();
                String targetWithType = (String) this.argument;
                if (targetWithType == null) {
                    acquire.B(1);
                } else {
                    acquire.t(1, targetWithType);
                }
                try {
                    ((PageAppDao) target).db.c();
                    try {
                        acquire.y();
                        ((PageAppDao) target).db.r();
                    } finally {
                        ((PageAppDao) target).db.m();
                    }
                } finally {
                    page.getAllStatement.f(acquire);
                }
                break;
            } default: {
                // Reached by kind 16 from call(); argument must be a String or null, or the cast
                // fails.
                UnreadMessageCountDao countDao = (UnreadMessageCountDao) target;
                h8.h_2 acquire = countDao.updateStatement.c();
                String targetId = (String) this.argument;
                if (targetId == null) {
                    acquire.B(1);
                } else {
                    acquire.t(1, targetId);
                }
                try {
                    ((UnreadMessageCountDao) target).db.c();
                    try {
                        acquire.y();
                        ((UnreadMessageCountDao) target).db.r();
                    } finally {
                        ((UnreadMessageCountDao) target).db.m();
                    }
                } finally {
                    countDao.updateStatement.f(acquire);
                }
                break;
            }
        }
        return z_2.a;
    }

    /**
     * Kinds 0 and 20 run the Runnable in argument on the calling thread. Any other kind, which is
     * 22 from call(), passes target and the string argument to n_2.a with Boolean.FALSE.
     */
    public final void runTask() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Runnable) this.argument).run();
                return;
            case 20:
                ((Runnable) this.argument).run();
                return;
            default:
                n_2.a((n_2) target, (String) this.argument, Boolean.FALSE);
                return;
        }
    }

    // queries that are read without releasing them are released here
    @Override
    public final void finalize() throws Throwable {
        // The garbage collector calls finalize() at most once, at an unspecified time. The four
        // listed kinds skip super.finalize(), and every other kind only calls it; each listed kind
        // must hold a j0_2 in argument.
        int kind = this.kind;
        switch (kind) {
            case 13:
            case 11:
            case 6:
            case 5:
                ((j0_2) this.argument).r0();
                break;
            default:
                super.finalize();
        }
    }
}
