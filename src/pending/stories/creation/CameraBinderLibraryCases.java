/*
 * Builds camera use cases step by step. A preview is made from a validated config snapshot. An
 * image-capture builder gets a mode option. A recorder gets a video spec rewritten to carry a
 * quality selector, and a video capture is tied to a given recorder. Each method keeps its objects
 * local and returns nothing. Data passes only through each builder's mutable config or media spec.
 * recorderBuilder needs the media spec to already hold a video spec.
 */
package stories.creation;

import cameraconfig.CaptureType;
import cameraconfig.ConfigOption;
import cameraconfig.ImageCaptureConfig;
import cameraconfig.ImageOutputConfig;
import cameraconfig.MutableConfig;
import cameraconfig.OptionsBundle;
import cameraconfig.PreviewConfig;
import cameraconfig.UseCaseConfig;
import checks.Preconditions;
import encoding.EncoderFactory;
import recording.MediaSpecBuilder;
import recording.RecorderBuilder;
import updates.SpecUpdater;
import usecase.UseCaseBuilder;
import video.FallbackRule;
import video.FallbackStrategies;
import video.Qualities;
import video.VideoCaptureDefaults;
import video.VideoSpec;
import video.VideoSpecBuilder;
import videoconfig.VideoCaptureConfig;
import video.Recorder;
import video.VideoCapture;
import camera.Preview;

/**
 * CameraX's own code that CameraBinder held inlined (the builders of Preview, ImageCapture, Recorder and
 * VideoCapture, under shrunk names), moved here line for line: CameraBinder now calls those builders
 * (Preview.Builder, ImageCapture.Builder, Recorder.Builder with a QualitySelector, VideoCapture.withOutput).
 * A library copy, kept out of the build.
 */
final class CameraBinderLibraryCases {

    /**
     * Wraps a snapshot of the builder's config as a PreviewConfig and validates it as image-output
     * config before any Preview exists. Only then does it construct the Preview and point its
     * surface executor at the default.
     */
    void previewBuilderKind0() {
                        UseCaseBuilder previewBuilder = new UseCaseBuilder(4);
                        PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.config));
                        // Validation runs on the snapshot, so a config it rejects never reaches
                        // the Preview constructor.
                        ImageOutputConfig.validateConfig(previewConfig);
                        Preview preview = new Preview(previewConfig);
                        preview.surfaceExecutor = Preview.DEFAULT_EXECUTOR;
    }

    /**
     * Only records the mode in the builder's mutable config under OPTION_MODE; no use case is
     * built from it here.
     */
    void imageCaptureBuilder(Integer mode) {
                        UseCaseBuilder captureBuilder = new UseCaseBuilder(3);
                        ConfigOption modeOption = ImageCaptureConfig.OPTION_MODE;
                        captureBuilder.config.insertOption(modeOption, mode);
    }

    /**
     * Same steps, in the same order, as previewBuilderKind0.
     */
    void previewBuilderKind1() {
                        UseCaseBuilder previewBuilder = new UseCaseBuilder(4);
                        PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.config));
                        ImageOutputConfig.validateConfig(previewConfig);
                        Preview preview = new Preview(previewConfig);
                        preview.surfaceExecutor = Preview.DEFAULT_EXECUTOR;
    }

    /**
     * Checks that the preferred quality is non-null and in Qualities.VALID, then wraps it in a
     * one-element QualitySelector with a rule that falls back to FALLBACK. It rebuilds the media
     * spec's video spec so the selector is applied, and finally builds the Recorder from the
     * builder's executor, media spec and encoder factories.
     */
    void recorderBuilder() {
                        RecorderBuilder recorderBuilder = new RecorderBuilder(3);
                        Quality preferred = Qualities.PRIMARY;
                        Quality fallback = Qualities.FALLBACK;
                        FallbackRule none = FallbackStrategies.NONE;
                        FallbackRule fallbackRule = new FallbackRule(fallback, 1);
                        Preconditions.checkNotNull(preferred, "quality cannot be null");
                        boolean contains = Qualities.VALID.contains(preferred);
                        Preconditions.checkArgument("Invalid quality: " + preferred, contains);
                        QualitySelector qualitySelector = new QualitySelector(Collections.singletonList(preferred), fallbackRule);
                        MediaSpecBuilder mediaSpec = (MediaSpecBuilder) recorderBuilder.mediaSpec;
                        SpecUpdater updater = new SpecUpdater(qualitySelector, 2);
                        VideoSpec videoSpec = (VideoSpec) mediaSpec.videoSpec;
                        // A media spec with no video spec stops here with IllegalStateException,
                        // before any field is copied.
                        if (videoSpec == null) {
                            throw new IllegalStateException("Property \"videoSpec\" has not been set");
                        }
                        // All four fields are copied into a fresh builder, so the updater edits
                        // only that builder and the old spec object is left as it was.
                        VideoSpecBuilder specBuilder = new VideoSpecBuilder();
                        specBuilder.qualitySelector = videoSpec.qualitySelector;
                        specBuilder.frameRate = videoSpec.frameRate;
                        specBuilder.bitrate = videoSpec.bitrate;
                        specBuilder.aspectRatio = videoSpec.aspectRatio;
                        updater.accept(specBuilder);
                        // The rebuilt spec must be stored before the Recorder is constructed on
                        // the next line, because the Recorder reads mediaSpec.build() and would
                        // otherwise see the old selector.
                        mediaSpec.videoSpec = specBuilder.build();
                        Recorder recorder = new Recorder((Executor) recorderBuilder.executor,
                                ((MediaSpecBuilder) recorderBuilder.mediaSpec).build(),
                                (EncoderFactory) recorderBuilder.videoEncoderFactory,
                                (EncoderFactory) recorderBuilder.audioEncoderFactory);
    }

    /**
     * Creates a builder from the recorder, marks its config with the VIDEO_CAPTURE capture type,
     * then wraps a snapshot of that config as the VideoCaptureConfig of a new VideoCapture.
     */
    void videoCaptureBuilder(Recorder recorder) {
                        VideoCaptureDefaults defaults = VideoCapture.DEFAULTS;
                        UseCaseBuilder videoBuilder = new UseCaseBuilder(recorder);
                        CaptureType captureType = CaptureType.VIDEO_CAPTURE;
                        ConfigOption captureTypeOption = UseCaseConfig.OPTION_CAPTURE_TYPE;
                        MutableConfig config = videoBuilder.config;
                        // The capture type is inserted before the config is handed to
                        // OptionsBundle.from, so the snapshot carries it.
                        config.insertOption(captureTypeOption, captureType);
                        VideoCapture videoCapture = new VideoCapture(new VideoCaptureConfig(OptionsBundle.from(config)));
    }
}
