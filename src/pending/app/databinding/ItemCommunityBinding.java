package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.o0_2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Community item with action buttons; each state field below backs one observable slot.
 */
public abstract class ItemCommunityBinding extends i_2 {

    public final MaterialButton joinButton;

    public final MaterialButton leaveButton;

    public final MaterialButton followButton;

    public final TextView titleText;

    public final ImageView avatar;

    public final CardView card;

    public final MaterialButton moreButton;

    public final TextView subtitleText;

    public final MaterialButton muteButton;

    public final MaterialButton pinButton;

    public final TextView countText;

    public final TextView timeText;

    public final TextView statusText;

    /**
     * Eight state fields match the eight observable slots passed to the superclass.
     */
    public o0_2 bookmarkState;

    public o0_2 followState;

    public o0_2 joinState;

    public o0_2 leaveState;

    public o0_2 likeState;

    public o0_2 muteState;

    public o0_2 pinState;

    public o0_2 shareState;

    public ItemCommunityBinding(Object _bindingComponent, View _root, MaterialButton joinButton, MaterialButton leaveButton, MaterialButton followButton, TextView titleText, ImageView avatar, CardView card, MaterialButton moreButton, TextView subtitleText, MaterialButton muteButton, MaterialButton pinButton, TextView countText, TextView timeText, TextView statusText) {
        // Slot count 8 must stay equal to the number of observed state fields.
        super(8, _root, _bindingComponent);
        this.joinButton = joinButton;
        this.leaveButton = leaveButton;
        this.followButton = followButton;
        this.titleText = titleText;
        this.avatar = avatar;
        this.card = card;
        this.moreButton = moreButton;
        this.subtitleText = subtitleText;
        this.muteButton = muteButton;
        this.pinButton = pinButton;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    /**
     * Inflates the community item layout for list use.
     */
    public static ItemCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemCommunityBinding) i_2.S(inflater, R.layout.item_community, root, attachToRoot, null);
    }

    /**
     * Binds an existing community item view.
     */
    public static ItemCommunityBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemCommunityBinding) i_2.N(R.layout.item_community, view, null);
    }

    /**
     * Only four of the eight states have setters here; the others take a different path.
     */
    public abstract void setJoinState(k_2 joinState);

    public abstract void setLeaveState(k_2 leaveState);

    public abstract void setFollowState(k_2 followState);

    public abstract void setMuteState(k_2 muteState);
}
