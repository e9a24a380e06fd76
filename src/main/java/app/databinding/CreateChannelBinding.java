/*
 * View binding for activity_create_channel, whose only kept view is its FrameLayout root; inflate
 * builds the layout and hands it to bind.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.quaranix.hhla.engage.android.R;

public final class CreateChannelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public CreateChannelBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CreateChannelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the inflated FrameLayout itself rather than
        // the parent, so bind can cast it; adding it to root is then done by hand.
        View rootView = inflater.inflate(R.layout.activity_create_channel, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }

    public static CreateChannelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with a ClassCastException.
        FrameLayout root = (FrameLayout) rootView;

        return new CreateChannelBinding(root);
    }
}
