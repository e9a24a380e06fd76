package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * View binding for a saved bookmark row in which every variant section is present in the layout at
 * once.
 */
public final class AdapterSavedBookmarkItemBinding implements r8.a_2 {
    public final AdapterItemTimelineShareBlogBinding sharedBlogBinding;
    public final ConstraintLayout blogShareTypeLayout;
    public final SurveyItemBinding surveyBinding;
    public final BaseTimelineBinding sharedWikiBinding;
    public final CardView bookmarkCard;
    public final ConstraintLayout eventTypeLayout;
    public final TimelineStoryPostBinding2 storyPostBinding;
    public final ConstraintLayout postTypeLayout;
    public final ConstraintLayout rootView;
    public final ViewTimelineSharedPageBinding sharedPageBinding;
    public final ConstraintLayout sharePageTypeLayout;
    public final ConstraintLayout surveyLayout;
    public final AppCompatTextView removeItemLabel;
    public final TimelinePostBinding2 timelinePostBinding;
    public final TimelineSharedEventBinding3 sharedEventBinding;
    public final ConstraintLayout wikiTypeLayout;
    public final LinearLayoutCompat removeItemLayout;

    public static AdapterSavedBookmarkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so bind always
        // gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.adapter_saved_bookmark_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return AdapterSavedBookmarkItemBinding.bind(root);
    }

    /**
     * Every listed child is required; the first id that is not found ends the lookup with an
     * exception naming that id.
     */
    public static AdapterSavedBookmarkItemBinding bind(View rootView) {
        // Holds the id currently being looked up so the error can report which view was missing.
        int id;
        id = R.ViewIds.adapter_item_survey;
        View surveyView = n6.a_2.B(rootView, id);
        if (surveyView != null) {
            // Nested layouts are bound as soon as they are found, before the later ids are
            // checked.
            SurveyItemBinding surveyBinding = SurveyItemBinding.bind(surveyView);
            id = R.ViewIds.clBlogShareType;
            ConstraintLayout blogShareType = (ConstraintLayout) n6.a_2.B(rootView, id);
            if (blogShareType != null) {
                id = R.ViewIds.clEventType;
                ConstraintLayout eventType = (ConstraintLayout) n6.a_2.B(rootView, id);
                if (eventType != null) {
                    id = R.ViewIds.clHasHeader;
                    // Checked for presence but not stored in the binding.
                    ConstraintLayout hasHeader = (ConstraintLayout) n6.a_2.B(rootView, id);
                    if (hasHeader != null) {
                        id = R.ViewIds.clPostType;
                        ConstraintLayout postType = (ConstraintLayout) n6.a_2.B(rootView, id);
                        if (postType != null) {
                            id = R.ViewIds.clSharePageType;
                            ConstraintLayout sharePageType = (ConstraintLayout) n6.a_2.B(rootView, id);
                            if (sharePageType != null) {
                                id = R.ViewIds.clSurvey;
                                ConstraintLayout survey = (ConstraintLayout) n6.a_2.B(rootView, id);
                                if (survey != null) {
                                    id = R.ViewIds.clWikiType;
                                    ConstraintLayout wikiType = (ConstraintLayout) n6.a_2.B(rootView, id);
                                    if (wikiType != null) {
                                        id = R.ViewIds.cvBookmarkItem;
                                        CardView bookmarkItem = (CardView) n6.a_2.B(rootView, id);
                                        if (bookmarkItem != null) {
                                            id = R.ViewIds.headerStatus;
                                            // Checked for presence only; it is not passed to the
                                            // constructor.
                                            ConstraintLayout headerStatus = (ConstraintLayout) n6.a_2.B(rootView, id);
                                            if (headerStatus != null) {
                                                id = R.ViewIds.llRemoveItem;
                                                LinearLayoutCompat removeItem = (LinearLayoutCompat) n6.a_2.B(rootView, id);
                                                if (removeItem != null) {
                                                    id = R.ViewIds.separator;
                                                    // The separator must exist, but it is not kept.
                                                    View separator = n6.a_2.B(rootView, id);
                                                    if (separator != null) {
                                                        id = R.ViewIds.tvRemoveItemLabel;
                                                        AppCompatTextView removeItemLabel = (AppCompatTextView) n6.a_2.B(rootView, id);
                                                        if (removeItemLabel != null) {
                                                            id = R.ViewIds.viewTimelinePost;
                                                            View timelinePost = n6.a_2.B(rootView, id);
                                                            if (timelinePost != null) {
                                                                TimelinePostBinding2 timelinePostBinding = TimelinePostBinding2.bind(timelinePost);
                                                                id = R.ViewIds.viewTimelineSharedBlog;
                                                                View sharedBlog = n6.a_2.B(rootView, id);
                                                                if (sharedBlog != null) {
                                                                    AdapterItemTimelineShareBlogBinding sharedBlogBinding = AdapterItemTimelineShareBlogBinding.bind(sharedBlog);
                                                                    id = R.ViewIds.viewTimelineSharedEvent;
                                                                    View sharedEvent = n6.a_2.B(rootView, id);
                                                                    if (sharedEvent != null) {
                                                                        TimelineSharedEventBinding3 sharedEventBinding = TimelineSharedEventBinding3.bind(sharedEvent);
                                                                        id = R.ViewIds.viewTimelineSharedPage;
                                                                        View sharedPage = n6.a_2.B(rootView, id);
                                                                        if (sharedPage != null) {
                                                                            ViewTimelineSharedPageBinding sharedPageBinding = ViewTimelineSharedPageBinding.bind(sharedPage);
                                                                            id = R.ViewIds.viewTimelineSharedWiki;
                                                                            View sharedWiki = n6.a_2.B(rootView, id);
                                                                            if (sharedWiki != null) {
                                                                                BaseTimelineBinding sharedWikiBinding = BaseTimelineBinding.bind(sharedWiki);
                                                                                id = R.ViewIds.view_timeline_story_post;
                                                                                View storyPost = n6.a_2.B(rootView, id);
                                                                                if (storyPost != null) {
                                                                                    TimelineStoryPostBinding2 storyPostBinding = TimelineStoryPostBinding2.bind(storyPost);
                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                    // layout root must be one.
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
        // Reached only when a lookup returned null; id still holds the resource that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Section layouts and nested bindings are passed separately; views that were only checked are
     * not kept.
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
    public View b() {
        return rootView;
    }
}
