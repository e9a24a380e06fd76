/*
 * Builds one of two channel-list collaborators for a ChannelsFragment on demand. The variant
 * number given at construction picks which one. Variant 0 yields a ChannelActionModeController
 * wired to the fragment's adapter and feature flags. Every other value yields a new
 * ChannelsAdapter built from the fragment's injected image loader, date renderer, preview
 * formatter and Markwon instance. HiltBaseFragment.injectOnce fills those fragment fields, so
 * invoke should only run after the fragment has been attached.
 */
package app.channellist;

import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter;

import app.actions2.FeatureFlags;
import app.actions2.IntentNavigator;
import app.date.DateTimeLabelRenderer;
import app.messaging.MessagePreviewFormatter;
import feature.image.ImageLoader;
import io.noties.markwon.Markwon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelAdapterFactory extends Lambda implements Function0 {
    /**
     * Selects what invoke returns: 0 gives the action-mode controller, and any other value gives a
     * fresh adapter.
     */
    public final int variant;
    public final ChannelsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        FeatureFlags featureFlags = null;
        ChannelsFragment channelsFragment = this.fragment;
        switch (variant) {
            case 0: {
                ChannelsAdapter adapter = channelsFragment.getAdapter();
                FeatureFlags featureManager = channelsFragment.featureManager;
                if (featureManager != null) {
                    featureFlags = featureManager;
                } else {
                    // An unset field stops the call here with an
                    // UninitializedPropertyAccessException that names the field, so the controller
                    // is not built with a null feature manager.
                    Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                }
                return new ChannelActionModeController(adapter, channelsFragment, featureFlags);
            }
            default: {
                IntentNavigator intentNavigator = channelsFragment.getIntentNavigator();
                // Clicks on channel rows are routed through the fragment's intent navigator.
                ChannelItemClickHandler channelItemClickHandler = new ChannelItemClickHandler(intentNavigator);
                ImageLoader imageLoader = channelsFragment.imageLoader;
                if (imageLoader == null) {
                    // Each dependency below has the same guard: a null field throws an exception
                    // naming it before the adapter is constructed.
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                DateTimeLabelRenderer dateTimeLabelRenderer = channelsFragment.dateDayRendererWithTime;
                if (dateTimeLabelRenderer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateDayRendererWithTime");
                    dateTimeLabelRenderer = null;
                }
                MessagePreviewFormatter messagePreviewFormatter = channelsFragment.channelPreviewMessageRenderer;
                if (messagePreviewFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelPreviewMessageRenderer");
                    messagePreviewFormatter = null;
                }
                Markwon markwon = channelsFragment.markwon;
                if (markwon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("markwon");
                    markwon = null;
                }
                return new ChannelsAdapter(channelItemClickHandler, channelsFragment, imageLoader, dateTimeLabelRenderer, messagePreviewFormatter, markwon);
            }
        }
    }

    public ChannelAdapterFactory(ChannelsFragment channelsFragment, int i) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.variant = i;
        this.fragment = channelsFragment;
    }
}
