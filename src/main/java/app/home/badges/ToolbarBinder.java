package app.home.badges;

import android.view.View;

import app.databinding.HomeToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Function reference to HomeToolbarBinding.bind so the toolbar layout can be bound from
     * its root view via one shared Function1.
     */
    public static final ToolbarBinder INSTANCE = new ToolbarBinder(1, HomeToolbarBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/HomeToolbarBinding;", 0);

    public ToolbarBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here, reported under the name "p0".
        Intrinsics.checkNotNullParameter(view, "p0");
        return HomeToolbarBinding.bind(view);
    }
}
