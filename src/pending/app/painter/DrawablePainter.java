/*
 * Adapts an Android Drawable for Compose drawing. The constructor records the intrinsic size and
 * sets the initial bounds. a() attaches a lazily built callback, shows the drawable and starts it
 * if Animatable. b() and d() stop it and detach the callback. c, e and f forward alpha, color
 * filter and layout direction to the drawable. i resizes the bounds to the draw area before each
 * draw.
 */
package app.painter;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.d_2;

import k2.f_2;

import kotlin.NoWhenBranchMatchedException;

import l2.p_2;

import u1.p2_2;
import u1.r1_2;

import u3.j_2;

import uq.RangesKt;

import zp.Lazy;
import zp.LazyKt;

import app.stories.ui.OwnerSupplier;

import o2.c_2;

import qq.MathKt;

/**
 * A [Painter] which draws an Android [Drawable].
 */
public final class DrawablePainter extends c_2 implements p2_2 {

    public final Drawable drawable;
    public final r1_2 alpha;
    public final r1_2 size;
    public final Lazy callback;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        this.alpha = ri.a_2.J(0);
        Lazy mainHandlerLazy = HandlerHolder.mainHandlerLazy;
        // Android reports -1 when a drawable has no intrinsic size, for example a ColorDrawable.
        // Then the fallback f_2.d is stored instead of a packed width and height.
        long intrinsicSize = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? d_2.e(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : f_2.d;
        this.size = ri.a_2.J(new f_2(intrinsicSize));

        // Built only when a() first reads it, from OwnerSupplier with this painter.
        this.callback = LazyKt.lazy(new OwnerSupplier(this, 16));


        // Bounds start at the intrinsic size only when one exists; i() resets them on every draw.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void a() {
        Drawable.Callback callbackValue = (Drawable.Callback) this.callback.getValue();
        this.drawable.setCallback(callbackValue);
        // The second true asks the drawable to restart, so animations begin from their start each
        // time a() runs.
        this.drawable.setVisible(true, true);
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void b() {
        // Both teardown paths use d(), so they stop, hide and detach in the same way.
        d();
    }

    @Override
    public final boolean c(float alpha) {
        // Maps 0..1 to 0..255 with rounding. For example, 0.5 gives 127.5, which rounds to 128;
        // 1.2 gives 306, which is clamped to 255.
        int a = MathKt.roundToInt(alpha * 255);
        this.drawable.setAlpha(RangesKt.coerceIn(a, 0, 255));
        return true;
    }

    @Override
    public final void d() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        this.drawable.setVisible(false, false);
        // Clearing the callback leaves the drawable with no reference back to this painter's
        // callback.
        this.drawable.setCallback(null);
    }

    @Override
    public final boolean e(l2.t_2 colorFilter) {
        // A null filter clears any color filter on the drawable.
        this.drawable.setColorFilter(colorFilter != null ? colorFilter.a : null);
        return true;
    }

    @Override
    public final void f(j_2 layoutDirection) {
        int ordinal = layoutDirection.ordinal();
        int directionInt;
        // Ordinal 0 maps to 0 and ordinal 1 maps to 1, matching View.LAYOUT_DIRECTION_LTR and
        // LAYOUT_DIRECTION_RTL. Any other ordinal throws.
        if (ordinal == 0) {
            directionInt = 0;
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            directionInt = 1;
        }
        this.drawable.setLayoutDirection(directionInt);
    }

    @Override
    public final long h() {
        return ((f_2) this.size.getValue()).a;
    }

    @Override
    public final void i(n2.g_2 drawScope) {
        p_2 composeCanvas = drawScope.z().a();
        ((Number) this.alpha.getValue()).intValue();
        // Sizes are rounded to whole pixels, for example 100.4 by 50.6 becomes 100 by 51.
        int width = MathKt.roundToInt(f_2.d(drawScope.e()));
        int height = MathKt.roundToInt(f_2.b(drawScope.e()));
        this.drawable.setBounds(0, 0, width, height);
        try {
            composeCanvas.o();
            Canvas canvas = l2.c_2.a;
            this.drawable.draw(((l2.b_2) composeCanvas).a);
        } finally {
            // l() runs in finally, so it pairs with o() even when draw throws.
            composeCanvas.l();
        }
    }

}
