/*
 * View binding for a header layout with one text view under a frame root. bind looks the text up
 * under a given root view and fails fast when it is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.hhla.engage.android.R;

/**
 * View binding of view_sub_comments_header, the header of the sub-comments screen, written from
 * its reader SubCommentsEventHandler (headerText).
 */
public final class SubCommentsHeaderBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextView headerText;

    public SubCommentsHeaderBinding(@NonNull FrameLayout root, @NonNull TextView headerText) {
        this.root = root;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SubCommentsHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.headerText;
        // findChildViewById searches the root's children, not the root itself, so the header text
        // must be a descendant.
        TextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
            // A missing view throws with the id's resource name instead of returning a half-built
            // binding.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SubCommentsHeaderBinding((FrameLayout) rootView, headerText);
    }
}
