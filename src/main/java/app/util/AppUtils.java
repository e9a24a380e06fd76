package app.util;

import app.actions.StyledTextLambda;
import app.community.CommunityMarker2;
import app.feed.LoadPagesFlowKt;
import app.feed.WidgetRepository;
import app.media.ComposeTextsKt;
import app.flow.SearchBarBlock;
import app.flow.StyledTextContent;
import app.flow.collectors.LeadingIconContent;
import kotlin.jvm.functions.Function1;
import app.ui.screens.AppBarContent;
import app.ui.screens.EmptyLambda;
import app.ui.screens.SearchTitleContent;


import android.util.Log;
import android.view.View;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.io.model.SocialNetworkType;
import com.quaranix.messenger.android.io.model.receive.AdvocacySessionResponse;
import com.quaranix.messenger.android.io.model.receive.NetworkConfigResponse;
import com.quaranix.messenger.android.io.model.receive.NetworkStatusResponse;
import com.quaranix.messenger.android.io.persistence.data.AdvocacyNetworkConfig;
import com.quaranix.messenger.android.io.persistence.data.AdvocacySession;
import com.quaranix.messenger.android.io.persistence.data.NetworkConfig;
import com.quaranix.messenger.android.io.persistence.data.SocialNetworkCondition;

import channel.SocialNetworkTypeParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;



public abstract class AppUtils {
    public static volatile AppUtils instance;
    public static int logLevel = 3;

