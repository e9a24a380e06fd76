/*
 * Tracks and starts attachment uploads by combining three sources: the attachment's row in the
 * upload repository, the uploader's live stream for that row's key, and the WorkManager unique
 * work named after the attachment id. observeAttachmentState merges these into one
 * MediatorLiveData, and enqueueUpload schedules a FileTransferWorker under that same unique name.
 * localPath builds a file path for an attachment under the cache directory's attachments folder.
 * Both the unique work name and the tag are the attachment id, so the enqueue and observe sides
 * refer to the same job only while they key on it the same way.
 */
package app.sync2;

import android.content.Context;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Transformations;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.contact.sync.UploadRepository;
import app.onboard.FunctionDelegateWrapper;
import app.functions.DelegatingFunction;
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
import kotlinx.coroutines.reactive.ReactiveFlowKt;

import io.reactivex.BackpressureStrategy;

public final class AttachmentUploadManager {
    public final Context context;
    public final UploadRepository attachmentDao;
    public final FileRepository uploader;
    public final MimeTypeResolver mimeTypeGuesser;
    public final WorkManager workManager;

    public AttachmentUploadManager(
            FileRepository fileUploader,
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
        // WorkManager.getInstance returns one process-wide instance, so enqueue and observe both
        // address the same unique work.
        WorkManager workManager = WorkManager.getInstance(app);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(...)");
        this.workManager = workManager;
    }

    public final androidx.lifecycle.MutableLiveData<UploadState2> observeAttachmentState(com.quaranix.messenger.android.io.persistence.data.Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        androidx.lifecycle.MutableLiveData mediatorLiveData;
        // The EMPTY attachment has no record or work to follow, so it gets a fixed LiveData
        // already set to ErrorState.second and no sources.
        if (Intrinsics.areEqual(attachment, com.quaranix.messenger.android.io.persistence.data.Attachment.EMPTY)) {
            mediatorLiveData = new androidx.lifecycle.MutableLiveData();
            mediatorLiveData.setValue(ErrorState.second);
        } else {
            // True when either localUri or webViewLink is non-blank. For example, a null localUri
            // with a non-empty webViewLink gives true, while both null or whitespace gives false.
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
            // Record stream, switched to the uploader's stream for the record's key, then passed
            // through FlagMapper with hasLocalUri. hasLocalUri is computed once per call, so a
            // later change to the attachment's URIs does not reach this LiveData.
            final androidx.lifecycle.LiveData localUriStateLiveData = Transformations.map(
                    Transformations.switchMap(observeAttachmentRecord(attachment), new AttachmentLiveDataMapper(this, 1)),
                    new FlagMapper(2, hasLocalUri)
            );
            // This second observeAttachmentRecord call opens its own repository subscription,
            // separate from the one above, and switches to the same uploader stream without the
            // flag mapping.
            final androidx.lifecycle.LiveData uploadJobLiveData = Transformations.switchMap(observeAttachmentRecord(attachment), new AttachmentLiveDataMapper(this, 0));
            // A MediatorLiveData observes its sources only while it has active observers itself,
            // so none of the three sources is collected until someone observes the returned value.
            androidx.lifecycle.MediatorLiveData mergedLiveData = new androidx.lifecycle.MediatorLiveData();
            FirstStateForwarder forwardLocalState = new FirstStateForwarder(mergedLiveData, localUriStateLiveData);
            FunctionDelegateWrapper localStateObserver = new FunctionDelegateWrapper(21, forwardLocalState);
            mergedLiveData.addSource(localUriStateLiveData, localStateObserver);

            /* Work infos of the unique work named after the attachment */
            final WorkManager workManager = this.workManager;
            final String attachmentId = attachment.id;
            // Keyed by attachment.id, the unique work name enqueueUpload uses, so a job enqueued
            // after this call still shows up here.
            final androidx.lifecycle.LiveData uniqueWorkLiveData = workManager.getWorkInfosForUniqueWorkLiveData(attachmentId);

            AttachmentStateSetter successCase = new AttachmentStateSetter(mergedLiveData, 4);
            FunctionDelegateWrapper workObserver = new FunctionDelegateWrapper(21, successCase);
            // WorkInfo list updates go through an AttachmentStateSetter built with 4 on the merged
            // LiveData; upload-job updates below use one built with 5.
            mergedLiveData.addSource(uniqueWorkLiveData, workObserver);
            AttachmentStateSetter handler = new AttachmentStateSetter(mergedLiveData, 5);
            FunctionDelegateWrapper jobObserver = new FunctionDelegateWrapper(21, handler);
            mergedLiveData.addSource(uploadJobLiveData, jobObserver);
            mediatorLiveData = mergedLiveData;
        }

        return mediatorLiveData;
    }


