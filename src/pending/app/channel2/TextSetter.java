/*
 * Passes a `String` into a `ChannelGroupDetailsActivity`, with `kind` choosing the target: 0 sets
 * the text of the binding's `coordinator`, 1 shows it as a toast, and any other value sets the
 * toolbar's `titleText`. `invoke` casts its argument to `String` and hands it to `applyText`, then
 * returns `Unit` for every kind.
 */
package app.channel2;

import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;

import app.databinding.DetailScreenToolbarBinding;

import app.stories.ui2.StoryUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class TextSetter extends Lambda implements Function1 {
    public final int kind;
    public final ChannelGroupDetailsActivity activity;

    public TextSetter(ChannelGroupDetailsActivity channelGroupDetailsActivity, int i10) {
        super(1);
        this.kind = i10;
        this.activity = channelGroupDetailsActivity;
    }

    /**
     * Only kind 1 rejects null: `checkNotNull` throws `NullPointerException` before the toast. The
     * other kinds pass a null text straight to `setText`.
     */
    public final void applyText(String text) {
        switch (this.kind) {
            case 0:
                ChannelGroupDetailsActivity channelGroupDetailsActivity = this.activity;
                KProperty[] kPropertyArr = ChannelGroupDetailsActivity.delegateProperties;
                channelGroupDetailsActivity.getBinding().coordinator.setText(text);
                return;
            case 1:
                ChannelGroupDetailsActivity channelGroupDetailsActivity2 = this.activity;
                Intrinsics.checkNotNull(text);
                StoryUiKt.showActivityToastText(channelGroupDetailsActivity2, text);
                return;
            default:
                ChannelGroupDetailsActivity channelGroupDetailsActivity3 = this.activity;
                KProperty[] kPropertyArr3 = ChannelGroupDetailsActivity.delegateProperties;
                // the toolbar binding is the second delegated property
                KProperty property = ChannelGroupDetailsActivity.delegateProperties[1];
                ((DetailScreenToolbarBinding) channelGroupDetailsActivity3.toolbarBindingDelegate.getValue(channelGroupDetailsActivity3, property)).titleText.setText(text);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-`String` argument throws `ClassCastException` at the cast, while null passes the
        // cast and reaches `applyText`.
        switch (this.kind) {
            case 0:
                applyText((String) obj);
                return Unit.INSTANCE;
            case 1:
                applyText((String) obj);
                return Unit.INSTANCE;
            default:
                applyText((String) obj);
                return Unit.INSTANCE;
        }
    }
}