    /**
     * Returns an unmodifiable copy of the map with insertion order preserved. For size 0 it
     * returns the shared empty map, for size 1 a singleton map, and for anything larger a
     * LinkedHashMap copy. Later changes to the source do not show through.
     */
    public static final Map immutableMap(Map map) {
        int size = map.size();
        Map result;
        if (size != 0) {
            if (size != 1) {
                result = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            } else {
                Map.Entry entry = (Map.Entry) kotlin.collections.CollectionsKt.first((Iterable) map.entrySet());
                result = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            result = kotlin.collections.MapsKt.emptyMap();
        }
        return result;
    }

    public static void warn(String tag, String msg) {
        if (isLoggable(5, tag)) {
            Log.w(tag, msg);
        }
    }

    public static void warnWithCause(String tag, String msg, Throwable th) {
        if (isLoggable(5, tag)) {
            Log.w(tag, msg, th);
        }
    }

    public static final void StyledText(String text, long j, long j10, float f, float f3, androidx.compose.runtime.Composer composeContentHolder, int i, int i11) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.Composer composer = composeContentHolder;
        composer.startRestartGroup(1374949724);
        int i12;
        // Compose change flags: 2 bits per parameter, defaults tracked in i11
        if ((i11 & 1) != 0) {
            i12 = i | 6;
        } else if ((i & 14) == 0) {
            i12 = (composer.changed(text) ? 4 : 2) | i;
        } else {
            i12 = i;
        }
        if ((i & 112) == 0) {
            // A color that falls back to a default is always recorded as "same" (16 or 128),
            // because its real value is resolved later from resources.
            i12 |= (i11 & 2) == 0 && composer.changed(j) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i12 |= (i11 & 4) == 0 && composer.changed(j10) ? 256 : 128;
        }
        int i13 = i11 & 8;
        if (i13 != 0) {
            i12 |= 3072;
        } else if ((i & 7168) == 0) {
            i12 |= composer.changed(f) ? 2048 : 1024;
        }
        int i14 = i11 & 16;
        if (i14 != 0) {
            i12 |= 24576;
        } else if ((i & 57344) == 0) {
            i12 |= composer.changed(f3) ? 16384 : 8192;
        }
        // Skip only when text, both colors, the corner radius and the height all report "same"
        // (the bit pattern 9362) and the composer allows skipping. Otherwise the Surface is
        // emitted again.
        if ((i12 & 46811) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 of the incoming flags means the defaults were already computed. If they are
            // still valid, the defaulted colors keep their earlier values and only their "changed"
            // bits are cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i11 & 2) != 0) {
                    // Clearing bits 4 to 6 drops the stored change state of a defaulted color
                    // parameter, so a stale flag cannot suppress recomposition.
                    i12 &= -113;
                }
                if ((i11 & 4) != 0) {
                    i12 &= -897;
                }
            } else {
                if ((i11 & 2) != 0) {
                    j = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.black, composer, 0);
                    i12 &= -113;
                }
                if ((i11 & 4) != 0) {
                    j10 = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0);
                    i12 &= -897;
                }
                if (i13 != 0) {
                    androidx.compose.ui.text.font.FontFamily fontHolder = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
                    // Default corner radius is 4 and default height is 32. They are applied only
                    // when the caller left the matching bit set in i11.
                    f = 4;
                }
                if (i14 != 0) {
                    androidx.compose.ui.text.font.FontFamily fontHolder2 = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
                    f3 = 32;
                }
            }
            composer.endDefaults();
            boolean proxyEffect1 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.Modifier instance = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.text.font.FontFamily fontHolder3 = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
            // Only the background color's flag bits (mask 896) are forwarded to the Surface.
            // 1572864 marks the content lambda as static.
            app.media.ComposeLayoutsKt.Surface(app.media.ComposeModifiers.height(app.media.ComposeModifiers.padding(instance, 16), f3), app.media.ComposeModifiers.roundedCorners(f), j10, 0L, null, 0.0F, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -2133562984, true, new StyledTextContent(text, j)), composer, (i12 & 896) | 1572864, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            StyledTextLambda st = new StyledTextLambda(text, j, j10, f, f3, i, i11);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(st, "block");
            endRestartGroup.updateScope(st);
        }
    }

    public static final void SearchTopBar(androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester focusRequester, String title, boolean isSearching, String searchTerm, String hint, Function1 setSearchTerm, kotlin.jvm.functions.Function0 onLeadingClick, kotlin.jvm.functions.Function0 onSearch, kotlin.jvm.functions.Function0 onTrailingClick, androidx.compose.runtime.Composer composeContentHolder, int i, int i1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusRequester, "focusRequester");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setSearchTerm, "setSearchTerm");
        androidx.compose.runtime.Composer composer = composeContentHolder;
        composer.startRestartGroup(2004322192);
        int i2;
        // The flag layout matches StyledText, with 3 bits per parameter. The onSearch slot (0x100
        // in i1) is never compared, so on its own it cannot trigger recomposition.
        if ((i1 & 1) != 0) {
            i2 = i | 6;
        } else if ((i & 0xe) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i1 & 2) != 0) {
            i2 |= 0x30;
        } else if ((i & 0x70) == 0) {
            i2 |= composer.changed(focusRequester) ? 32 : 16;
        }
        if ((i1 & 4) != 0) {
            i2 |= 0x180;
        } else if ((i & 0x380) == 0) {
            i2 |= composer.changed(title) ? 256 : 128;
        }
        if ((i1 & 8) != 0) {
            i2 |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            i2 |= composer.changed(isSearching) ? 2048 : 1024;
        }
        if ((i1 & 0x10) != 0) {
            i2 |= 0x6000;
        } else if ((0xe000 & i) == 0) {
            i2 |= composer.changed(searchTerm) ? 16384 : 8192;
        }
        int i3 = i1 & 0x20;
        if (i3 != 0) {
            i2 |= 0x30000;
        } else if ((0x70000 & i) == 0) {
            i2 |= composer.changed(hint) ? 131072 : 65536;
        }
        int i4;
        if ((i1 & 0x40) != 0) {
            i4 = 1572864;
            i2 |= i4;
        } else if ((0x380000 & i) == 0) {
            i4 = composer.changedInstance(setSearchTerm) ? 1048576 : 524288;
            i2 |= i4;
        }
        int i5 = i1 & 0x80;
        kotlin.jvm.functions.Function0 leadingAction;
        if (i5 != 0) {
            i2 |= 0xc00000;
            leadingAction = onLeadingClick;
        } else if ((0x1c00000 & i) == 0) {
            leadingAction = onLeadingClick;
            i2 |= composer.changedInstance(onLeadingClick) ? 8388608 : 4194304;
        } else {
            leadingAction = onLeadingClick;
        }
        int i6 = i1 & 0x200;
        kotlin.jvm.functions.Function0 trailingAction;
        if (i6 != 0) {
            i2 |= 0x30000000;
            trailingAction = onTrailingClick;
        } else if ((0x70000000 & i) == 0) {
            trailingAction = onTrailingClick;
            i2 |= composer.changedInstance(onTrailingClick) ? 536870912 : 268435456;
        } else {
            trailingAction = onTrailingClick;
        }
        kotlin.jvm.functions.Function0 searchAction;
        String hintText;
        // Every parameter reports "unchanged" or "static" and the composer allows skipping, so the
        // previous output is reused. The mask ignores the invalid bit in each slot, so only the
        // "same" states take part in the comparison.
        if ((i2 & 0x516db6db) == 273228946 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            searchAction = onSearch;
            hintText = hint;
        } else {
            // An omitted hint becomes an empty string. The defaults for the three actions are
            // substituted only on this non-skipping path.
            if (i3 != 0) {
                hintText = "";
            } else {
                hintText = hint;
            }
            leadingAction = i5 != 0 ? EmptyLambda.INSTANCE : leadingAction;
            searchAction = (i1 & 0x100) != 0 ? EmptyLambda.INSTANCE : onSearch;
            trailingAction = i6 != 0 ? EmptyLambda.INSTANCE : trailingAction;
            boolean proxyEffect1 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
            long background = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 0);
            ComposeTextsKt.TopAppBar((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1013681492, true, new SearchTitleContent(isSearching, modifier, focusRequester, searchTerm, setSearchTerm, title, hintText)), modifier,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -711160746, true, new AppBarContent(trailingAction, 1)),
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 130773887, true, new LeadingIconContent(leadingAction, 7)), background, 0L, 0, composer,
                    i2 << 3 & 0x70 | 0x180d86, 32);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved hint and actions, so a later recomposition
            // passes concrete values instead of re-applying defaults.
            SearchBarBlock st = new SearchBarBlock(modifier, focusRequester, title, isSearching, searchTerm, hintText, setSearchTerm, leadingAction, searchAction, trailingAction, i, i1);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(st, "block");
            endRestartGroup.updateScope(st);
        }
    }

    public static void debug(String tag, String msg) {
        if (isLoggable(3, tag)) {
            Log.d(tag, msg);
        }
    }

    public static Object fetchWidgets(CommunityMarker2 settingsManager, String str, String str2, String str3, Continuation continuation) {
        return ((WidgetRepository) settingsManager).deleteSelectedPollAnswer(str, str2, true, str3, continuation);
    }

    public static void error(String obj, String str) {
        if (isLoggable(6, obj)) {
            Log.e(obj, str);
        }
    }

    public static void errorWithCause(String obj, String str, Throwable th) {
        if (isLoggable(6, obj)) {
            Log.e(obj, str, th);
        }
    }

    /**
     * A message is written when the static threshold (3 by default) is at or below the level, or
     * when the platform has enabled that tag at that level. Levels follow android.util.Log: 3 is
     * debug, 5 warn and 6 error.
     */
    public static boolean isLoggable(int level, String str) {
        return logLevel <= level || Log.isLoggable(str, level);
    }

    /**
     * Bits in i follow the Kotlin default-argument convention. 0x10, 0x20 and 0x80 null out the
     * revision, after and filter arguments, while bit 0x40 is not consulted.
     */
    public static Flow observeWidgets(CommunityMarker2 settingsManager, String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7, int i) {
        String revision = (i & 0x10) != 0 ? null : str4;
        String after = (i & 0x20) != 0 ? null : str5;
        String filter;
        if ((i & 0x80) != 0) {
            filter = null;
        } else {
            filter = str7;
        }
        WidgetRepository widgetRepository = (WidgetRepository) settingsManager;
        widgetRepository.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "appOrPageId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "typeName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "parentType");
        return FlowKt.flow((collector, continuation) -> LoadPagesFlowKt.LoadPagesFlow((kotlinx.coroutines.flow.FlowCollector) collector, widgetRepository, str, after, str6, filter, null, str, str2, str3, revision, filter, null, continuation));
    }

    /**
     * Produces one NetworkConfig per map entry in iteration order. A null response, or a missing
     * field, defaults to 0 for the numbers and false for the flags, so the map's nullable values
     * never reach NetworkConfig.
     */
    public static final AdvocacyNetworkConfig toAdvocacyNetworkConfig(Map map) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        ArrayList<NetworkConfig> list = new ArrayList<>(size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            SocialNetworkType.Companion parser = SocialNetworkType.Companion;
            String key = (String) entry.getKey();
            parser.getClass();
            SocialNetworkType type = SocialNetworkTypeParser.parse(key);
            NetworkConfigResponse value = (NetworkConfigResponse) entry.getValue();
            Integer commentMaxLength;
            int intValue;
            if (value != null && (commentMaxLength = value.getCommentMaxLength()) != null) {
                intValue = commentMaxLength;
            } else {
                intValue = 0;
            }
            Boolean imageSharing;
            boolean booleanValue;
            if (value != null && (imageSharing = value.isImageSharing()) != null) {
                booleanValue = imageSharing;
            } else {
                booleanValue = false;
            }
            Boolean sharingMessageSupported;
            boolean booleanValue1;
            if (value != null && (sharingMessageSupported = value.isSharingMessageSupported()) != null) {
                booleanValue1 = sharingMessageSupported;
            } else {
                booleanValue1 = false;
            }
            Boolean videoSharing;
            boolean booleanValue2;
            if (value != null && (videoSharing = value.isVideoSharing()) != null) {
                booleanValue2 = videoSharing;
            } else {
                booleanValue2 = false;
            }
            Integer maxImageShareCount;
            int intValue1;
            if (value != null && (maxImageShareCount = value.getMaxImageShareCount()) != null) {
                intValue1 = maxImageShareCount;
            } else {
                intValue1 = 0;
            }
            list.add(new NetworkConfig(type, intValue, booleanValue, booleanValue1, booleanValue2, intValue1));
        }
        return new AdvocacyNetworkConfig(list);
    }

    public static final AdvocacySession toAdvocacySession(AdvocacySessionResponse advocacySessionResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advocacySessionResponse, "<this>");
        Map<String, NetworkStatusResponse> socialNetworks = advocacySessionResponse.getSocialNetworks();
        int size = socialNetworks.size();
        ArrayList<SocialNetworkCondition> list = new ArrayList<>(size);
        // Unlike toAdvocacyNetworkConfig, there is no null handling for the value here. Every
        // entry's status object is dereferenced directly.
        for (Map.Entry<String, NetworkStatusResponse> entry : socialNetworks.entrySet()) {
            SocialNetworkType.Companion parser = SocialNetworkType.Companion;
            String key = entry.getKey();
            parser.getClass();
            SocialNetworkType type = SocialNetworkTypeParser.parse(key);
            boolean connected = entry.getValue().getConnected();
            list.add(new SocialNetworkCondition(type, connected));
        }
        return new AdvocacySession(list);
    }

    /**
     * Same rule as immutableMap. Size 0 gives the shared empty list, size 1 a singleton, and
     * larger lists an unmodifiable ArrayList copy.
     */
    public static final List immutableList(List list) {
        int size = list.size();
        return size != 0
                ? size != 1 ? Collections.unmodifiableList(new ArrayList<>(list))
                : Collections.singletonList(kotlin.collections.CollectionsKt.first(list)) : kotlin.collections.CollectionsKt.emptyList();
    }

    public abstract boolean tryCaptureView(View view, int pointerId);

    public abstract int clampHorizontal(View view, int left);

    public abstract int clampVertical(View view, int top);

    public int getHorizontalRange(View view) {
        return 0;
    }

    public int getVerticalRange() {
        return 0;
    }

    public void onViewCaptured(View view, int pointerId) {}

    public abstract void onDragStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);
}
