/*
 * Binds the fragment_wiki_details layout, which owns two included view_avatar bindings: the public
 * constructor maps 26 slots using both the included-layout table and viewIds, and the private one
 * passes the views and the two avatar bindings to the base class, makes this binding their
 * container and tags the root. Every rebind operation forwards to the includes: executeBindings
 * runs theirs, hasPendingBindings reports theirs, and invalidateAll invalidates both. Its own
 * flags hold bit 1 and bit 2 for changes reported by observed fields 0 and 1, and bit 4 for a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class WikiArticleBinding2 extends WikiDetailsBinding {

    /**
     * Describes the includes: the view in slot 1 contains a view_avatar inflated into slot 3, and
     * the view in slot 2 one in slot 4, so mapBindings returns their bindings in those slots.
     */
    public static final IncludedLayouts includes;
    /**
     * Ids map to slots 5 to 25; slots 0 to 2 are not in this map, and slots 3 and 4 come from the
     * includes.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        String[] strArr = new String[]{"view_avatar"};
        // 26 is the size of the whole bindings array, matching the count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(26);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, strArr, new int[]{3}, new int[]{R.layout.view_avatar});
        includedLayouts.setIncludes(2, new String[]{"view_avatar"}, new int[]{4}, new int[]{R.layout.view_avatar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 5);
        sparseIntArray.put(R.id.toolbar, 6);
        sparseIntArray.put(R.id.articleFragmentContainer, 7);
        sparseIntArray.put(R.id.wikiDetailsLayout, 8);
        sparseIntArray.put(R.id.articleErrorViewContainer, 9);
        sparseIntArray.put(R.id.tvTryAgain, 10);
        sparseIntArray.put(R.id.wikiArticleTitle, 11);
        sparseIntArray.put(R.id.pageOrCommunityName, 12);
        sparseIntArray.put(R.id.wikiUpdateDate, 13);
        sparseIntArray.put(R.id.pageCommunityGroup, 14);
        sparseIntArray.put(R.id.articleRecyclerView, 15);
        sparseIntArray.put(R.id.authorLabel, 16);
        sparseIntArray.put(R.id.senderName, 17);
        sparseIntArray.put(R.id.pageCommunityPrivacyText, 18);
        sparseIntArray.put(R.id.subArticlesLayout, 19);
        sparseIntArray.put(R.id.subArticlesSeparate, 20);
        sparseIntArray.put(R.id.subArticlesLabel, 21);
        sparseIntArray.put(R.id.subArticlesRecyclerView, 22);
        sparseIntArray.put(R.id.showMore, 23);
        sparseIntArray.put(R.id.progressContainer, 24);
        sparseIntArray.put(R.id.fragmentContainer, 25);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared but not read, since this layout binds no expressions of its
            // own; the calls below then run the avatar bindings' own pending work.
            dirtyFlags = 0L;
        }
        executeBindingsOn(authorAvatarInclude);
        executeBindingsOn(coverAvatarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding has no bits set; either include with pending work makes
        // the whole binding report pending.
        if (authorAvatarInclude.hasPendingBindings()) {
            return true;
        }
        if (coverAvatarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidating the includes makes each one rebuild fully on the next pass, which this
        // binding drives through executeBindings.
        authorAvatarInclude.invalidateAll();
        coverAvatarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int arg0) {
        // Field 0 maps to bit 1 and field 1 to bit 2; only a change with arg0 equal to 0 counts,
        // and any other returns false and marks nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ViewAvatarBinding avatarBinding = (ViewAvatarBinding) obj;
            if (arg0 == 0) {
                synchronized (this) {
                    dirtyFlags |= (long) 2;
                }
                return true;
            }
            return false;
        } else {
            ViewAvatarBinding avatarBinding2 = (ViewAvatarBinding) obj;
            if (arg0 == 0) {
                synchronized (this) {
                    dirtyFlags |= (long) 1;
                }
                return true;
            }
            return false;
        }
    }

    public WikiArticleBinding2(Object obj, View rootView, LinearLayout appBar, NestedScrollView wikiDetailsLayout, RecyclerView wikiList, TextView wikiArticleTitle, ConstraintLayout pageCommunityGroup, FrameLayout layoutTeaserResponse, ConstraintLayout articleErrorViewContainer, CoordinatorLayout articleRecyclerView, ViewAvatarBinding authorAvatarInclude, Group authorLabel, TextView senderName, TextView wikiUpdateDate, FrameLayout pageCommunityPrivacyText, ViewAvatarBinding coverAvatarInclude, TextView subArticlesLayout, MaterialTextView subArticlesSeparate, ConstraintLayout subArticlesRecyclerView, RecyclerView articleFragmentContainer, MaterialToolbar showMore, TextView progressBar, TextView fragmentContainer) {
        // Passes every argument to the base class in the order received.
        super(obj, rootView, appBar, wikiDetailsLayout, wikiList, wikiArticleTitle, pageCommunityGroup, layoutTeaserResponse, articleErrorViewContainer, articleRecyclerView, authorAvatarInclude, authorLabel, senderName, wikiUpdateDate, pageCommunityPrivacyText, coverAvatarInclude, subArticlesLayout, subArticlesSeparate, subArticlesRecyclerView, articleFragmentContainer, showMore, progressBar, fragmentContainer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of fragment_wiki_details (26 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public WikiArticleBinding2(View root) {
        this(root, mapBindings(null, root, 26, includes, viewIds));
    }

    private WikiArticleBinding2(View root, Object[] bindings) {
        // Slots 3 and 4 arrive as ViewAvatarBinding objects built for the includes, not as views.
        this(null, root, (LinearLayout) bindings[9], (NestedScrollView) bindings[7], (RecyclerView) bindings[15], (TextView) bindings[16], (ConstraintLayout) bindings[2], (FrameLayout) bindings[25], (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[0], (ViewAvatarBinding) bindings[3], (Group) bindings[14], (TextView) bindings[18], (TextView) bindings[12], (FrameLayout) bindings[24], (ViewAvatarBinding) bindings[4], (TextView) bindings[17], (MaterialTextView) bindings[23], (ConstraintLayout) bindings[19], (RecyclerView) bindings[22], (MaterialToolbar) bindings[6], (TextView) bindings[11], (TextView) bindings[13]);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Makes this binding the parent of each avatar binding, so their rebinds run through this
        // one instead of being scheduled on their own.
        setContainedBinding((ViewAvatarBinding) bindings[3]);
        setContainedBinding((ViewAvatarBinding) bindings[4]);
        // Tagged before invalidateAll so the binding can be found when its first pass runs.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
