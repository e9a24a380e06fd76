/*
 * Handles editor actions from the group name input. On the done action it reads the typed text and
 * checks it with the activity's GroupNameValidator. A valid name makes the activity create the
 * group, and an invalid one shows an error toast. The activity's validator must be set before the
 * first done action arrives.
 */
package app.createchannel.groupname;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;

import app.databinding.GroupNameBinding;

import app.stories.ui2.StoryUiKt;

import app.validation.GroupNameValidator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class GroupNameEditorActionListener implements TextView.OnEditorActionListener {
    public final GroupNameActivity activity;
    public final GroupNameBinding binding;

    public GroupNameEditorActionListener(GroupNameActivity activity, GroupNameBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        KProperty[] kPropertyArr = GroupNameActivity.bindingDelegates;
        GroupNameActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 6 is the "done" editor action
        if (i == 6) {
            GroupNameValidator groupNameValidator = activity.groupNameGroupNameValidator;
            // An unset validator throws here, so a group is never created without validation; the
            // null assignment after the throw is never reached.
            if (groupNameValidator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupNameGroupNameValidator");
                groupNameValidator = null;
            }
            Editable text = this.binding.groupNameInput.getText();
            String str;
            // A missing Editable counts as an empty name, so the validator always gets a non-null
            // string.
            if (text == null || (str = text.toString()) == null) {
                str = "";
            }
            groupNameValidator.getClass();
            if (groupNameValidator.isValid(str)) {
                activity.createGroup();
            } else {
                String string = activity.getString(R.string.messaging_group_channel_max_length_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                StoryUiKt.showActivityToastText(activity, string);
            }
        }
        // Returns true for every action, not only done, so each action is reported as handled to
        // the TextView.
        return true;
    }
}
