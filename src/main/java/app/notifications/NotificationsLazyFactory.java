/*
 * Builds one of three objects for NotificationsFragment on demand, chosen by kind. Kind 0 gives
 * the sticky date-header decoration, 1 the list's layout manager, and any other value the
 * NotificationsAdapter. Each case reads the fragment when invoked, not when constructed, so invoke
 * must wait until the fragment is attached and its injected fields are set.
 */
package app.notifications;

import android.content.Context;

import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import feature.image.ImageLoader;

import io.noties.markwon.Markwon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsLazyFactory extends Lambda implements Function0 {
    public final int kind;
    public final NotificationsFragment fragment;

    public NotificationsLazyFactory(NotificationsFragment notificationsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = notificationsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        NotificationsFragment notificationsFragment = this.fragment;
        switch (kind) {
            case 0: {
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Context context = notificationsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The decoration looks up its rows in whatever adapter getAdapter returns here.
                NotificationsAdapter adapter = notificationsFragment.getAdapter();
                return new DateHeaderDecoration(context, adapter);
            }
            case 1: {
                Context context2 = notificationsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(context2, 0, false, false, 30);
            }
            default: {
                ImageLoader imageLoader = notificationsFragment.imageLoader;
                Markwon markwon = null;
                // An unset imageLoader or markwon throws UninitializedPropertyAccessException
                // naming that field; the assignments after each throw are never reached.
                if (imageLoader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                Markwon markwon2 = notificationsFragment.markwon;
                if (markwon2 != null) {
                    markwon = markwon2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("markwon");
                }
                // The fragment fills two of the NotificationsAdapter constructor's parameters.
                return new NotificationsAdapter(notificationsFragment, notificationsFragment, imageLoader, markwon);
            }
        }
    }
}
