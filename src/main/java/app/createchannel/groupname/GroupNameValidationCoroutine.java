/*
 * Runs as a coroutine body the same check as the done action: it reads the group name input and
 * validates it with the activity's GroupNameValidator. It then either creates the group or shows
 * the length error toast. No step suspends, so one invokeSuspend call runs the body to its end.
 * create makes a fresh copy bound to the given continuation, and invoke builds that copy and runs
 * it at once.
 */
package app.createchannel.groupname;

import android.text.Editable;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;

import app.databinding.GroupNameBinding;

import app.stories.ui2.StoryUiKt;

import app.validation.GroupNameValidator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

public final class GroupNameValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GroupNameActivity activity;
    public final GroupNameBinding binding;

    public GroupNameValidationCoroutine(GroupNameActivity groupNameActivity, GroupNameBinding groupNameBinding, Continuation continuation) {
        super(2, continuation);
        this.activity = groupNameActivity;
        this.binding = groupNameBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupNameValidationCoroutine(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation; any other
        // types fail these casts.
        GroupNameValidationCoroutine coroutine = (GroupNameValidationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // Always returns Unit, whatever invokeSuspend produced, because the body has no result of
        // its own.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the value the body was resumed with carries a failure, it is rethrown here before any
        // validation runs.
        ResultKt.throwOnFailure(obj);
        GroupNameActivity groupNameActivity = this.activity;
        GroupNameValidator groupNameValidator = groupNameActivity.groupNameGroupNameValidator;
        // Throws if the activity's validator was never set, so createGroup cannot run on an
        // unchecked name.
        if (groupNameValidator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupNameGroupNameValidator");
            groupNameValidator = null;
        }
        Editable text = this.binding.groupNameInput.getText();
        String str;
        // A null Editable becomes an empty name before validation.
        if (text == null || (str = text.toString()) == null) {
            str = "";
        }
        groupNameValidator.getClass();
        if (groupNameValidator.isValid(str)) {
            groupNameActivity.createGroup();
        } else {
            // Any name the validator rejects gets the max-length error text as a toast on the
            // activity.
            String string = groupNameActivity.getString(R.string.messaging_group_channel_max_length_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            StoryUiKt.showActivityToastText(groupNameActivity, string);
        }
        return Unit.INSTANCE;
    }
}
