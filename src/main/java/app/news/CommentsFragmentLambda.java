/*
 * Supplies pieces of the comments screen on demand, with one body for each variant chosen at
 * construction: a view model provider, two horizontal layout managers, the comments adapter, a
 * search controller, and two actions that return Unit. Each body reads its dependencies from the
 * fragment when it is invoked, not when it is built. So the fragment's injected factory fields
 * must already be set, and most branches need the fragment to be attached to a context. Variant 5
 * and any unlisted value go through invokeInternal, which either sets the scroll flag or starts
 * observing the view model's error messages.
 */
package app.news;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.CommentsAdapterFactory;
import app.di.SearchControllerFactory;
import app.di.ViewModelProviderFactory;
import app.globalsearch.CallbackAdapter;
import app.listing.GridSpacingItemDecoration;
import app.image.JsonMapConverter;

import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentsFragmentLambda extends Lambda implements Function0 {

    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    /**
     * The fragment that every branch reads its factories, context and view model from; it stays
     * referenced for as long as this function object lives.
     */
    public final CommentsFragment fragment;

    public CommentsFragmentLambda(CommentsFragment commentsFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = commentsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        CommentsFragment commentsFragment = this.fragment;
        // Variants 0 to 4 each return a newly built object; an unlisted variant takes the default
        // branch instead of failing.
        switch (i) {
            case 0:
                ViewModelProviderFactory viewModelProviderFactory = commentsFragment.attachmentUploadsAdapterFactory;
                if (viewModelProviderFactory != null) {
                    return viewModelProviderFactory.createViewModelProvider(commentsFragment, commentsFragment);
                }
                // Reached when the factory field is still null, for example if invoke runs before
                // injection; this call throws, so the throw on the next line never executes.
                Intrinsics.throwUninitializedPropertyAccessException("attachmentUploadsAdapterFactory");
                throw null;
            case 1:
                commentsFragment.requireContext();
                // Orientation 0 is horizontal and the layout is not reversed; requireContext
                // throws if the fragment is not attached.
                return new LinearLayoutManager(commentsFragment.requireContext(), 0, false);
            case 2:
                CommentsAdapterFactory commentsAdapterFactory = commentsFragment.commentsAdapterFactory;
                if (commentsAdapterFactory != null) {
                    CommentsFragment commentsFragment2 = this.fragment;
                    // The fragment fills six listener roles and the final argument, and the
                    // decoration spaces items by 2 dp converted to pixels for the current display.
                    return commentsAdapterFactory.createCommentsAdapter(commentsFragment2, commentsFragment2, commentsFragment2, commentsFragment2, commentsFragment2, commentsFragment2, new GridSpacingItemDecoration(JsonMapConverter.dpToPx(2), 0, true), this.fragment);
                }
                Intrinsics.throwUninitializedPropertyAccessException("commentsAdapterFactory");
                throw null;
            case 3:
                Context requireContext = commentsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                SmootherScrollingLinearLayoutManager smootherScrollingLinearLayoutManager = new SmootherScrollingLinearLayoutManager(requireContext, 0, true, true, 10);
                // Items fill from the end of the list rather than its start, so short content sits
                // against the far edge.
                smootherScrollingLinearLayoutManager.setStackFromEnd(true);
                return smootherScrollingLinearLayoutManager;
            case 4:
                SearchControllerFactory searchControllerFactory = commentsFragment.searchControllerFactory;
                if (searchControllerFactory != null) {
                    Context requireContext2 = commentsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    return searchControllerFactory.createSearchController(requireContext2, commentsFragment);
                }
                Intrinsics.throwUninitializedPropertyAccessException("contactPresenterFactory");
                throw null;
            case 5:
                invokeInternal();
                return Unit.INSTANCE;
            default:
                invokeInternal();
                return Unit.INSTANCE;
        }
    }

    public final void invokeInternal() {
        int i = this.variant;
        CommentsFragment commentsFragment = this.fragment;
        switch (i) {
            case 5:
                // Variant 5 (a comment was sent) only sets the flag that brings the list to its end.
                commentsFragment.setShouldScrollToBottom(true);
                return;
            default:
                LiveData liveData = commentsFragment.getViewModel().getErrorMessage();
                // getViewLifecycleOwner throws unless the fragment's view exists, so this branch
                // must run while the view is alive; binding to it removes the observer when the
                // view is destroyed.
                LifecycleOwner viewLifecycleOwner = commentsFragment.getViewLifecycleOwner();
                CommentsLikeHandler observer = new CommentsLikeHandler(commentsFragment, 3);
                // Every call registers one more observer on the same LiveData.
                liveData.observe(viewLifecycleOwner, new CallbackAdapter(15, observer));
                return;
        }
    }
}