    /**
     * Queues a unique upload for the attachment, needing a network connection, and returns
     * LiveData mapped from the WorkInfo of the unique work named after the attachment id.
     */
    public final androidx.lifecycle.LiveData enqueueUpload(com.quaranix.messenger.android.io.persistence.data.Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");

        /* Upload work request */
        LinkedHashSet initialValues = new LinkedHashSet<>();
        // The only constraint is a connected network; WorkManager holds the worker until one is
        // available.
        androidx.work.NetworkType networkType = androidx.work.NetworkType.CONNECTED;
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        Set tags = CollectionsKt.toSet(initialValues);
        // Positional arguments: the network type, false for the charging, idle, battery-not-low
        // and storage-not-low requirements, -1 for both content-trigger delays, and an empty
        // trigger set.
        androidx.work.Constraints constraints = new androidx.work.Constraints(
                networkType,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                tags
        );
        androidx.work.OneTimeWorkRequest.Builder webSocketReq = new androidx.work.OneTimeWorkRequest.Builder(
                FileTransferWorker.class
        );
        // The request is expedited while quota allows. Once the app is out of expedited quota, it
        // runs as ordinary work instead.
        androidx.work.OutOfQuotaPolicy policy = androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        Intrinsics.checkNotNullParameter(policy, "policy");
        webSocketReq.setExpedited(policy);

        /* Input data for the worker */
        Data.Builder dataBuilder = new Data.Builder();
        // Each attachment field goes in under its own key for FileTransferWorker, and a null field
        // is put as a null value. Storage is sent by enum constant name, or null when absent.
        dataBuilder.putString("key_id", attachment.id);
        dataBuilder.putString("key_file_id", attachment.fileId);
        dataBuilder.putString("key_file_server_id", attachment.serverId);
        dataBuilder.putString("key_file_name", attachment.name);
        dataBuilder.putString("key_file_download_url", attachment.downloadUrl);
        dataBuilder.putString("key_file_mime_type", attachment.originalMimeType);
        AttachmentStorage storage = attachment.storage;
        String storageName = storage != null ? storage.name() : null;
        dataBuilder.putString("key_file_storage", storageName);
        Data inputData = dataBuilder.build();
        Intrinsics.checkNotNullExpressionValue(inputData, "build(...)");
        Intrinsics.checkNotNullParameter(inputData, "inputData");
        webSocketReq.setInputData(inputData);
        webSocketReq = webSocketReq.setConstraints(constraints);

        String attachmentId = attachment.id;
        // The attachment id is also a tag, so the work can be found by tag as well as by unique
        // name.
        androidx.work.OneTimeWorkRequest workRequest = webSocketReq.addTag(attachmentId).build();


        /* Final worker enqueue */
        WorkManager workManager = this.workManager;
        // With KEEP, a call made while unfinished work under this name exists adds nothing, and
        // the existing request carries on. Once that work has finished, a new call enqueues
        // afresh.
        workManager.enqueueUniqueWork(attachmentId, ExistingWorkPolicy.KEEP, Collections.singletonList(workRequest));

        /* Get the unique work and its attachment state livedata */
        androidx.lifecycle.LiveData<List<WorkInfo>> infos = workManager.getWorkInfosForUniqueWorkLiveData(attachmentId);
        // Reduces the list for the unique name to its last WorkInfo, or null, before mapping it
        // through workInfoMapper.
        androidx.lifecycle.LiveData info = Transformations.map(infos, AttachmentUploadManager::latestInfo);
        androidx.lifecycle.LiveData mappedInfo = Transformations.map(info, OnClickTranslateListener.workInfoMapper);
        return mappedInfo;
    }

