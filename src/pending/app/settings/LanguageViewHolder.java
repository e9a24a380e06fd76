package app.settings;

import a8.y1_2;

import app.databinding.AdapterItemLanguageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one language row's binding and the listener it reports clicks to.
 */
public final class LanguageViewHolder extends y1_2 {

    public final AdapterItemLanguageBinding binding;

    public final MessageBubbleView onClickListener;

    public LanguageViewHolder(AdapterItemLanguageBinding binding, MessageBubbleView onClickListener) {
        // The root view is passed up before the null checks run.
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.binding = binding;
        this.onClickListener = onClickListener;
    }
}
