package app.home.badges;

import android.view.View;

import app.databinding.HomeActivityBinding2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HomeBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Function reference to HomeActivityBinding2.bind, letting the home layout be bound from its
     * root view through a shared Function1 instance.
     */
    public static final HomeBinder INSTANCE = new HomeBinder(1, HomeActivityBinding2.class, "bind",
            "bind(Landroid/view/View;)Lcom/quaranix/messenger/android/databinding/HomeActivityBinding2;", 0);

    public HomeBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with the parameter name "p0".
        Intrinsics.checkNotNullParameter(view, "p0");
        return HomeActivityBinding2.bind(view);
    }
}
