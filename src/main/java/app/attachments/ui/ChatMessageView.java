/*
 * A text message bubble view. setAlignment picks the bubble background and text colors for
 * left-aligned (other) or other messages. setMessageText shows linkified text with
 * copy-on-long-press and link handlers, and setDrawableStart adds a tinted leading icon. The icon
 * tint reads the alignment at call time, so it only matches the bubble if setAlignment ran first.
 * binding3 must be assigned through setBinding before any of these methods run.
 */
package app.attachments.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;
import org.joda.time.format.DateTimeFormatter;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.MessagingTextMessageBinding;
import app.di.FormatUtils;
import app.image.JsonMapConverter;
import app.task.ViewTask;
import app.wiki.LongClickCopyListener;
import feature.image.ImageLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.messages.Alignment;

public final class ChatMessageView extends AbstractMessageView {
	public MessagingTextMessageBinding binding3;
	public CharSequence messageText;
	public static final int STABLE = 0;

	public ChatMessageView(Context context, AttributeSet attributeSet, Function1 onClickAction, Function1 onLongClickAction, ImageLoader imageLoader) {
		super(context, attributeSet, onClickAction, onLongClickAction, imageLoader);
	}

	private void setTextColor(Alignment alignment) {
		Context context = getContext();

		// Left-aligned messages use n400 text; every other alignment uses white.
		int textColor = ContextCompat.getColor(context, alignment == Alignment.LEFT ? R.color.n400 : R.color.white);
		TextView textView = (TextView) binding3.primaryText;
		textView.setTextColor(textColor);
		int highlightColor;
		float[] hsv = new float[3];
		Color.colorToHSV(textColor, hsv);
		// The highlight for selected text depends on brightness. Bright text, with an HSV value
		// above 0.5, is darkened to 40% of its value; for example, white with value 1.0 gets 0.4.
		if (hsv[2] > 0.5f) {
			float[] hsv2 = new float[3];
			Color.colorToHSV(textColor, hsv2);
			hsv2[2] = hsv2[2] * 0.4f;
			highlightColor = Color.HSVToColor(hsv2);
		} else {
			float[] hsv3 = new float[3];
			Color.colorToHSV(textColor, hsv3);
			float originalValue = hsv3[2];
			// Dark text instead gets its value recomputed by FormatUtils.lerp from the original
			// value and the 0.4 factor. Hue and saturation keep the text color's values in both
			// branches.
			hsv3[2] = FormatUtils.lerp(1, originalValue, 0.4f, originalValue);
			highlightColor = Color.HSVToColor(hsv3);
		}
		textView.setHighlightColor(highlightColor);
		// Links share the text color, so they are set apart only by the span styling and not by
		// color.
		textView.setLinkTextColor(textColor);
	}

	@Override
	public Alignment getAlignment() {
		return super.getAlignment();
	}

	public final MessagingTextMessageBinding getBinding() {
		return this.binding3;
	}

	public final CharSequence getMessageText() {
		return this.messageText;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The row spans the full width while the text
		// view wraps its content. This is done on attach, when the view has layout params from its
		// parent.
		getLayoutParams().width = -1;
		binding3.primaryText.getLayoutParams().width = -2;
	}

	@Override
	public void setAlignment(Alignment value) {
		Intrinsics.checkNotNullParameter(value, "value");
		super.setAlignment(value);
		int colorId = value == Alignment.LEFT ? R.color.other_message_bubble_background_color : R.color.me_message_bubble_background_color;
		// The bubble shape also takes the beginningOf and endOf fields from the base view, so
		// those should be set before the alignment changes.
		getMessageBubble().setBackground(createBubbleDrawable$default(this, value, this.beginningOf, this.endOf, colorId, null, false, 48));
		// Text colors are reapplied on every alignment change so they stay matched to the new
		// bubble color.
		setTextColor(getAlignment());
	}

	public final void setBinding(MessagingTextMessageBinding messagingTextMessageBinding) {
		Intrinsics.checkNotNullParameter(messagingTextMessageBinding, "<set-?>");
		binding3 = messagingTextMessageBinding;
	}

	public final void setDrawableStart(int drawableStartRes) {
		int colorRes;
		MaterialTextView messageTextView = (MaterialTextView) binding3.primaryText;
		// The int arguments clear the top, right and bottom drawables, leaving only the start
		// icon, with 4 dp between it and the text.
		messageTextView.setCompoundDrawablesWithIntrinsicBounds(drawableStartRes, 0, 0, 0);
		messageTextView.setCompoundDrawablePadding(JsonMapConverter.dpToPx(4));
		Alignment alignment = getAlignment();
		Alignment alignment2 = Alignment.LEFT;
		// Left-aligned messages tint the icon n200; every other alignment tints it white.
		if (alignment == alignment2) {
			colorRes = R.color.n200;
		} else {
			colorRes = R.color.white;
		}
		MaterialTextView tintTextView = (MaterialTextView) binding3.primaryText;
		// Only non-null compound drawables are tinted, which after the call above is just the new
		// start icon.
		for (Drawable drawable : tintTextView.getCompoundDrawables()) {
			if (drawable != null) {
				Context context = tintTextView.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
				DateTimeFormatter formatter = ViewExtensionsKt.monthDayFormatter;
				Intrinsics.checkNotNullParameter(drawable, "<this>");
				Intrinsics.checkNotNullParameter(context, "context");
				int originalColor = ContextCompat.getColor(context, colorRes);
				PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
				// SRC_ATOP paints the color over the drawable's opaque pixels, giving a
				// single-color icon.
				drawable.setColorFilter(new PorterDuffColorFilter(originalColor, mode));
				drawable.mutate();
			}
		}
	}

	@SuppressLint({"ClickableViewAccessibility"})
	public final void setMessageText(CharSequence value) {
		Intrinsics.checkNotNullParameter(value, "value");
		MaterialTextView textView = (MaterialTextView) binding3.primaryText;
		// Empty text hides the view (8 is GONE) rather than leaving a blank line in the bubble; 0
		// makes it VISIBLE.
		if (value.length() > 0) {
			textView.setText(value);
			// 15 is the Linkify.ALL mask, which detects web URLs, emails, phone numbers and map
			// addresses.
			BetterLinkMovementMethod touchHelper = BetterLinkMovementMethod.linkify(15, textView);
			textView.setOnLongClickListener(new LongClickCopyListener(this, 3));
			// Link taps go to a ViewTask bound to this message view, while link long-presses go to
			// one bound to the text view itself.
			touchHelper.setOnLinkClickListener(new ViewTask(this, 26));
			touchHelper.setOnLinkLongClickListener(new ViewTask(textView, 25));
			textView.setVisibility(0);
		} else {
			textView.setVisibility(8);
		}
		// The text is stored even when empty, so getMessageText returns exactly the last value
		// set.
		this.messageText = value;
	}
}
