/*
 * Text watcher reused by four owners, each chosen by kind and cast from the owner field: the
 * search input of SearchFragment, password auto-submit in PasswordFragment, and forwarding of
 * message changes in ChatBoxView and InputBox. Only onTextChanged is overridden.
 */
package app.search.ui;

import com.quaranix.messenger.android.feature.search.SearchViewModel;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.InputBox;

import contactdetails.BaseTextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class SearchTextWatcher extends BaseTextWatcher {
    public final int kind;
    /**
     * The owner is cast to its concrete type in each case, so a kind that doesn't match the
     * owner's type throws ClassCastException.
     */
    public final dagger.hilt.internal.GeneratedComponentManager owner;

    public SearchTextWatcher(dagger.hilt.internal.GeneratedComponentManager componentOwner, int i) {
        this.kind = i;
        this.owner = componentOwner;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            // Blank text, such as spaces only, posts an empty query instead of the raw text, and
            // null text posts nothing. postValue can be called from any thread and delivers the
            // value on the main thread.
            case 0:
                if (charSequence != null) {
                    SearchFragment this$0 = (SearchFragment) this.owner;
                    if (StringsKt.isBlank(charSequence)) {
                        this$0.getViewModel().queryInput.postValue("");
                    } else {
                        SearchViewModel viewModel = this$0.getViewModel();
                        String term = charSequence.toString();
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(term, "term");
                        viewModel.queryInput.postValue(term);
                    }
                }
                return;
            // Submits as soon as the entry reaches the length for its complexity: ordinal 0 at 4
            // characters and ordinal 1 at 6, while other ordinals never auto-submit. For example,
            // typing the fourth character at ordinal 0 calls submitPassword.
            case 1:
                PasswordFragment this$02 = (PasswordFragment) this.owner;
                KProperty[] kPropertyArr = PasswordFragment.bindingProperties;
                int ordinal = this$02.getPasswordComplexity().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1 && charSequence != null && charSequence.length() == 6) {
                        this$02.submitPassword();
                    }
                } else if (charSequence != null && charSequence.length() == 4) {
                    this$02.submitPassword();
                }
                return;
            // String.valueOf turns null text into the string "null" before it is forwarded.
            case 2:
                ((ChatBoxView) this.owner).onMessageChanged(String.valueOf(charSequence));
                return;
            default:
                ((InputBox) this.owner).onMessageChanged(String.valueOf(charSequence));
                return;
        }
    }
}