    /**
     * Example: name "photo.jpg" with serverId "abc123" gives "photo-abc123.jpg", which is 16
     * characters and keeps "jpg", so the result is <cacheDir>/attachments/photo-abc123.jpg. A null
     * name uses serverId alone.
     */
    public final String localPath(com.quaranix.messenger.android.io.persistence.data.Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        String serverId = attachment.serverId;
        String name = attachment.name;
        String saveFileName = attachment.serverId;

        if (name != null) {
            String substringBeforeLast = StringsKt.substringBeforeLast(name, ".", "");
            String substringAfterLast = StringsKt.substringAfterLast(name, ".", "");
            String updatedName = substringBeforeLast + "-" + saveFileName + "." + substringAfterLast;
            if (updatedName != null) serverId = updatedName;
        }

        // Names over 30 characters keep only their last 30, so the extension survives while the
        // start is cut; a 42-character name loses its first 12.
        if (serverId != null && serverId.length() > 30) {
            String substring = serverId.substring(
                    serverId.length() - 30, serverId.length()
            );
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            saveFileName = substring;
        } else {
            saveFileName = serverId;
        }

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
        // subtype is the text after the last dot, or empty when there is none; only a null name
        // falls back to "bin".
        if (saveFileName == null || (subtype = StringsKt.substringAfterLast(saveFileName, '.', "")) == null) {
            subtype = "bin";
        }

        String localResult;
        // A "bin" extension, or no name, gets the extension mimeTypeGuesser gives for
        // originalMimeType appended, so "data.bin" becomes "data.bin.<ext>"; any other subtype,
        // empty included, is used as is.
        if (!Intrinsics.areEqual(subtype, "bin")) {
            localResult = folder + (File.separator + saveFileName);
        } else {
            String givenExtension = mimeTypeGuesser.getExtensionFromMimeType(mimeType);
            localResult = folder + File.separator + saveFileName + "." + givenExtension;
        }

        return localResult;
    }

    private static WorkInfo latestInfo(List<WorkInfo> infos) {
        // Null or empty lists give null.
        return infos == null || infos.isEmpty() ? null : infos.get(infos.size() - 1);
    }

    private static String singleSegment(String fileName) {
        // Both '/' and the platform separator become '_', so "a/b.jpg" becomes "a_b.jpg" and the
        // name stays one element inside the attachments folder.
        String segment = fileName.replace('/', '_').replace(File.separatorChar, '_');
        // A whole name of "." or ".." would name the folder itself or its parent, so it becomes
        // "_" or "__".
        if (segment.equals(".") || segment.equals("..")) {
            segment = segment.replace('.', '_');
        }
        return segment;
    }

    public final androidx.lifecycle.LiveData observeAttachmentRecord(
            com.quaranix.messenger.android.io.persistence.data.Attachment attachment
    ) {
        io.reactivex.Observable attachmentFlowable = this.attachmentDao.observeUploadByAttachment(attachment.id);

        DelegatingFunction recordMapper = new DelegatingFunction(28, OnClickTranslateListener.uploadIdMapper);
        // Each repository row maps to the string the uploader is queried by; LATEST keeps only the
        // newest unconsumed item when downstream is slower.
        io.reactivex.Flowable flowable = attachmentFlowable.map(recordMapper).toFlowable(BackpressureStrategy.LATEST);

        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        // The chain goes from the RxJava Flowable to a Flow and then to LiveData; asLiveData
        // collects only while the LiveData is active.
        androidx.lifecycle.LiveData liveDataFlowable = FlowLiveDataConversions.asLiveData(ReactiveFlowKt.asFlow(flowable));

        return liveDataFlowable;
    }

}
