package app.sync2;

import android.content.Context;

import app.contact.sync.UploadRepository;
import app.onboard.FunctionDelegateWrapper;
import app.news.DispatchLambda;
import app.functions.DelegatingFunction;
import app.livedata.CoroutineUtils;
import app.mapping.FlagMapper;
import app.di.FormatUtils;
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage;
import com.quaranix.messenger.android.io.network.FileTransferWorker;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Creates attachment uploads as unique WorkManager jobs named by attachment id, and combines
 * upload records, job state and local file state into one LiveData.
 */
public final class AttachmentUploadManager {
    public final Context context;
    public final UploadRepository attachmentDao;
    public final UploadManager uploader;
    public final MimeTypeResolver mimeTypeGuesser;
    public final y8.b0_2 workManager;

    public AttachmentUploadManager(
            UploadManager fileUploader,
            UploadRepository attachmentDao,
            Context app,
            MimeTypeResolver mimeTypeGuesser
    ) {
        Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
        Intrinsics.checkNotNullParameter(attachmentDao, "attachmentDaoWrapper");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(mimeTypeGuesser, "mimeTypeGuesser");
        this.uploader = fileUploader;
        this.attachmentDao = attachmentDao;
        this.context = app;
        this.mimeTypeGuesser = mimeTypeGuesser;
        // Uses the process-wide WorkManager bound to the given context.
        y8.b0_2 workManager = y8.b0_2.p(app);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        this.workManager = workManager;
    }

