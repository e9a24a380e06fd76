/*
 * Starts voice recording on the activity's media recorder. It configures the recorder for
 * microphone input, points it at the given output path, then prepares and starts it. If preparing
 * or starting throws, the user sees an error message and the recorder is reset. invoke returns
 * whatever invokeSuspend returns, which is Unit.
 */
package app.channel;

import android.media.MediaRecorder;

import com.quaranix.hhla.engage.android.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class StartVoiceRecordingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ChannelBaseActivity fragment;
  public final String outputPath;

  public StartVoiceRecordingCoroutine(ChannelBaseActivity fragment, String outputPath, Continuation $completion) {
    super(2, $completion);
    this.fragment = fragment;
    this.outputPath = outputPath;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new StartVoiceRecordingCoroutine(this.fragment, this.outputPath, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((StartVoiceRecordingCoroutine)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    KProperty[] delegatedProperties = ChannelBaseActivity.pagedListUIStateProperties;
    MediaRecorder mediaRecorder = this.fragment.getMediaRecorder();
    // MediaRecorder needs the source set before the output format, and the format set before the
    // encoder and output file. 1, 2 and 3 are the platform's MIC, MPEG_4 and AAC constants, so the
    // result is mono 44.1 kHz audio at 96 kbit/s.
    mediaRecorder.setAudioSource(1);
    mediaRecorder.setOutputFormat(2);
    mediaRecorder.setAudioChannels(1);
    mediaRecorder.setAudioSamplingRate(44100);
    mediaRecorder.setAudioEncodingBitRate(96000);
    mediaRecorder.setAudioEncoder(3);
    this.fragment.getMediaRecorder().setOutputFile(this.outputPath);

    try {
      mediaRecorder.prepare();
      mediaRecorder.start();
    } catch (Exception exception) {
      this.fragment.showErrorMessage(R.string.messaging_voice_message_start_recording_failed);
      // reset returns the recorder to its initial state, so it can be configured again on the next
      // attempt.
      this.fragment.getMediaRecorder().reset();
    }

    return Unit.INSTANCE;
}
}
