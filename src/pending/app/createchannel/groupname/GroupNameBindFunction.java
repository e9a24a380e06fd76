package app.createchannel.groupname;

import android.view.View;

import app.databinding.ActivityGroupNameBinding;

import functions.Function1;

import jvm.FunctionReference;
import jvm.KotlinIntrinsics;

/**
 * Singleton function reference that binds the group name layout from its root view.
 */
public final class GroupNameBindFunction extends FunctionReference implements Function1 {
    public static final GroupNameBindFunction INSTANCE = new GroupNameBindFunction(1, ActivityGroupNameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityGroupNameBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        KotlinIntrinsics.checkNotNullParameter(view, "p0");
        // p0 must be a non-null View; null fails the parameter check first.
        return ActivityGroupNameBinding.bind(view);
    }

    public GroupNameBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
