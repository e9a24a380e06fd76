/*
 * Binds a layout whose only view is a WebView. It has no variables and no observed fields, so
 * running its bindings just clears a one-bit dirty mask. The view constructor maps that single
 * slot, clears its layout tag, stores this binding on the root and invalidates so that a first
 * bindings run is requested.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import com.quaranix.hhla.engage.android.R;

public final class WebViewBinding2 extends HomepageWidgetWebViewBinding {
  /**
   * Starts at 0, but the view constructor calls invalidateAll, which sets it to 1.
   * hasPendingBindings is then true until executeBindings runs.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public WebViewBinding2(Object _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, webView);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of adapter_item_widget_plugin (1 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public WebViewBinding2(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private WebViewBinding2(View root, Object[] bindings) {
        // Passes a null binding component and the WebView from slot 0. With a single slot, that
        // view is the root itself.
        this(null, root, (WebView) bindings[0]);
        ((WebView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
