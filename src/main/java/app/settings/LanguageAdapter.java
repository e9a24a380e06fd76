/*
 * Shows a list of languages in a RecyclerView, one row per entry, with a flag on the selected
 * entry. Each row is created from a freshly inflated binding plus the shared listener, then bound
 * by position from the languages list. Each row's click handler receives that row's holder and
 * language.
 */
package app.settings;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse;

import app.databinding.AdapterItemLanguageBinding;

import app.onboard.ClickActionListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final LanguageSelectionListener onClickListener;

    /**
     * Not final, so the list can be replaced; a replacement shows up only at the next count or
     * bind, because nothing here calls a notify method.
     */
    public List<LanguagesResponse> languages;

    /**
     * The activity is stored as the selection listener, so it must implement
     * LanguageSelectionListener.
     */
    public LanguageAdapter(List<LanguagesResponse> languages, LanguageActivity onClickListener) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.languages = languages;
        this.onClickListener = onClickListener;
    }

    // Number of language rows.
    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    // Binds one language row and its click handler.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LanguagesResponse languagesResponse = this.languages.get(i);
        Intrinsics.checkNotNullParameter(languagesResponse, "language");
        AdapterItemLanguageBinding adapterItemLanguageBinding = holder.binding;
        adapterItemLanguageBinding.languageName.setText(languagesResponse.getDisplayedLanguageText());
        // The flag is visible only for the selected language; otherwise it is GONE, so it takes no
        // space in the row.
        adapterItemLanguageBinding.flagImage.setVisibility(languagesResponse.getSelected() ? 0 : 8);
        adapterItemLanguageBinding.getRoot().setOnClickListener(new ClickActionListener(8, holder, languagesResponse));
    }

    // Inflates a language row.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent for its layout parameters but not attached, because
        // RecyclerView adds the row itself.
        AdapterItemLanguageBinding inflate = AdapterItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LanguageViewHolder(inflate, this.onClickListener);
    }
}
