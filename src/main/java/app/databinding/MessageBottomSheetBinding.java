/*
 * Wraps the message bottom sheet layout as a plain view binding; its root LinearLayout is the only
 * view kept.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaranix.hhla.engage.android.R;

public final class MessageBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public MessageBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static MessageBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added to parent when asked, so bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.fragment_message_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageBottomSheetBinding bind(View rootView) {
        // A null root fails here with the message rootView; a root that is not a LinearLayout
        // fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MessageBottomSheetBinding((LinearLayout) rootView);
    }
}
