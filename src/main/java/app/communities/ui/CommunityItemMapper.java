/*
 * Groups five single-argument functions used around the community lists, each chosen by type
 * through a shared constant. SCROLL_TO_TOP jumps a RecyclerView to position 0. The three item
 * mappers each wrap a Community in a CommunityItem. LABEL_MAPPER turns a community into LiveData
 * holding a ShouldShowLabel, or null when there is no community.
 */
package app.communities.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityItemMapper extends Lambda implements Function1 {
    public static final CommunityItemMapper SCROLL_TO_TOP = new CommunityItemMapper(0);
    public static final CommunityItemMapper ITEM_MAPPER = new CommunityItemMapper(1);
    public static final CommunityItemMapper SECOND_ITEM_MAPPER = new CommunityItemMapper(2);
    public static final CommunityItemMapper THIRD_ITEM_MAPPER = new CommunityItemMapper(3);
    public static final CommunityItemMapper LABEL_MAPPER = new CommunityItemMapper(4);
    /**
     * Matches the constant indices: 0 scroll, 1 to 3 item mapping, anything else label mapping.
     */
    public final int type;

    public CommunityItemMapper(int i) {
        super(1);
        this.type = i;
    }

    /**
     * All three branches do the same thing; types 1, 2 and 3 differ only as separate instances.
     */
    public final CommunityItem toItem(Community community) {
        switch (this.type) {
            case 1:
                // Rejects a null community before wrapping it.
                Intrinsics.checkNotNullParameter(community, "it");
                return new CommunityItem(community);
            case 2:
                Intrinsics.checkNotNullParameter(community, "it");
                return new CommunityItem(community);
            default:
                Intrinsics.checkNotNullParameter(community, "it");
                return new CommunityItem(community);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onAnimationFinished");
                // scrollToPosition jumps without a smooth scroll animation.
                recyclerView.scrollToPosition(0);
                return Unit.INSTANCE;
            case 1:
                return toItem((Community) obj);
            case 2:
                return toItem((Community) obj);
            case 3:
                return toItem((Community) obj);
            default:
                Community community = (Community) obj;
                // A null community yields null instead of a LiveData.
                MutableLiveData liveData = null;
                if (community != null) {
                    liveData = new MutableLiveData();
                    // Protected only when visibility equals the exact string "PROTECTED"; a null
                    // visibility gives false.
                    Boolean valueOf = Boolean.valueOf(Intrinsics.areEqual(community.visibility, "PROTECTED"));
                    // The second flag is the negation of isJoined: a joined PROTECTED community
                    // gives ShouldShowLabel(true, false), and an unjoined one with any other
                    // visibility gives (false, true).
                    if (community.isJoined()) {
                        liveData.setValue(new ShouldShowLabel(valueOf, Boolean.FALSE));
                    } else {
                        liveData.setValue(new ShouldShowLabel(valueOf, Boolean.TRUE));
                    }
                }
                return liveData;
        }
    }
}
