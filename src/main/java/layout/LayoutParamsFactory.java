package layout;

import android.view.ViewGroup;

/**
 * Layout params for a widget row, written from its caller (WidgetAdapter): the row takes the
 * parent's full width and its own height.
 */
public final class LayoutParamsFactory {
    private LayoutParamsFactory() {
    }

    public static ViewGroup.LayoutParams forParent(ViewGroup parent) {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
