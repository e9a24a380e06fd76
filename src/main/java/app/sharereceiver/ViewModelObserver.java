/*
 * Refreshes the ShareReceiverFragment's list adapter whenever an observed value changes. One class
 * serves two observers, picked by kind.
 */
package app.sharereceiver;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ViewModelObserver extends Lambda implements Function1 {
    public final int kind;
    public final ShareReceiverFragment fragment;

    public ViewModelObserver(ShareReceiverFragment shareReceiverFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = shareReceiverFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ShareReceiverFragment shareReceiverFragment = this.fragment;
        // Kind 0 expects a Boolean and any other kind a List. The value is only cast, so a value
        // of the wrong type throws ClassCastException before the refresh.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                shareReceiverFragment.getAdapter().notifyDataSetChanged();
                break;
            default:
                List list = (List) obj;
                shareReceiverFragment.getAdapter().notifyDataSetChanged();
                break;
        }
        return Unit.INSTANCE;
    }
}
