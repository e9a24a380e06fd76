/*
 * Lays out one chat message row by inflating a shared layout that holds an avatar, a user name, a
 * content area, a message bubble, a status line and a delete highlight. It then keeps those views
 * in step with a few state fields. The setters for alignment, group start and end, contact,
 * delivery state and name visibility each write their field and update the matching views at once.
 * The user name shows only when three of these inputs agree, so each setter that feeds one of them
 * recomputes it. A static helper picks the bubble's background shape from the alignment and the
 * two group flags.
 */
package app.attachments.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.MessagingBaseMessageViewBinding;

import app.image.BubblePosition;
import app.image.UnitExtensionsKt;
import app.messages.Alignment;
import app.messages.DeliveryState;
import app.messages.DeliveryStateFailed;
import app.messages.DeliveryStateSending;
import app.messages.DeliveryStateText;
import app.messages.MessageBubbleState;
import app.model.Contact;
import feature.image.ImageLoader;

import kotlin.NoWhenBranchMatchedException;

public abstract class AbstractMessageView extends ConstraintLayout {
    /**
     * Both click callbacks are only stored and returned here; this class never invokes them.
     */
    public final kotlin.jvm.functions.Function1 onAvatarClicked;
    public final kotlin.jvm.functions.Function1 onLinkClicked;
    public final ImageLoader imageLoader;
    public final MessagingBaseMessageViewBinding binding;

    /**
     * Starts false, so the user name stays hidden until setUserNameVisibilityEnabled(true) is
     * called.
     */
    public boolean userNameVisibilityEnabled;
    /**
     * Four times dp(10), since it is twice getMinContentWidth and fixed at construction.
     */
    public final int minContentHeight;

    /**
     * beginningOf feeds the user-name rule; endOf decides whether the status line shows and
     * whether setContact binds or hides the avatar.
     */
    public MessageBubbleState beginningOf;
    public MessageBubbleState endOf;
    public Alignment alignment;
    public DeliveryState deliveryState;

    public Contact contact;
    /**
     * Both hold views from the inflated layout once the constructor has run; their setters only
     * replace the reference.
     */
    public ConstraintLayout content;
    public LinearLayout messageBubble;

    /**
     * Twice dp(10); if dp(10) returned 20, this gives 40 and minContentHeight becomes 80.
     */
    public final int getMinContentWidth() {
        return UnitExtensionsKt.dp(10) * 2;
    }

