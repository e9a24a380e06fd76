/*
 * Holds direct references to the views of the saved-bookmark item layout, so the code that owns
 * the item can reach each content section without repeated lookups. inflate creates the layout and
 * hands its root to bind. bind finds each required child by id, binds the embedded survey, post,
 * shared blog, shared event, shared page, shared wiki and story sections through their own binding
 * classes, and passes everything to the constructor. A missing view stops bind with a
 * NullPointerException naming that id, so every view bind looked up was found before an instance
 * exists. getRoot returns the outer ConstraintLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class AdapterSavedBookmarkItemBinding implements ViewBinding {
    /**
     * Nested bindings such as this one wrap an included section. Each is created by that section's
     * own bind call, made on the child view found under the matching id.
     */
    public final AdapterItemTimelineShareBlogBinding sharedBlogBinding;
    /**
     * The section containers are found under the clBlogShareType, clEventType, clPostType,
     * clSharePageType, clSurvey and clWikiType ids and are stored as plain ConstraintLayouts.
     */
    public final ConstraintLayout blogShareTypeLayout;
    public final SurveyItemBinding surveyBinding;
    public final BaseTimelineBinding sharedWikiBinding;
    public final CardView bookmarkCard;
    public final ConstraintLayout eventTypeLayout;
    public final TimelineStoryPostBinding2 storyPostBinding;
    public final ConstraintLayout postTypeLayout;
    /**
     * Root of the item: bind casts the view it receives to ConstraintLayout, so a layout whose
     * root has another type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ViewTimelineSharedPageBinding sharedPageBinding;
    public final ConstraintLayout sharePageTypeLayout;
    public final ConstraintLayout surveyLayout;
    /**
     * Together with removeItemLayout, this comes from the llRemoveItem and tvRemoveItemLabel ids.
     */
    public final AppCompatTextView removeItemLabel;
    public final TimelinePostBinding2 timelinePostBinding;
    public final TimelineSharedEventBinding3 sharedEventBinding;
    public final ConstraintLayout wikiTypeLayout;
    public final LinearLayoutCompat removeItemLayout;

    /**
     * Inflates with attachToParent false so the inflater returns the layout's own root rather than
     * parent, then adds that root by hand when asked. bind therefore always receives the item
     * root. parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static AdapterSavedBookmarkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_saved_bookmark_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AdapterSavedBookmarkItemBinding.bind(root);
    }

    /**
     * Looks ids up one at a time, each check nested inside the previous one, and builds the
     * binding only after the last lookup succeeds. Falling out at any level skips to the throw at
     * the end.
     */
    public static AdapterSavedBookmarkItemBinding bind(View rootView) {
        // Shared by every lookup and set just before each one, so when a lookup fails it still
        // names the view that was not found.
        int id;
        id = R.id.adapter_item_survey;
        // findChildViewById searches the views under rootView, not rootView itself, and returns
        // null when none has the id.
        View surveyView = ViewBindings.findChildViewById(rootView, id);
        if (surveyView != null) {
            // The survey section is bound at once, before the remaining lookups. If a later view
            // is missing, this nested binding is dropped along with everything else.
            SurveyItemBinding surveyBinding = SurveyItemBinding.bind(surveyView);
            id = R.id.clBlogShareType;
            // Each typed lookup casts directly. A view with the right id but the wrong class
            // throws ClassCastException instead of the NullPointerException below.
            ConstraintLayout blogShareType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (blogShareType != null) {
                id = R.id.clEventType;
                ConstraintLayout eventType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (eventType != null) {
                    id = R.id.clHasHeader;
                    ConstraintLayout hasHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (hasHeader != null) {
                        id = R.id.clPostType;
                        ConstraintLayout postType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (postType != null) {
                            id = R.id.clSharePageType;
                            ConstraintLayout sharePageType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (sharePageType != null) {
                                id = R.id.clSurvey;
                                ConstraintLayout survey = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (survey != null) {
                                    id = R.id.clWikiType;
                                    ConstraintLayout wikiType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (wikiType != null) {
                                        id = R.id.cvBookmarkItem;
                                        CardView bookmarkItem = (CardView) ViewBindings.findChildViewById(rootView, id);
                                        if (bookmarkItem != null) {
                                            id = R.id.headerStatus;
                                            ConstraintLayout headerStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (headerStatus != null) {
                                                id = R.id.llRemoveItem;
                                                LinearLayoutCompat removeItem = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                if (removeItem != null) {
                                                    id = R.id.separator;
                                                    View separator = ViewBindings.findChildViewById(rootView, id);
                                                    if (separator != null) {
                                                        id = R.id.tvRemoveItemLabel;
                                                        AppCompatTextView removeItemLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (removeItemLabel != null) {
                                                            id = R.id.viewTimelinePost;
                                                            View timelinePost = ViewBindings.findChildViewById(rootView, id);
                                                            if (timelinePost != null) {
                                                                // Nested bindings are created as soon as their host
                                                                // view is found. Each receives its own child view,
                                                                // not the item root.
                                                                TimelinePostBinding2 timelinePostBinding = TimelinePostBinding2.bind(timelinePost);
                                                                id = R.id.viewTimelineSharedBlog;
                                                                View sharedBlog = ViewBindings.findChildViewById(rootView, id);
                                                                if (sharedBlog != null) {
                                                                    AdapterItemTimelineShareBlogBinding sharedBlogBinding = AdapterItemTimelineShareBlogBinding.bind(sharedBlog);
                                                                    id = R.id.viewTimelineSharedEvent;
                                                                    View sharedEvent = ViewBindings.findChildViewById(rootView, id);
                                                                    if (sharedEvent != null) {
                                                                        TimelineSharedEventBinding3 sharedEventBinding = TimelineSharedEventBinding3.bind(sharedEvent);
                                                                        id = R.id.viewTimelineSharedPage;
                                                                        View sharedPage = ViewBindings.findChildViewById(rootView, id);
                                                                        if (sharedPage != null) {
                                                                            ViewTimelineSharedPageBinding sharedPageBinding = ViewTimelineSharedPageBinding.bind(sharedPage);
                                                                            id = R.id.viewTimelineSharedWiki;
                                                                            View sharedWiki = ViewBindings.findChildViewById(rootView, id);
                                                                            if (sharedWiki != null) {
                                                                                BaseTimelineBinding sharedWikiBinding = BaseTimelineBinding.bind(sharedWiki);
                                                                                id = R.id.view_timeline_story_post;
                                                                                View storyPost = ViewBindings.findChildViewById(rootView, id);
                                                                                if (storyPost != null) {
                                                                                    // TimelineStoryPostBinding2.bind resolves this child
                                                                                    // through ViewDataBinding with the
                                                                                    // view_timeline_story_post layout id.
                                                                                    TimelineStoryPostBinding2 storyPostBinding = TimelineStoryPostBinding2.bind(storyPost);
                                                                                    // Arguments are positional and follow the
                                                                                    // constructor's parameter order, which differs from
                                                                                    // the order the fields are declared in. Swapping two
                                                                                    // of the same type, such as two ConstraintLayouts,
                                                                                    // still compiles but wires the wrong views to the
                                                                                    // fields.
                                                                                    return new AdapterSavedBookmarkItemBinding(
                                                                                            (ConstraintLayout) rootView,
                                                                                            surveyBinding,
                                                                                            blogShareType,
                                                                                            eventType,
                                                                                            postType,
                                                                                            sharePageType,
                                                                                            survey,
                                                                                            wikiType,
                                                                                            bookmarkItem,
                                                                                            removeItem,
                                                                                            removeItemLabel,
                                                                                            timelinePostBinding,
                                                                                            sharedBlogBinding,
                                                                                            sharedEventBinding,
                                                                                            sharedPageBinding,
                                                                                            sharedWikiBinding,
                                                                                            storyPostBinding
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. For example, if clEventType is absent, id was
        // set to R.id.clEventType just before that lookup. The message then reads "Missing
        // required view with ID: " followed by the full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the values as given and checks none of them. Values coming from bind were each
     * checked for null before this call.
     */
    public AdapterSavedBookmarkItemBinding(
            ConstraintLayout rootView, SurveyItemBinding surveyBinding,
            ConstraintLayout blogShareTypeLayout,
            ConstraintLayout eventTypeLayout,
            ConstraintLayout postTypeLayout,
            ConstraintLayout sharePageTypeLayout,
            ConstraintLayout surveyLayout,
            ConstraintLayout wikiTypeLayout,
            CardView bookmarkCard,
            LinearLayoutCompat removeItemLayout,
            AppCompatTextView removeItemLabel,
            TimelinePostBinding2 timelinePostBinding,
            AdapterItemTimelineShareBlogBinding sharedBlogBinding,
            TimelineSharedEventBinding3 sharedEventBinding,
            ViewTimelineSharedPageBinding sharedPageBinding,
            BaseTimelineBinding sharedWikiBinding,
            TimelineStoryPostBinding2 storyPostBinding) {
        this.rootView = rootView;
        this.surveyBinding = surveyBinding;
        this.blogShareTypeLayout = blogShareTypeLayout;
        this.eventTypeLayout = eventTypeLayout;
        this.postTypeLayout = postTypeLayout;
        this.sharePageTypeLayout = sharePageTypeLayout;
        this.surveyLayout = surveyLayout;
        this.wikiTypeLayout = wikiTypeLayout;
        this.bookmarkCard = bookmarkCard;
        this.removeItemLayout = removeItemLayout;
        this.removeItemLabel = removeItemLabel;
        this.timelinePostBinding = timelinePostBinding;
        this.sharedBlogBinding = sharedBlogBinding;
        this.sharedEventBinding = sharedEventBinding;
        this.sharedPageBinding = sharedPageBinding;
        this.sharedWikiBinding = sharedWikiBinding;
        this.storyPostBinding = storyPostBinding;
    }

    @Override
    public View getRoot() {
        // The same ConstraintLayout bind received, which is the view inflate adds to parent.
        return rootView;
    }
}
