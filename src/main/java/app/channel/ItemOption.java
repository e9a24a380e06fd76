/*
 * Holds one bottom-sheet option: a text resource, an icon, a style resource and a callback.
 * ClickListener kind 0 invokes the callback with the container's context. Two options are equal
 * only when all four fields match, and the callback is compared with equals.
 */
package app.channel;

import com.quaranix.hhla.engage.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemOption {
    public final Function1 clickCallback;
    public final int icon;
    public final int style;
    public final int textResource;

    public ItemOption(int textResource, int icon, int style, Function1 clickCallback) {
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
        this.textResource = textResource;
        this.icon = icon;
        this.style = style;
        this.clickCallback = clickCallback;
    }

    public ItemOption(int textResource, int icon, Function1 clickCallback) {
        // Options built without a style use BottomSheetOption_General.
        this(textResource, icon, R.style.BottomSheetOption_General, clickCallback);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemOption)) {
            return false;
        }
        ItemOption itemOption = (ItemOption) other;
        if (this.textResource != itemOption.textResource || this.icon != itemOption.icon || this.style != itemOption.style || !Intrinsics.areEqual(this.clickCallback, itemOption.clickCallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines all four fields with a multiplier of 31. For example, textResource 1,
        // icon 2 and style 3 give ((1*31+2)*31+3)*31 = 31806, plus the callback's hash.
        return this.clickCallback.hashCode() + ((Integer.hashCode(this.style) + ((Integer.hashCode(this.icon) + (Integer.hashCode(this.textResource) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ItemOption(textResource=" + this.textResource + ", icon=" + this.icon + ", style=" + this.style + ", clickCallback=" + this.clickCallback + ")";
    }
}
