/*
 * Holds the views of the leave-community bottom sheet as a plain view binding with no data
 * observation. inflate creates the layout detached, adds it to the parent when asked, then calls
 * bind. bind looks up every required child by id and throws a NullPointerException naming the
 * first one it cannot find. Only the root, both buttons and two text views are kept as fields.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class CommunityLeaveBottomSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root it is given to ConstraintLayout, so a root of
     * another type throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final FrameLayout cancelButton;

    public final TextView communityLeaveConfirmationTitle;

    public final TextView communityName;

    public final FrameLayout leaveButton;

    public CommunityLeaveBottomSheetBinding(ConstraintLayout rootView, FrameLayout cancelButton, TextView communityLeaveConfirmationTitle, TextView communityName, FrameLayout leaveButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.communityLeaveConfirmationTitle = communityLeaveConfirmationTitle;
        this.communityName = communityName;
        this.leaveButton = leaveButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CommunityLeaveBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand afterwards, so bind always receives
        // the layout's own root rather than the parent; with attachToParent true, a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_community_leave_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommunityLeaveBottomSheetBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out of this block leaves id
        // holding the first view that was not found.
        missingId: {
            id = R.id.cancelButton;
            FrameLayout cancelButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.communityLeaveConfirmationTitle;
            TextView communityLeaveConfirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (communityLeaveConfirmationTitle == null) {
                break missingId;
            }

            id = R.id.communityName;
            TextView communityName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (communityName == null) {
                break missingId;
            }

            // The two icons, the separator and textView2 must be present, but they are not kept in
            // fields.
            id = R.id.ic_communities;
            ImageView icCommunities = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icCommunities == null) {
                break missingId;
            }

            id = R.id.ic_leave;
            ImageView icLeave = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icLeave == null) {
                break missingId;
            }

            id = R.id.leaveButton;
            FrameLayout leaveButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leaveButton == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            return new CommunityLeaveBottomSheetBinding((ConstraintLayout) rootView, cancelButton,
                    communityLeaveConfirmationTitle, communityName, leaveButton);
        }
        // getResourceName gives the id in package:type/entry form, ending for example in
        // id/leaveButton, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
