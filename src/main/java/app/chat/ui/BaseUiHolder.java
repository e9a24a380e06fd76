/*
 * Common base for the search result row holders: it keeps the bound model in uiModel and makes
 * each subclass draw a GlobalSearchEntityUiModel in bind.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import search2.GlobalSearchEntityUiModel;

public abstract class BaseUiHolder extends RecyclerView.ViewHolder {

    /**
     * Public and mutable; each subclass decides in its own bind whether to set it.
     */
    public GlobalSearchEntityUiModel uiModel;

    public BaseUiHolder(@NonNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "view");
    }

    public abstract void bind(@NonNull GlobalSearchEntityUiModel uiModel);

}
