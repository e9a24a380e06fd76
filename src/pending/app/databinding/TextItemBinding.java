package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding built from a set of root views, with the text view taken from them.
 */
public final class TextItemBinding extends TextItemBindingBase {
  public long dirtyFlags = -1L;

  public TextItemBinding(View[] _root) {
    // Only the first entry of the returned array is used, and it is cast to TextView.
    super(null, _root[0], (TextView) androidx.databinding.i_2.W(_root, 1, null, null)[0]);
    this.textView.setTag(null);
    // The root views are registered before T() so the invalidation applies to a fully wired
    // binding.
    this.b0(_root);
    this.T();
  }

  @Override
  public final void O() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final void T() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    Z();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean X(int localFieldID, int fieldID, Object object) {
    return false;
  }

}
