package app.contacts.search2;

import android.view.View;

import nq.k_2;

import oq.q_2;
import oq.s_2;

import zp.z_2;

/**
 * Ignores its View argument and returns z_2.a; only a null argument fails.
 */
public final class ViewIgnoringLambda extends s_2 implements k_2 {
    public static final ViewIgnoringLambda INSTANCE = new ViewIgnoringLambda(1);

    public ViewIgnoringLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        q_2.checkNotNullParameter((View) obj, "it");
        return z_2.a;
    }
}
