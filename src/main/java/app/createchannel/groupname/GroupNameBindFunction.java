/*
 * Exposes GroupNameBinding.bind through one shared INSTANCE as a one-argument function object, so
 * the step that turns a root View into a GroupNameBinding can be passed around as a value.
 */
package app.createchannel.groupname;

import android.view.View;

import app.databinding.GroupNameBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GroupNameBindFunction extends FunctionReferenceImpl implements Function1 {
    public static final GroupNameBindFunction INSTANCE = new GroupNameBindFunction(1, GroupNameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityGroupNameBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a View: any other type fails the cast, and null fails the check
        // below.
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        return GroupNameBinding.bind(view);
    }

    public GroupNameBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
