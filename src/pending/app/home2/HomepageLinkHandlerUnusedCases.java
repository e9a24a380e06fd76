// Out of the build: HomepageLinkHandler's URL dialog (any type but 0 and 1), which no file
// constructs, moved here verbatim with the imports only it uses. Types 0 (an image URL resolved)
// and 1 (a link opened), which HomepageContentComposable hands to StoryCarousel, stay in the class.
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.globalsearch.CallbackAdapter;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.homepages.HomepageViewModel;
import kotlin.reflect.KProperty;
import links.ShowUrlCallback;
import app.session.FormattedText;

    // invoke:
        switch (type) {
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
