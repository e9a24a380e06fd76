package stories.creation;

import androidx.camera.lifecycle.ProcessCameraProvider;

import camera.CameraSelector;
import camera.Preview;

import cameraconfig.CaptureType;
import cameraconfig.ConfigOption;
import cameraconfig.ImageCaptureConfig;
import cameraconfig.ImageOutputConfig;
import cameraconfig.MutableConfig;
import cameraconfig.OptionsBundle;
import cameraconfig.PreviewConfig;
import cameraconfig.UseCaseConfig;

import checks.Preconditions;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CameraActivity;

import databinding.ActivityCameraBinding;

import encoding.EncoderFactory;

import futures.ProviderFuture;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import jvm.Intrinsics;

import recording.MediaSpecBuilder;
import recording.QualitySelector;
import recording.RecorderBuilder;

import updates.SpecUpdater;

import usecase.UseCaseBuilder;

import video.FallbackRule;
import video.FallbackStrategies;
import video.Qualities;
import video.Quality;
import video.Recorder;
import video.VideoCapture;
import video.VideoCaptureDefaults;
import video.VideoSpec;
import video.VideoSpecBuilder;

import videoconfig.VideoCaptureConfig;

/**
 * Runnable that binds the camera use cases to the activity's lifecycle once the provider future
 * resolves; kind 0 binds preview with still capture, any other value binds preview with video
 * capture.
 */
public final class CameraBinder implements Runnable {
    public final int kind;
    public final ProviderFuture provider;
    public final CameraActivity activity;
    public final CameraSelector cameraSelector;

    public CameraBinder(ProviderFuture provider, CameraActivity activity, CameraSelector cameraSelector, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.activity = activity;
        this.cameraSelector = cameraSelector;
    }

    @Override
    public final void run() {
        try {
            int kind = this.kind;
            CameraSelector cameraSelector = this.cameraSelector;
            CameraActivity activity = this.activity;
            Future future = provider;
            switch (kind) {
                case 0:
                    {
                        // Preview plus still image capture
                        int stable = CameraActivity.$stable;
                        Intrinsics.checkNotNullParameter(future, "$provider");
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
                        // Blocks until the provider future completes, so run this only on an
                        // executor where waiting is acceptable; checked exceptions from get() are
                        // rethrown unchanged by the outer catch.
                        Object object = future.get();
                        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) object;
                        UseCaseBuilder previewBuilder = new UseCaseBuilder(4);
                        PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.config));
                        ImageOutputConfig.validateConfig(previewConfig);
                        Preview preview = new Preview(previewConfig);
                        preview.surfaceExecutor = Preview.DEFAULT_EXECUTOR;
                        ActivityCameraBinding binding = activity._binding;
                        // The binding is assigned later in the activity's life, so running this
                        // before the view exists throws instead of dereferencing null.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            binding = null;
                        }
                        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                        Intrinsics.checkNotNullExpressionValue(preview, "also(...)");
                        UseCaseBuilder captureBuilder = new UseCaseBuilder(3);
                        ConfigOption modeOption = ImageCaptureConfig.OPTION_MODE;
                        // Capture mode 1 is written straight into the config before build, so the
                        // built capture use case reads it from there.
                        Integer mode = 1;
                        captureBuilder.config.insertOption(modeOption, mode);
                        activity.imageCapture = captureBuilder.build();
                        try {
                            // Unbinding everything first keeps a rebind, for example after a
                            // camera switch, from adding to use cases that are already bound.
                            cameraProvider.unbindAll();
                            cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture);
                        } catch (Exception e2) {
                            e2.getStackTrace();
                        }
                        return;
                    }
                default:
                    {
                        // Preview plus video capture
                        int stable = CameraActivity.$stable;
                        Intrinsics.checkNotNullParameter(future, "$provider");
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
                        Object object = future.get();
                        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
                        ProcessCameraProvider cameraProvider = (ProcessCameraProvider) object;
                        UseCaseBuilder previewBuilder = new UseCaseBuilder(4);
                        PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.config));
                        ImageOutputConfig.validateConfig(previewConfig);
                        Preview preview = new Preview(previewConfig);
                        preview.surfaceExecutor = Preview.DEFAULT_EXECUTOR;
                        ActivityCameraBinding binding = activity._binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            binding = null;
                        }
                        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                        Intrinsics.checkNotNullExpressionValue(preview, "also(...)");
                        RecorderBuilder recorderBuilder = new RecorderBuilder(3);
                        Quality preferred = Qualities.PRIMARY;
                        Quality fallback = Qualities.FALLBACK;
                        FallbackRule none = FallbackStrategies.NONE;
                        // Fallback rule built around the fallback quality; the preferred quality
                        // is checked below against the valid set before the selector is made.
                        FallbackRule fallbackRule = new FallbackRule(fallback, 1);
                        Preconditions.checkNotNull(preferred, "quality cannot be null");
                        boolean contains = Qualities.VALID.contains(preferred);
                        // Throws IllegalArgumentException when the preferred quality is not in the
                        // valid set.
                        Preconditions.checkArgument("Invalid quality: " + preferred, contains);
                        QualitySelector qualitySelector = new QualitySelector(Collections.singletonList(preferred), fallbackRule);
                        MediaSpecBuilder mediaSpec = (MediaSpecBuilder) recorderBuilder.mediaSpec;
                        SpecUpdater updater = new SpecUpdater(qualitySelector, 2);
                        VideoSpec videoSpec = (VideoSpec) mediaSpec.videoSpec;
                        // The recorder builder must already carry a video spec; the updater only
                        // rewrites one that exists.
                        if (videoSpec == null) {
                            throw new IllegalStateException("Property \"videoSpec\" has not been set");
                        }
                        // Copies every field of the current spec so that only what the updater
                        // changes differs, then writes the result back before the recorder is
                        // built.
                        VideoSpecBuilder specBuilder = new VideoSpecBuilder();
                        specBuilder.qualitySelector = videoSpec.qualitySelector;
                        specBuilder.frameRate = videoSpec.frameRate;
                        specBuilder.bitrate = videoSpec.bitrate;
                        specBuilder.aspectRatio = videoSpec.aspectRatio;
                        updater.accept(specBuilder);
                        mediaSpec.videoSpec = specBuilder.build();
                        // The recorder reads the media spec after the updated video spec was
                        // stored, so this must stay after that assignment.
                        Recorder recorder = new Recorder((Executor) recorderBuilder.executor,
                                ((MediaSpecBuilder) recorderBuilder.mediaSpec).build(),
                                (EncoderFactory) recorderBuilder.videoEncoderFactory,
                                (EncoderFactory) recorderBuilder.audioEncoderFactory);
                        Intrinsics.checkNotNullExpressionValue(recorder, "build(...)");
                        VideoCaptureDefaults defaults = VideoCapture.DEFAULTS;
                        UseCaseBuilder videoBuilder = new UseCaseBuilder(recorder);
                        CaptureType captureType = CaptureType.VIDEO_CAPTURE;
                        ConfigOption captureTypeOption = UseCaseConfig.OPTION_CAPTURE_TYPE;
                        MutableConfig config = videoBuilder.config;
                        // Marks the config as video capture before the VideoCapture is built from
                        // it.
                        config.insertOption(captureTypeOption, captureType);
                        activity.videoCapture = new VideoCapture(new VideoCaptureConfig(OptionsBundle.from(config)));
                        try {
                            cameraProvider.unbindAll();
                            // Same unbind-then-bind order as the still capture branch, with the
                            // video capture in place of the image capture.
                            cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.videoCapture);
                        } catch (Exception e3) {
                            e3.getStackTrace();
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Future.get() unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
