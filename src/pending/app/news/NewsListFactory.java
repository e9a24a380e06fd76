/*
 * Produces the news list's parts on demand for a NewsFragment: kind 0 builds the layout manager,
 * and any other kind builds the NewsAdapter. The fragment is captured at construction but read
 * only when invoke runs, so its injected fields must be set by then.
 */
package app.news;

import android.content.Context;

import feature.image.ImageLoader;
import app.shared.SharedPrefsStorage;
import com.quaranix.messenger.android.feature.home.news.NewsAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsListFactory extends Lambda implements Function0
{
    public final int kind;
    public final NewsFragment fragment;

    public NewsListFactory(final NewsFragment fragment, final int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final NewsFragment fragment = this.fragment;
        switch (kind) {
            default: {
                ImageLoader imageLoader = fragment.imageLoader;
                SharedPrefsStorage resultType = null;
                if (imageLoader == null) {
                    // throwUninitializedPropertyAccessException throws, so a missing imageLoader
                    // never reaches the adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    imageLoader = null;
                }
                final SharedPrefsStorage sharedPrefsStorage = fragment.sharedPrefsStorage;
                if (sharedPrefsStorage != null) {
                    resultType = sharedPrefsStorage;
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                }
                // The fragment fills the adapter's first two parameters.
                return new NewsAdapter(fragment, fragment, imageLoader, resultType);
            }
            case 0: {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this kind must run after attachment.
                final Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                return new SmootherScrollingLinearLayoutManager(requireContext, 0, false, false, 30);
            }
        }
    }
}
