/*
 * Fragment that lists the given target items in a RecyclerView and has a close button.
 * onCreateView inflates the bottom sheet layout and stores its binding, and onViewCreated then
 * uses that binding to attach the adapter and layout manager and set the close listener. The
 * adapter and layout manager come from LazyProvider and are built on first use, when the view
 * exists and the fragment has a context.
 */
package app.segments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BottomSheetTargetPostListBinding;

import app.di.HomeNavigatorFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.photo.PhotoClickListener;

import app.wiki.HiltFragmentBase;

public final class SegmentsFragment extends HiltFragmentBase {
    public static final int DEFAULT_INDEX;
    /**
     * Read by LazyProvider id 2 when a home navigator is built; it must be set before then or that
     * read throws.
     */
    public HomeNavigatorFactory navigatorFactory;
    /**
     * Set in onCreateView, and every read checks it and throws if it is still null, so it is
     * usable only after onCreateView has run.
     */
    public BottomSheetTargetPostListBinding binding;
    /**
     * Handed to the adapter by reference, so the list the caller passes is the one the rows show.
     */
    public final List targetItems;
    /**
     * These Lazy fields live as long as the fragment, so each one is built once and the same
     * instance is reused if the view is created again.
     */
    public final Lazy segmentsAdapter = LazyKt.lazy(new LazyProvider(this, 0));
    public final Lazy layoutManager = LazyKt.lazy(new LazyProvider(this, 1));

    static {
        DEFAULT_INDEX = 0;
    }

    public SegmentsFragment(List list) {
        super(5);
        Intrinsics.checkNotNullParameter(list, "targetItems");
        this.targetItems = list;
        LazyKt.lazy(new LazyProvider(this, 2));
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        // The three reads of binding rely on the lifecycle calling onCreateView first.
        Intrinsics.checkNotNullParameter(rootView, "view");
        BottomSheetTargetPostListBinding bottomSheetTargetPostListBinding = this.binding;
        BottomSheetTargetPostListBinding bottomSheetTargetPostListBinding2 = null;
        if (bottomSheetTargetPostListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bottomSheetTargetPostListBinding = null;
        }
        bottomSheetTargetPostListBinding.postList.setAdapter((SegmentsAdapter) this.segmentsAdapter.getValue());
        BottomSheetTargetPostListBinding bottomSheetTargetPostListBinding3 = this.binding;
        if (bottomSheetTargetPostListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bottomSheetTargetPostListBinding3 = null;
        }
        // The cast assumes SmootherScrollingLinearLayoutManager is a LinearLayoutManager. The
        // first getValue happens here and needs the fragment's context.
        bottomSheetTargetPostListBinding3.postList.setLayoutManager((LinearLayoutManager) this.layoutManager.getValue());
        BottomSheetTargetPostListBinding bottomSheetTargetPostListBinding4 = this.binding;
        if (bottomSheetTargetPostListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            bottomSheetTargetPostListBinding2 = bottomSheetTargetPostListBinding4;
        }
        // Click handling lives in PhotoClickListener, built with this fragment and id 5.
        bottomSheetTargetPostListBinding2.closeButton.setOnClickListener(new PhotoClickListener(this, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent false, so the fragment manager adds the layout to the
        // container.
        BottomSheetTargetPostListBinding bottomSheetTargetPostListBindingInflate = BottomSheetTargetPostListBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bottomSheetTargetPostListBindingInflate, "inflate(...)");
        Intrinsics.checkNotNullParameter(bottomSheetTargetPostListBindingInflate, "<set-?>");
        this.binding = bottomSheetTargetPostListBindingInflate;
        BottomSheetTargetPostListBinding bottomSheetTargetPostListBinding = this.binding;
        if (bottomSheetTargetPostListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bottomSheetTargetPostListBinding = null;
        }
        View view = bottomSheetTargetPostListBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
