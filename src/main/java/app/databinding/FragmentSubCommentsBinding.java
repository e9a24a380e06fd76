/*
 * Ties the sub-comments layout's root to three required child views. inflate builds the view tree
 * unattached, adds it to the parent if asked, then hands it to bind. bind looks up the header, the
 * list and the input box, in that order. The header view is wrapped in its own
 * SubCommentsHeaderBinding, while the list and input box are kept as the views themselves. If a
 * child is missing, binding stops with a NullPointerException that names the resource of the first
 * id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.InputBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the sub-comments screen (fragment_sub_comments): the thread list and the input
 * box below it.
 */
public final class FragmentSubCommentsBinding implements ViewBinding {
    /**
     * Nested binding over the header child, built by SubCommentsHeaderBinding.bind from the view
     * found under R.id.headerLayout.
     */
    public final SubCommentsHeaderBinding headerLayout;
    public final RecyclerView commentsList;
    public final InputBox inputBox;
    public final ConstraintLayout root;

    public FragmentSubCommentsBinding(ConstraintLayout root, SubCommentsHeaderBinding headerLayout, RecyclerView commentsList, InputBox inputBox) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.commentsList = commentsList;
        this.inputBox = inputBox;
    }

    public static FragmentSubCommentsBinding bind(View view) {
        // id always holds the id being looked up, so a failed lookup leaves it pointing at the
        // missing view; e.g. if the header and list are found but the input box is not, the
        // exception below names R.id.inputBox.
        int id = R.id.headerLayout;
        View headerLayout = ViewBindings.findChildViewById(view, id);
        if (headerLayout != null) {
            id = R.id.commentsList;
            RecyclerView commentsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (commentsList != null) {
                id = R.id.inputBox;
                InputBox inputBox = (InputBox) ViewBindings.findChildViewById(view, id);
                if (inputBox != null) {
                    // The root is cast to ConstraintLayout, so bind throws ClassCastException if
                    // handed a view of another type.
                    return new FragmentSubCommentsBinding((ConstraintLayout) view, SubCommentsHeaderBinding.bind(headerLayout), commentsList, inputBox);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSubCommentsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand, so bind always
        // receives the inflated root itself and not the parent.
        View view = layoutInflater.inflate(R.layout.fragment_sub_comments, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
