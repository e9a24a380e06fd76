/*
 * A no-argument function whose result depends on the index given at construction. Index 0 builds
 * an AuthProviderAdapter from the owning fragment and its translations repository, and any other
 * index returns the fragment's host activity.
 */
package app.onboard;

import androidx.fragment.app.FragmentActivity;
import app.community.FeedDataSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Lazy dependency provider for fragment initialization
public final class LazyDependencyProvider extends Lambda implements Function0 {
    public final int index;
    public final OnboardingLoginFragment owner;

    public LazyDependencyProvider(OnboardingLoginFragment fragment, int i) {
        super(0);
        this.index = i;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                FeedDataSource repository = owner.translationsRepository;
                if (repository == null) {
                    // This throws when the repository field was never assigned, so the null
                    // assignment after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("translationRepository");
                    repository = null;
                }
                return new AuthProviderAdapter(owner, repository);
            default:
                // requireActivity throws while the fragment is detached, so this branch must only
                // be invoked while it is attached.
                FragmentActivity requiredActivity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity(...)");
                return requiredActivity;
        }
    }
}