    /**
     * VISIBLE only when the flag is on, the group starts with AuthorAndStatus and the row is
     * LEFT-aligned; GONE also frees the name's layout space.
     */
    private final int getUserNameVisibility() {
        if (userNameVisibilityEnabled && beginningOf == MessageBubbleState.AuthorAndStatus && getAlignment() == Alignment.LEFT) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Inflates the shared layout straight into this view and stores its root and bubble. The
     * defaults below go into the fields directly, not through the setters, so the status text, the
     * name visibility and the avatar keep their layout values until the matching setter runs.
     */
    public AbstractMessageView(Context context, AttributeSet attrs, kotlin.jvm.functions.Function1 onAvatarClicked, kotlin.jvm.functions.Function1 onLinkClicked, ImageLoader imageLoader) {
        super(context, attrs);

        this.onAvatarClicked = onAvatarClicked;
        this.onLinkClicked = onLinkClicked;
        this.imageLoader = imageLoader;

        MessagingBaseMessageViewBinding inflate = MessagingBaseMessageViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = inflate;

        ConstraintLayout constraintLayout = inflate.rootView;
        setContent(constraintLayout);

        LinearLayout linearLayout = inflate.messageBubble;
        setMessageBubble(linearLayout);

        this.deliveryState = DeliveryStateSending.INSTANCE;
        this.endOf = MessageBubbleState.AuthorAndStatus;
        this.beginningOf = MessageBubbleState.AuthorAndStatus;
        this.alignment = Alignment.LEFT;

        this.minContentHeight = getMinContentWidth() * 2;
    }

    // Bits 16 and 32 of the mask mark the omitted border color and flag arguments.
    public static RoundedGradientDrawable createBubbleDrawable$default(AbstractMessageView abstractMessageView, Alignment alignment, MessageBubbleState messageBubbleState, MessageBubbleState messageBubbleState2, int i, Integer num, boolean z, int i2) {
        if ((i2 & 16) != 0) {
            num = null;
        }
        if ((i2 & 32) != 0) {
            z = false;
        }
        // Picks the shape from the two group flags, mirrored by alignment: LEFT gives LEFT_* and
        // any other value gives RIGHT_*. Both None gives IN_BETWEEN, only beginningOf None gives
        // END, only endOf None gives START, and neither None gives SINGLE. Example: a LEFT row
        // with beginningOf AuthorAndStatus and endOf None gets LEFT_START. The fill color, border
        // color and flag pass through unchanged.
        if (messageBubbleState == MessageBubbleState.None && messageBubbleState2 == MessageBubbleState.None) {
            if (alignment == Alignment.LEFT) {
                Context context = abstractMessageView.getContext();
                return UnitExtensionsKt.bubbleDrawable(context, BubblePosition.LEFT_IN_BETWEEN, i, num, z);
            }
            Context context2 = abstractMessageView.getContext();
            return UnitExtensionsKt.bubbleDrawable(context2, BubblePosition.RIGHT_IN_BETWEEN, i, num, z);
        } else if (messageBubbleState == MessageBubbleState.None && messageBubbleState2 != MessageBubbleState.None) {
            if (alignment == Alignment.LEFT) {
                Context context3 = abstractMessageView.getContext();
                return UnitExtensionsKt.bubbleDrawable(context3, BubblePosition.LEFT_END, i, num, z);
            }
            Context context4 = abstractMessageView.getContext();
            return UnitExtensionsKt.bubbleDrawable(context4, BubblePosition.RIGHT_END, i, num, z);
        } else if (messageBubbleState != MessageBubbleState.None && messageBubbleState2 == MessageBubbleState.None) {
            if (alignment == Alignment.LEFT) {
                Context context5 = abstractMessageView.getContext();
                return UnitExtensionsKt.bubbleDrawable(context5, BubblePosition.LEFT_START, i, num, z);
            }
            Context context6 = abstractMessageView.getContext();
            return UnitExtensionsKt.bubbleDrawable(context6, BubblePosition.RIGHT_START, i, num, z);
        } else if (alignment == Alignment.LEFT) {
            Context context7 = abstractMessageView.getContext();
            return UnitExtensionsKt.bubbleDrawable(context7, BubblePosition.LEFT_SINGLE, i, num, z);
        } else {
            Context context8 = abstractMessageView.getContext();
            return UnitExtensionsKt.bubbleDrawable(context8, BubblePosition.RIGHT_SINGLE, i, num, z);
        }
    }

    /**
     * Not final, so subclasses may override it; setAlignment and getUserNameVisibility both read
     * the alignment through this getter.
     */
    public Alignment getAlignment() {
        return this.alignment;
    }

    public final Contact getContact() {
        return this.contact;
    }

    public final ConstraintLayout getContent() {
        return this.content;
    }

    public final DeliveryState getDeliveryState() {
        return this.deliveryState;
    }

    public final ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    /**
     * Reads the content area's current laid-out width, which is zero before the first layout pass.
     */
    public final int getMaxContentWidth() {
        return this.binding.includeContent.getWidth();
    }

    public final LinearLayout getMessageBubble() {
        return this.messageBubble;
    }

    public final int getMinContentHeight() {
        return this.minContentHeight;
    }

    public final kotlin.jvm.functions.Function1 getOnAvatarClicked() {
        return this.onAvatarClicked;
    }

    public final kotlin.jvm.functions.Function1 getOnLinkClicked() {
        return this.onLinkClicked;
    }

    public final boolean getUserNameVisibilityEnabled() {
        return this.userNameVisibilityEnabled;
    }

    public void setAlignment(Alignment value) {
        this.alignment = value;
        MessagingBaseMessageViewBinding messagingBaseMessageViewBinding = this.binding;
        messagingBaseMessageViewBinding.userNameText.setVisibility(getUserNameVisibility());
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        ConstraintLayout constraintLayout = messagingBaseMessageViewBinding.container;
        // Cloning copies the container's existing constraints, so applying the set changes only
        // the two biases written below.
        constraintSet.clone(constraintLayout);
        LinearLayout linearLayout = messagingBaseMessageViewBinding.includeContent;
        // Bias 0 pins the content area and the status line to the start side for LEFT; bias 1 pins
        // them to the end for any other alignment.
        constraintSet.getConstraint(linearLayout.getId()).layout.horizontalBias = getAlignment() != Alignment.LEFT ? 1.0f : 0.0f;
        constraintSet.getConstraint(messagingBaseMessageViewBinding.textInfo.getId()).layout.horizontalBias = getAlignment() != Alignment.LEFT ? 1.0f : 0.0f;
        constraintSet.applyTo(constraintLayout);
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
        linearLayout.setGravity(getAlignment() == Alignment.LEFT ? 8388611 : 8388613);
        // INVISIBLE rather than GONE keeps the avatar's space in the layout while hiding it.
        messagingBaseMessageViewBinding.avatar.getRoot().setVisibility(getAlignment() == Alignment.LEFT ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only the name visibility is refreshed; no bubble background is rebuilt here.
     */
    public final void setBeginningOf(MessageBubbleState value) {
        this.beginningOf = value;
        this.binding.userNameText.setVisibility(getUserNameVisibility());
    }

    /**
     * A null contact is stored but leaves the avatar, name and color as they were. This method
     * reads endOf, so call setEndOf first: with AuthorAndStatus the avatar image and initials are
     * bound through imageLoader, and otherwise the avatar is made INVISIBLE.
     */
    public final void setContact(Contact value) {
        this.contact = value;
        if (value != null) {
            if (this.endOf == MessageBubbleState.AuthorAndStatus) {
                this.imageLoader.bindContact(value, this.binding.avatar.avatarImage, this.binding.avatar.initialsText);
            } else {
                this.binding.avatar.getRoot().setVisibility(View.INVISIBLE);
            }

            this.binding.userNameText.setText(value.displayName);
            
            // The name color changes only for a non-null, non-blank string; otherwise the earlier
            // text color stays. Color.parseColor throws IllegalArgumentException for a string it
            // cannot read.
            if (value.color == null) {
                return;
            }
            if (kotlin.text.StringsKt.isBlank(value.color)) {
                return;
            }
                this.binding.userNameText.setTextColor(Color.parseColor(value.color));
                return;

        }
    }

    public final void setContent(ConstraintLayout value) {
        this.content = value;
    }

    /**
     * Each known state sets the text, the color and a leading icon together, and DeliveryStateText
     * clears the icon with 0. Any other status, including null, leaves textInfo as it was but is
     * still stored.
     */
    public final void setDeliveryState(DeliveryState status) {
        MaterialTextView materialTextView = this.binding.textInfo;
        if (status instanceof DeliveryStateSending) {
            materialTextView.setText(R.string.messaging_sending);
            final Context context = materialTextView.getContext();
            materialTextView.setTextColor(UnitExtensionsKt.getColorCompat(context, R.color.tertiary_text_color));
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_access_time, 0, 0, 0);
        } else if (status instanceof DeliveryStateFailed) {
            // Quantity 1 selects the plural resource's form for a single item.
            materialTextView.setText(materialTextView.getResources().getQuantityString(R.plurals.messaging_not_delivered, 1));
            final Context context2 = materialTextView.getContext();
            materialTextView.setTextColor(UnitExtensionsKt.getColorCompat(context2, R.color.coyo_red));
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning, 0, 0, 0);
        } else if (status instanceof DeliveryStateText) {
            materialTextView.setText(((DeliveryStateText) status).text);
            final Context context3 = materialTextView.getContext();
            materialTextView.setTextColor(UnitExtensionsKt.getColorCompat(context3, R.color.tertiary_text_color));
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        this.deliveryState = status;
    }

    /**
     * Ordinals 0 and 1 show the status line and 2 removes it, while any other ordinal throws
     * NoWhenBranchMatchedException. The avatar choice made in setContact is not redone here.
     */
    public final void setEndOf(MessageBubbleState value) {
        this.endOf = value;
        final View view = this.binding.textInfo;
        int ordinal = value.ordinal();
        final int i;
        if (ordinal == 0 || ordinal == 1) {
            i = View.VISIBLE;
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            i = View.GONE;
        }
        view.setVisibility(i);
    }

    /**
     * The delete-highlight view is VISIBLE for true and GONE, taking no space, for false.
     */
    public final void setItemHighlighted(boolean isHighlighted) {
        View view = this.binding.highlightForDelete;
        int visibility;
        if (isHighlighted) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    public final void setMessageBubble(LinearLayout value) {
        this.messageBubble = value;
    }

    /**
     * Applies at once, but the name still needs beginningOf AuthorAndStatus and LEFT alignment to
     * show.
     */
    public final void setUserNameVisibilityEnabled(boolean enabled) {
        this.userNameVisibilityEnabled = enabled;
        this.binding.userNameText.setVisibility(getUserNameVisibility());
    }
}
