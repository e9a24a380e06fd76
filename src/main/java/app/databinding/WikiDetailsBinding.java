/*
 * Gives typed access to the views of the wiki details layout, including two nested avatar
 * bindings, through the data binding runtime. bind and inflate both resolve the concrete binding
 * by layout id and cast it. The constructor stores the views the runtime passes in and then looks
 * up two more views by id under the root itself, so those two fields depend only on the layout's
 * ids and not on the argument list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class WikiDetailsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView wikiList;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout headerFrame;
    public final ConstraintLayout summaryLayout;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * This holds a nested binding for an included avatar layout, not a view; the views of that
     * layout are reached through it.
     */
    public final ViewAvatarBinding authorAvatarInclude;
    public final Group actionGroup;
    public final TextView authorNameText;
    public final TextView authorDateText;
    public final FrameLayout coverFrame;
    public final ViewAvatarBinding coverAvatarInclude;
    public final TextView coverTitleText;
    public final MaterialTextView bodyText;
    public final ConstraintLayout footerLayout;
    public final RecyclerView relatedList;
    public final MaterialToolbar toolbar;
    public final TextView emptyText;
    public final TextView errorText;
    /** The layout's progress frame, shown when the screen opens on a sub comment (WikiDetailFragment). */
    public final FrameLayout progressContainer;
    /** The article's app bar (BottomSheetListener folds it as the comments sheet is dragged). */
    public final AppBarLayout appBarLayout;

    public static WikiDetailsBinding bind(View view) {
        // reading the shared mapper makes sure it is initialised before binding
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (WikiDetailsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_wiki_details);
    }

    /**
     * With z true the result is attached to viewGroup; otherwise viewGroup only supplies layout
     * parameters.
     */
    public static WikiDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // reading the shared mapper makes sure it is initialised before inflating
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (WikiDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_wiki_details, viewGroup, z, null);
    }

    public WikiDetailsBinding(Object obj, View view, LinearLayout linearLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView, TextView textView, ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, CoordinatorLayout coordinatorLayout, ViewAvatarBinding viewAvatarBinding, Group group, TextView textView2, TextView textView3, FrameLayout frameLayout2, ViewAvatarBinding viewAvatarBinding2, TextView textView4, MaterialTextView materialTextView, ConstraintLayout constraintLayout3, RecyclerView recyclerView2, MaterialToolbar materialToolbar, TextView textView5, TextView textView6) {
        // The 2 reserves two observed-field slots for subclasses.
        super(obj, view, 2);
        // Fields take the constructor's views strictly by position. Swapping two arguments of the
        // same type, such as two of the TextViews, would bind the wrong views without any error.
        this.rootLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.wikiList = recyclerView;
        this.titleView = textView;
        this.contentLayout = constraintLayout;
        this.headerFrame = frameLayout;
        this.summaryLayout = constraintLayout2;
        this.coordinatorLayout = coordinatorLayout;
        this.authorAvatarInclude = viewAvatarBinding;
        this.actionGroup = group;
        this.authorNameText = textView2;
        this.authorDateText = textView3;
        this.coverFrame = frameLayout2;
        this.coverAvatarInclude = viewAvatarBinding2;
        this.coverTitleText = textView4;
        this.bodyText = materialTextView;
        this.footerLayout = constraintLayout3;
        this.relatedList = recyclerView2;
        this.toolbar = materialToolbar;
        this.emptyText = textView5;
        this.errorText = textView6;
        // findViewById searches the hierarchy under the root and returns null when the layout has
        // no view with that id, so these two fields can be null. Callers have to check before use.
        this.progressContainer = view.findViewById(R.id.progressContainer);
        this.appBarLayout = view.findViewById(R.id.appBar);
    }
}
