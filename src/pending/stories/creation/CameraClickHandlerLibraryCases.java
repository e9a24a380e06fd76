/*
 * Writes out step by step the CameraX work behind the capture calls made in CameraClickHandler.
 * photoOutputOptions builds ImageCapture.OutputFileOptions from a resolver, a collection and
 * content values. videoOutputOptions fills an internal options builder, rejects any missing
 * required property and wraps the result in MediaStoreOutputOptions. startRecording decides on
 * audio and registers a pending recording record with the Recorder under its lock. It then creates
 * a Recording and stores it in the activity's preview field.
 */
package stories.creation;

import androidx.camera.core.Logger;
import androidx.camera.video.AutoValue_MediaStoreOutputOptions_MediaStoreOutputOptionsInternal;
import androidx.camera.video.AutoValue_Recorder_RecordingRecord;
import androidx.camera.video.MediaSpec;
import callbacks.ActivityCallback;
import capture.HttpRequest;
import app.content.BindingAdapters;
import content.ContextHolder;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import options.OutputOptionsBuilder;
import permissions.PermissionChecks;
import recorder.RecorderTask;
import unnamed.BuilderHelper;
import app.persistence.dao.AbstractResultCallable;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import androidx.camera.core.ImageCapture;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import com.quaranix.messenger.android.feature.home.stories.ui.creation.CameraActivity;

/**
 * CameraX's own code that CameraClickHandler held inlined (under shrunk and internal names), moved here line for
 * line: the photo's output options (ImageCapture.OutputFileOptions.Builder), the video's MediaStore output options
 * (MediaStoreOutputOptions.Builder) and the recording's start (Recorder.prepareRecording, withAudioEnabled, start),
 * which CameraClickHandler now calls. Its record-event listener, ActivityCallback kind 7 (in no file), is
 * CameraActivity.onRecordEvent. A library copy, kept out of the build.
 */
final class CameraClickHandlerLibraryCases {

    /**
     * An HttpRequest built from the resolver, collection and values supplies all six fields, which
     * are passed in the constructor's order: file, contentResolver, saveCollection, contentValues,
     * outputStream, metadata.
     */
    void photoOutputOptions(ContentResolver contentResolver, Uri collection, ContentValues contentValues) {
                        HttpRequest metaData = new HttpRequest(contentResolver, collection, contentValues);
                        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions(
                                (File) metaData.file,
                                (ContentResolver) metaData.contentResolver,
                                (Uri) metaData.saveCollection,
                                (ContentValues) metaData.contentValues,
                                (OutputStream) metaData.outputStream,
                                (ImageCapture.Metadata) metaData.metadata);
    }

