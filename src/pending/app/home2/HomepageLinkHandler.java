package app.home2;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.globalsearch.CallbackAdapter;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import links.ShowUrlCallback;

import app.actions2.DeepLinkRouter;

import app.session.FormattedText;

import app.image.BaseUrlResolver;
import app.image.JsonMapConverter;

/**
 * Handles homepage link and URL callbacks by type: 0 resolves an image URL, 1 opens a link,
 * anything else shows a URL dialog.
 */
public final class HomepageLinkHandler extends Lambda implements Function1 {

    public final int type;

    public final HomepageFragment fragment;

    public HomepageLinkHandler(HomepageFragment homepageFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = homepageFragment;
    }

    @Override
    // Function1
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "it");
                BaseUrlResolver prefs = this.fragment.imageUrlFormatError;
                if (prefs != null) {
                    // Resolution goes through the injected resolver; before injection it throws
                    // rather than returning an unresolved URL.
                    return prefs.resolveUrl(url);
                }
                Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatError");
                return null;
            case 1:
                String url2 = (String) obj;
                Intrinsics.checkNotNullParameter(url2, "url");
                // Relative links are joined to the session base URL before routing.
                DeepLinkRouter.route(this.fragment.getUrlNavigator(),
                        JsonMapConverter.withBaseUrl(url2, this.fragment.getSession().getBaseUrl()),
                        null, null, null, null,
                        30);
                return Unit.INSTANCE;
            default:
                String url3 = (String) obj;
                // A null URL, or a fragment with no activity, does nothing and still returns Unit.
                if (url3 != null) {
                    KProperty[] kPropertyArr = HomepageFragment.delegatedProperties;
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        HomepageViewModel viewModel = this.fragment.getViewModel();
                        LiveData translateText =
                                JsonMapConverter.translate(new FormattedText(0),
                                        new FormattedText(0),
                                        new FormattedText(R.string.shared_ok),
                                        new FormattedText(0),
                                        viewModel.translationsRepository);
                        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                        // Observing on the view lifecycle ties the dialog callback to the
                        // fragment's view, so it stops when the view is destroyed.
                        translateText.observe(viewLifecycleOwner, new CallbackAdapter(9,
                                new ShowUrlCallback(activity, url3, 2)));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
