/*
 * Binding for a text item whose layout has more than one root view; it maps the single TextView,
 * clears its tag, tags the roots with itself and marks itself dirty, with no data to bind
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding extends TextItemBindingBase {
  public long dirtyFlags = -1L;

  public TextItemBinding(View[] _root) {
    // The array form of mapBindings walks all the roots; the one TextView is slot 0, and the first
    // root becomes the superclass root.
    super(null, _root[0], (TextView) mapBindings(null, _root, 1, null, null)[0]);
    this.textView.setTag(null);
    // Tags each root view with this binding, since the layout has more than one root.
    this.setRootTag(_root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