    /**
     * Returns LiveData for the attachment's state. The EMPTY attachment gets a fixed empty state
     * with no observers.
     */
    public final androidx.lifecycle.t0_2 observeAttachmentState(com.quaranix.messenger.android.io.persistence.data.Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        androidx.lifecycle.t0_2 mediatorLiveData;
        if (Intrinsics.areEqual(attachment, com.quaranix.messenger.android.io.persistence.data.Attachment.EMPTY)) {
            mediatorLiveData = new androidx.lifecycle.t0_2();
            mediatorLiveData.l(ChannelDataHolder.emptyState);
        } else {
            // True when either a local URI or a web view link is non-blank, so the content is
            // available without an upload.
            boolean hasLocalUri;
            String localUri = attachment.localUri;
            if (localUri == null || StringsKt.isBlank(localUri)) {
                String webUri = attachment.webViewLink;
                if (webUri == null || StringsKt.isBlank(webUri)) {
                    hasLocalUri = false;
                }
                else
                {
                    hasLocalUri = true;
                }
            } else {
                hasLocalUri = true;
            }
            final androidx.lifecycle.s0_2 localUriStateLiveData = CoroutineUtils.map(
                    CoroutineUtils.switchMap(observeAttachmentRecord(attachment), new AttachmentLiveDataMapper(this, 1)),
                    new FlagMapper(2, hasLocalUri)
            );
            // The record is observed twice, once for local state and once for the upload job, so
            // each chain gets its own subscription.
            final androidx.lifecycle.s0_2 uploadJobLiveData = CoroutineUtils.switchMap(observeAttachmentRecord(attachment), new AttachmentLiveDataMapper(this, 0));
            androidx.lifecycle.s0_2 mergedLiveData = new androidx.lifecycle.s0_2();
            DispatchLambda forwardLocalState = new DispatchLambda(15, mergedLiveData, localUriStateLiveData);
            FunctionDelegateWrapper localStateObserver = new FunctionDelegateWrapper(21, forwardLocalState);
            // Merges three sources in order of registration: local state, unique work info and
            // upload job. The last source to emit sets the value.
            mergedLiveData.m(localUriStateLiveData, localStateObserver);

            /* Work infos of the unique work named after the attachment */
            final y8.b0_2 workManager = this.workManager;
            g9.t_2 workSpecDao = workManager.S.y();
            TreeMap queryPool = b8.j0_2.p0;
            // Reads work info for the unique work named after the attachment id, the same name
            // enqueueUpload uses.
            b8.j0_2 query = mi.l_2.I(1,
                    "SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
            final String attachmentId = attachment.id;
            // A null id binds SQL NULL, which matches no row, so this source never emits.
            if (attachmentId == null) {
                query.B(1);
            } else {
                query.t(1, attachmentId);
            }
            // Re-runs the query whenever any of the listed tables changes.
            b8.l0_2 trackingLiveData = ((b8.e0_2) workSpecDao.a).e
                    .b(new String[]{"WorkTag", "WorkProgress", "workspec", "workname"}, true, new g9.s_2(workSpecDao, query, 1));
            s.o0_2 workInfoMapper = g9.q_2.v;
            j9.a_2 taskExecutor = workManager.X;
            // A new lock per call, so only this pipeline is serialized.
            Object lock = new Object();
            final androidx.lifecycle.s0_2 uniqueWorkLiveData = new androidx.lifecycle.s0_2();
            uniqueWorkLiveData.m(trackingLiveData, new h9.k_2(taskExecutor, lock, workInfoMapper, uniqueWorkLiveData));

            androidx.lifecycle.p1_2 successCase = new androidx.lifecycle.p1_2(mergedLiveData, 4);
            FunctionDelegateWrapper workObserver = new FunctionDelegateWrapper(21, successCase);
            mergedLiveData.m(uniqueWorkLiveData, workObserver);
            androidx.lifecycle.p1_2 handler = new androidx.lifecycle.p1_2(mergedLiveData, 5);
            FunctionDelegateWrapper jobObserver = new FunctionDelegateWrapper(21, handler);
            mergedLiveData.m(uploadJobLiveData, jobObserver);
            mediatorLiveData = mergedLiveData;
        }

        return mediatorLiveData;
    }


    /**
     * Queues a unique upload for the attachment, needing a network connection, and returns
     * LiveData mapped from that request's WorkInfo.
     */
    public final androidx.lifecycle.s0_2 enqueueUpload(com.quaranix.messenger.android.io.persistence.data.Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");

        /* Upload work request */
        LinkedHashSet initialValues = new LinkedHashSet<>();
        x8.v_2 networkType = x8.v_2.CONNECTED;
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        Set tags = CollectionsKt.toSet(initialValues);
        // Only a connected network is required; the four flags are off and both -1 values leave
        // the rest unset.
        x8.g_2 constraints = new x8.g_2(
                networkType,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                tags
        );
        x8.i0_2 webSocketReq = new x8.w_2(
                FileTransferWorker.class
        );
        x8.c0_2 policy = x8.c0_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        Intrinsics.checkNotNullParameter(policy, "policy");
        g9.q_2 workSpec3 = webSocketReq.c;
        // Asks for expedited work; if that quota is used up it runs as normal work.
        workSpec3.q = true;
        workSpec3.r = policy;

        /* Input data for the worker */
        v2.z_2 dataBuilder = new v2.z_2(2);
        dataBuilder.b.put("key_id", attachment.id);
        dataBuilder.b.put("key_file_id", attachment.fileId);
        dataBuilder.b.put("key_file_server_id", attachment.serverId);
        dataBuilder.b.put("key_file_name", attachment.name);
        dataBuilder.b.put("key_file_download_url", attachment.downloadUrl);
        dataBuilder.b.put("key_file_mime_type", attachment.originalMimeType);
        AttachmentStorage storage = attachment.storage;
        String storageName = storage != null ? storage.name() : null;
        dataBuilder.b.put("key_file_storage", storageName);
        x8.j_2 inputData = dataBuilder.b();
        Intrinsics.checkNotNullExpressionValue(inputData, "build(...)");
        Intrinsics.checkNotNullParameter(inputData, "inputData");
        webSocketReq.c.e = inputData;
        webSocketReq = (x8.w_2) webSocketReq.f(constraints);

        String attachmentId = attachment.id;
        // The attachment id is added as a tag on the request.
        x8.j0_2 workRequest = (x8.x_2) ((x8.w_2) webSocketReq.a(attachmentId)).b();


        /* Final worker enqueue */
        y8.b0_2 workManager = this.workManager;
        // Enqueued under the attachment id as unique work, so observeAttachmentState finds the
        // same job by name.
        workManager.o(attachmentId, Collections.singletonList(workRequest));

        /* Get the work request and their attachment state livedata */
        UUID uuid = workRequest.a;
        g9.t_2 workSpecDao = workManager.S.y();
        List ids = Collections.singletonList(uuid.toString());
        StringBuilder builder = new StringBuilder("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN (");
        // One placeholder for each id; here size is always 1.
        int size = ids.size();
        cg.i_2.a(size, builder);
        String sql = builder.append(")").toString();
        TreeMap queryPool = b8.j0_2.p0;
        b8.j0_2 query = mi.l_2.I(size, sql);
        int index = 1;
        for (String workId : (List<String>) ids) {
            if (workId == null) {
                query.B(index);
            } else {
                query.t(index, workId);
            }
            index++;
        }
        b8.l0_2 trackingLiveData = ((b8.e0_2) workSpecDao.a).e
                .b(new String[]{"WorkTag", "WorkProgress", "workspec"}, true, new g9.s_2(workSpecDao, query, 0));
        androidx.fragment.app.r_2 workInfoConverter = new androidx.fragment.app.r_2(workManager, 1);
        j9.a_2 taskExecutor = workManager.X;
        Object lock = new Object();
        androidx.lifecycle.s0_2 info = new androidx.lifecycle.s0_2();
        info.m(trackingLiveData, new h9.k_2(taskExecutor, lock, workInfoConverter, info));
        Intrinsics.checkNotNullExpressionValue(info, "getWorkInfoByIdLiveData(...)");
        androidx.lifecycle.s0_2 mappedInfo = CoroutineUtils.map(info, OnClickTranslateListener.workInfoMapper);
        return mappedInfo;
    }

    /**
     * Builds a cache path from the name with the server id added, e.g. name "a.pdf" and server id
     * "42" give "a-42.pdf", stored in the cache's attachments folder.
     */
    public final String localPath(com.quaranix.messenger.android.io.persistence.data.Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        String serverId = attachment.serverId;
        String name = attachment.name;
        String saveFileName = attachment.serverId;

        if (name != null) {
            // Without a dot both parts are empty, so "readme" gives "-42.".
            String substringBeforeLast = StringsKt.substringBeforeLast(name, ".", "");
            String substringAfterLast = StringsKt.substringAfterLast(name, ".", "");
            String updatedName = substringBeforeLast + "-" + saveFileName + "." + substringAfterLast;
            if (updatedName != null) serverId = updatedName;
        }

        // Keeps only the last 30 characters so the extension survives the cut.
        if (serverId != null && serverId.length() > 30) {
            String substring = serverId.substring(
                    serverId.length() - 30, serverId.length()
            );
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            saveFileName = substring;
        } else {
            saveFileName = serverId;
        }

        // Turns the name into one path segment so it cannot leave the attachments folder.
        if (saveFileName != null) {
            saveFileName = singleSegment(saveFileName);
        }

        String mimeType = attachment.originalMimeType;
        File cacheDir = this.context.getCacheDir();
        String folder = FormatUtils.concat3(
                cacheDir.getPath(),
                File.separator,
                "attachments"
        );

        String subtype;
        // The subtype is "bin" only when there is no name; a name without a dot gives "", which is
        // not "bin" and keeps the name.
        if (saveFileName == null || (subtype = StringsKt.substringAfterLast(saveFileName, '.', "")) == null) {
            subtype = "bin";
        }

        String localResult;
        if (!Intrinsics.areEqual(subtype, "bin")) {
            localResult = folder + (File.separator + saveFileName);
        } else {
            // With no name the path becomes "null.<ext>", with the extension guessed from the MIME
            // type.
            String givenExtension = mimeTypeGuesser.getExtensionFromMimeType(mimeType);
            localResult = folder + File.separator + saveFileName + "." + givenExtension;
        }

        return localResult;
    }

    /**
     * Replaces separators with '_' and changes "." and ".." to "_" and "__", so the result is one
     * path segment.
     */
    private static String singleSegment(String fileName) {
        String segment = fileName.replace('/', '_').replace(File.separatorChar, '_');
        if (segment.equals(".") || segment.equals("..")) {
            segment = segment.replace('.', '_');
        }
        return segment;
    }

    public final androidx.lifecycle.c1_2 observeAttachmentRecord(
            com.quaranix.messenger.android.io.persistence.data.Attachment attachment
    ) {
        // Observes the upload record for this attachment id and maps it to its upload id.
        so.i1_2 attachmentFlowable = this.attachmentDao.observeUploadByAttachment(attachment.id);

        DelegatingFunction recordMapper = new DelegatingFunction(28, OnClickTranslateListener.uploadIdMapper);
        // Buffered with the value 5 before it is turned into LiveData.
        eo.c_2 flowable = new so.k0_2(attachmentFlowable, recordMapper, 0).o(5);

        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        androidx.lifecycle.c1_2 liveDataFlowable = CoroutineUtils.fromPublisher(flowable);

        return liveDataFlowable;
    }

}