    void videoOutputOptions(ContentResolver contentResolver, Uri EXTERNAL_CONTENT_URI, ContentValues contentValues) {
                    // Builds the MediaStore output options for the video collection.
                    AutoValue_MediaStoreOutputOptions_MediaStoreOutputOptionsInternal.Builder internalBuilder =
                            new AutoValue_MediaStoreOutputOptions_MediaStoreOutputOptionsInternal.Builder();
                    OutputOptionsBuilder optionsBuilder = new OutputOptionsBuilder();
                    optionsBuilder.rootBuilder = internalBuilder;
                    // Both limits are set to zero first so they are never reported missing in the
                    // check below; in CameraX a zero file size or duration limit means no limit.
                    internalBuilder.fileSizeLimit = 0L;
                    internalBuilder.durationLimitMillis = 0L;
                    // The resolver and collection are checked before either is stored, each with
                    // its own message naming the argument.
                    BindingAdapters.checkNotNull(contentResolver, "Content resolver can't be null.");
                    BindingAdapters.checkNotNull(EXTERNAL_CONTENT_URI, "Collection Uri can't be null.");
                    // rootBuilder is the same internalBuilder assigned above, read back and also
                    // kept as internalBuilder, so the casts below see the limits already written.
                    com.bumptech.glide.e_2 rootBuilder = optionsBuilder.rootBuilder;
                    optionsBuilder.internalBuilder = rootBuilder;
                    AutoValue_MediaStoreOutputOptions_MediaStoreOutputOptionsInternal.Builder builder =
                            (AutoValue_MediaStoreOutputOptions_MediaStoreOutputOptionsInternal.Builder) rootBuilder;
                    builder.contentResolver = contentResolver;
                    builder.collectionUri = EXTERNAL_CONTENT_URI;
                    // EMPTY_CONTENT_VALUES is the builder's default; the caller's values replace
                    // it on the next line, so the options carry the caller's display name and MIME
                    // type.
                    ContentValues emptyContentValues = MediaStoreOutputOptions.EMPTY_CONTENT_VALUES;
                    if (emptyContentValues == null) {
                        throw new NullPointerException("Null contentValues");
                    }
                    builder.contentValues = emptyContentValues;
                    builder.contentValues = contentValues;
                    AutoValue_MediaStoreOutputOptions_MediaStoreOutputOptionsInternal.Builder internal =
                            (AutoValue_MediaStoreOutputOptions_MediaStoreOutputOptionsInternal.Builder) optionsBuilder.internalBuilder;
                    // Gathers the name of each still-null required property into one string. A
                    // null collectionUri alone gives "Missing required properties: collectionUri",
                    // and the exception is raised only when the string is non-empty.
                    String missing = internal.fileSizeLimit == null ? " fileSizeLimit" : "";
                    if (internal.durationLimitMillis == null) {
                        missing = missing.concat(" durationLimitMillis");
                    }
                    if (internal.contentResolver == null) {
                        missing = BuilderHelper.concat(missing, " contentResolver");
                    }
                    if (internal.collectionUri == null) {
                        missing = BuilderHelper.concat(missing, " collectionUri");
                    }
                    if (internal.contentValues == null) {
                        missing = BuilderHelper.concat(missing, " contentValues");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    // The five checked properties are copied into the AutoValue internal options,
                    // which the public MediaStoreOutputOptions then wraps.
                    AutoValue_MediaStoreOutputOptions_MediaStoreOutputOptionsInternal internalOptions =
                            new AutoValue_MediaStoreOutputOptions_MediaStoreOutputOptionsInternal(
                                    internal.fileSizeLimit, internal.durationLimitMillis, internal.contentResolver,
                                    internal.collectionUri, internal.contentValues);
                    MediaStoreOutputOptions outputOptions = new MediaStoreOutputOptions(internalOptions);
    }

    /**
     * errorCode comes from the caller and is set to 5 here only when initializing the record
     * throws. A non-zero value sends the method down the error branch at the end.
     */
    void startRecording(CameraActivity this$0, Recorder recorder, MediaStoreOutputOptions outputOptions, int errorCode) {
                    recorder.getClass();
                    Context context = AbstractResultCallable.getAppContext(this$0);
                    boolean withAudio;
                    // The permission is checked twice: on the activity, to decide whether audio is
                    // wanted at all, and then on the application context, where a denied result
                    // (-1) throws SecurityException.
                    if (PermissionChecks.checkSelfPermission(this$0, "android.permission.RECORD_AUDIO") == 0) {
                        if (PermissionChecks.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == -1) {
                            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                        }
                        // Enabling audio also requires a non-zero channel count in the audio spec
                        // of the Recorder's current media spec.
                        BindingAdapters.checkState("The Recorder this recording is associated to doesn't support audio.",
                                ((MediaSpec) Recorder.getObservableData(recorder.mMediaSpec)).audioSpec.channelCount != 0);
                        withAudio = true;
                    } else {
                        withAudio = false;
                    }
                    Executor listenerExecutor = ContextHolder.getMainExecutor(this$0);
                    ActivityCallback listener = new ActivityCallback(this$0, 7);
                    // The record and Recording below capture this executor and listener, so
                    // recording events reach the listener on the main thread.
                    BindingAdapters.checkNotNull(listenerExecutor, "Listener Executor can't be null.");
                    long recordingId;
                    IOException error = null;
                    AutoValue_Recorder_RecordingRecord inProgress;
                    // Id generation, state reads and record slots are all handled under mLock, so
                    // two concurrent starts cannot take the same id or both become the pending
                    // record.
                    synchronized (recorder.mLock) {
                        // Ids grow by one on every attempt, even a rejected one: a last id of 4
                        // yields 5, and 5 stays stored whatever happens next.
                        recordingId = recorder.mLastGeneratedRecordingId + 1L;
                        recorder.mLastGeneratedRecordingId = recordingId;
                        // A new recording may only be prepared while none is pending or active.
                        switch (recorder.mState.ordinal()) {
                            // These ordinals start a new recording. Ordinals 1 and 2 report the
                            // pending record and 4 and 5 the active one, and either is rejected
                            // after the lock. Any other ordinal starts nothing and reports nothing
                            // in progress.
                            case 0:
                            case 3:
                            case 6:
                            case 7:
                            case 8: {
                                Recorder.State idling = Recorder.State.IDLING;
                                // Only in IDLING must both record slots be empty; in the other
                                // starting states this check is skipped and the pending slot is
                                // assigned below.
                                if (recorder.mState == idling) {
                                    BindingAdapters.checkState("Expected recorder to be idle but a recording is either pending or in progress.",
                                            recorder.mActiveRecordingRecord == null && recorder.mPendingRecordingRecord == null);
                                }
                                try {
                                    // Lets the checked IOException catch below compile.
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    AutoValue_Recorder_RecordingRecord record = new AutoValue_Recorder_RecordingRecord(
                                            outputOptions, listenerExecutor, listener, withAudio, false, recordingId);
                                    // If initializeRecording throws IOException, the record is
                                    // never stored, the state is left unchanged and the failure
                                    // becomes error code 5.
                                    record.initializeRecording(context);
                                    recorder.mPendingRecordingRecord = record;
                                    Recorder.State state = recorder.mState;
                                    // Every successful start here ends in PENDING_RECORDING.
                                    // IDLING and ERROR also queue a RecorderTask, with kind 0 or 1
                                    // respectively, on the sequential executor; the other starting
                                    // states only change state.
                                    if (state == idling) {
                                        recorder.setState(Recorder.State.PENDING_RECORDING);
                                        recorder.mSequentialExecutor.execute(new RecorderTask(recorder, 0));
                                    } else if (state == Recorder.State.ERROR) {
                                        recorder.setState(Recorder.State.PENDING_RECORDING);
                                        recorder.mSequentialExecutor.execute(new RecorderTask(recorder, 1));
                                    } else {
                                        recorder.setState(Recorder.State.PENDING_RECORDING);
                                    }
                                } catch (IOException e) {
                                    error = e;
                                    errorCode = 5;
                                }
                                // This branch handled the new recording itself, whether it started
                                // or failed, so nothing counts as already in progress.
                                inProgress = null;
                                break;
                            }
                            case 1:
                            case 2:
                                inProgress = recorder.mPendingRecordingRecord;
                                // getClass serves as a null check: a pending state with no pending
                                // record throws NullPointerException here.
                                inProgress.getClass();
                                break;
                            case 4:
                            case 5:
                                inProgress = recorder.mActiveRecordingRecord;
                                break;
                            default:
                                inProgress = null;
                                break;
                        }
                    }
                    // Raised after the synchronized block has been left; the id taken above is not
                    // given back.
                    if (inProgress != null) {
                        throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                    }
                    Recording recording;
                    // On an initialization error the failure is logged, and a new record with the
                    // same id is handed to the recorder together with the code. The Recording is
                    // then built with true as its last argument instead of false.
                    if (errorCode != 0) {
                        Logger.e("Recorder", "Recording was started when the Recorder had encountered error " + error);
                        recorder.i(new AutoValue_Recorder_RecordingRecord(outputOptions, listenerExecutor, listener, withAudio, false, recordingId), errorCode);
                        recording = new Recording(recorder, recordingId, outputOptions, true);
                    } else {
                        recording = new Recording(recorder, recordingId, outputOptions, false);
                    }
                    // The Recording is stored in preview, where CameraClickHandler looks for it on
                    // the next tap to stop it.
                    this$0.preview = recording;
    }
}
