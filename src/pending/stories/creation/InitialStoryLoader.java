/*
 * Stops any active playback on the view model's player and hands it a new media request built from
 * storyUri. A null storyUri produces a request with no media configuration. Otherwise the string
 * becomes a Uri wrapped in a MediaConfiguration with an empty list and a fresh selection source.
 * The body never suspends, so the player changes happen within a single call.
 */
package stories.creation;

import android.net.Uri;

import androidx.compose.ui.platform.LatestFilesDaoImpl;

import app.executors.Preconditions;
import app.task.AppNavigator;
import app.task.PlayerController;

import com.quaranix.messenger.android.feature.home.stories.ui.creation.CreateStoryViewModel;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import media.MediaConfiguration;
import media.MediaKind;
import media.MediaRequest;
import media.MetadataBuilder;
import media.MetadataWrapper;
import media.PlaybackState;
import media.PlayerCommands;
import media.PositionConfig;
import media.SelectionConfig;

import tracks.TrackConfigs;

public final class InitialStoryLoader extends SuspendLambda implements Function2 {

    public final CreateStoryViewModel viewModel;

    /**
     * May be null; that case leaves the media configuration unset.
     */
    public final String storyUri;

    public InitialStoryLoader(CreateStoryViewModel viewModel, String storyUri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.storyUri = storyUri;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialStoryLoader(this.viewModel, this.storyUri, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((InitialStoryLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The player field is cast to PlayerCommands and PlayerController, so the object must
        // implement both or the cast throws before anything is loaded.
        CreateStoryViewModel viewModel = this.viewModel;
        // Stop whatever is currently playing before loading the story media.
        if (((PlayerCommands) viewModel.player).isActive()) {
            AppNavigator appNavigator = viewModel.player;
            ((PlayerController) appNavigator).resetPlayback();
            ((PlayerCommands) appNavigator).stop();
        }
        String uriString = this.storyUri;
        MediaRequest EMPTY = MediaRequest.EMPTY;
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        List emptyList = Collections.emptyList();
        TrackConfigs trackConfigs = TrackConfigs.NONE;
        MediaKind mediaKind = MediaKind.DEFAULT;
        // A fresh instance, so the uri and uuid read below are whatever its constructor leaves in
        // place.
        LatestFilesDaoImpl latestFilesDaoImpl = new LatestFilesDaoImpl();
        Uri uri = uriString != null ? Uri.parse(uriString) : null;
        Uri configUri = (Uri) latestFilesDaoImpl.uri;
        Object configUuid = latestFilesDaoImpl.uuid;
        // Requires a uuid whenever a uri is present; failing this throws before setMedia is
        // called, so any playback stopped above gets no new media.
        Preconditions.checkArgument(configUri == null || ((UUID) configUuid) != null);
        // SelectionConfig is attached only when the uuid is non-null; with a null story uri no
        // configuration is built at all.
        MediaConfiguration mediaConfiguration = uri != null ? new MediaConfiguration(uri, null, ((UUID) configUuid) != null ? new SelectionConfig(latestFilesDaoImpl) : null, null, emptyList, null, trackConfigs, null, -9223372036854775807L) : null;
        // The same float value feeds both of the last two PositionConfig arguments.
        Float valueOf = Float.valueOf(-3.4028235E38f);
        ((PlayerCommands) viewModel.player).setMedia(new MediaRequest("", new MetadataWrapper(metadataBuilder), mediaConfiguration, new PositionConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, valueOf.floatValue(), valueOf.floatValue()), PlaybackState.IDLE, mediaKind));

        return Unit.INSTANCE;
    }
}
