/*
 * Wraps one auth provider row for a RecyclerView. The constructor takes the row binding, a click
 * listener and a FeedDataSource, and rejects any of them that is null. It then caches the
 * binding's actionButton, so binding code can reach the button without going through the binding.
 */
package app.onboard;

import com.google.android.material.button.MaterialButton;

import app.community.FeedDataSource;
import app.databinding.AdapterItemAuthProviderBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AuthProviderViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final AdapterItemAuthProviderBinding binding;
    public final MaterialButton authProviderButton;
    public final OnAuthProviderClickListener onAuthProviderClick;
    public final FeedDataSource translationsRepository;

    public AuthProviderViewHolder(AdapterItemAuthProviderBinding adapterItemAuthProviderBinding, OnAuthProviderClickListener onAuthProviderClickListener, FeedDataSource feedDataSource) {
        super(adapterItemAuthProviderBinding.getRoot());
        Intrinsics.checkNotNullParameter(adapterItemAuthProviderBinding, "view");
        Intrinsics.checkNotNullParameter(onAuthProviderClickListener, "onAuthProviderClick");
        Intrinsics.checkNotNullParameter(feedDataSource, "translationsRepository");
        this.binding = adapterItemAuthProviderBinding;
        this.onAuthProviderClick = onAuthProviderClickListener;
        this.translationsRepository = feedDataSource;
        MaterialButton materialButton = adapterItemAuthProviderBinding.actionButton;
        // A null actionButton is reported under the name authProviderButton and ends construction,
        // so the field is never null.
        Intrinsics.checkNotNullExpressionValue(materialButton, "authProviderButton");
        this.authProviderButton = materialButton;
    }
}
