/*
 * A clickable URL span that keeps URLSpan's link styling but draws no underline.
 */
package app.attachments.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

public final class NoUnderlineUrlSpan extends URLSpan {
	public NoUnderlineUrlSpan(String str) {
		super(str);
	}

	@Override
	public final void updateDrawState(TextPaint drawState) {
		Intrinsics.checkNotNullParameter(drawState, "drawState");
		super.updateDrawState(drawState);
		// This must follow the super call, which turns the underline on.
		drawState.setUnderlineText(false);
	}
}
