/*
 * Binding base for the item_community layout: thirteen views passed in by the data binding library
 * plus nine public LiveData state fields. The superclass is told of eight observed local fields,
 * so the concrete subclass can watch up to eight sources and rebind when one changes. Four of the
 * states have abstract setters that the concrete binding implements; the other five fields have no
 * setter here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemCommunityBinding extends ViewDataBinding {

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
     * Assigning one of these fields directly runs no code, so that alone neither observes the
     * LiveData nor requests a rebind.
     */
    public LiveData bookmarkState;

    public LiveData followState;

    public LiveData joinState;

    public LiveData leaveState;

    public LiveData likeState;

    public LiveData muteState;

    public LiveData pinState;

    public LiveData shareState;

    public LiveData privacyState;

    public ItemCommunityBinding(Object _bindingComponent, View _root, MaterialButton joinButton, MaterialButton leaveButton, MaterialButton followButton, TextView titleText, ImageView avatar, CardView card, MaterialButton moreButton, TextView subtitleText, MaterialButton muteButton, MaterialButton pinButton, TextView countText, TextView timeText, TextView statusText) {
        // 8 is the number of observable local field slots the library reserves for this binding.
        super(_bindingComponent, _root, 8);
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
     * A null component is passed, and the library's mapper for item_community decides the concrete
     * class that is cast back.
     */
    public static ItemCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ItemCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community, root, attachToRoot, null);
    }

    /**
     * Wraps an existing item_community view instead of inflating one.
     */
    public static ItemCommunityBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ItemCommunityBinding) ViewDataBinding.bind(null, view, R.layout.item_community);
    }

    /**
     * Implemented by the concrete subclass, which decides how the privacy state reaches the views;
     * the same holds for the three setters below.
     */
    public abstract void setPrivacyState(LiveData privacyState);

    public abstract void setLeaveState(LiveData leaveState);

    public abstract void setFollowState(LiveData followState);

    public abstract void setMuteState(LiveData muteState);
}
