/*
 * Function reference to ActivityOtherAppsBinding.bind, so that layout's binding can be created
 * from its root view through one shared Function1 instance.
 */
package app.home.badges;

import android.view.View;

import app.databinding.ActivityOtherAppsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OtherAppsBinder extends FunctionReferenceImpl implements Function1 {
    public static final OtherAppsBinder INSTANCE = new OtherAppsBinder(1, ActivityOtherAppsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/ActivityOtherAppsBinding;", 0);

    public OtherAppsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with a Kotlin null-parameter exception instead of reaching bind.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ActivityOtherAppsBinding.bind(view);
    }
}
