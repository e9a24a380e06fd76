/*
 * Binds a media widget item. Its constructors map ten slots of the layout and keep eight views in
 * fields, plus four alias fields named after layout ids. It shows the string of an optional
 * LiveData in the label text view. A change the library reports for local field 0 sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and, if
 * either bit is set, copies the LiveData's current value into the label.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WidgetMediaItemBinding extends ViewDataBinding {
  /**
   * Slots of the views found by id rather than by binding tag: 2 is the media container, and 3 to
   * 9 are the title, location icon, location, description, preview images, document and link
   * previews list, and image gallery.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2. Always read
   * and written under this object's lock.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mediaContainer, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.locationIcon, 4);
    sViewsWithIds.put(R.id.location, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.previewImages, 7);
    sViewsWithIds.put(R.id.mediaWidgetItemDocumentsAndLinkPreviews, 8);
    sViewsWithIds.put(R.id.imageGallery, 9);
  }

  public WidgetMediaItemBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 10, null, sViewsWithIds));
  }

  /**
   * The slot order decides which view lands in each field: title holds the view with id
   * description (slot 6), subtitle the location (slot 5), image the location icon (slot 4),
   * container the preview images (slot 7), and caption the view with id title (slot 3).
   */
  private WidgetMediaItemBinding(View root, Object[] bindings) {
    this(null, root, (MaterialTextView) bindings[6], (ComposeView) bindings[9], (MaterialTextView) bindings[5]
        , (ImageView) bindings[4], (RecyclerView) bindings[8], (FrameLayout) bindings[7]
        , (MaterialTextView) bindings[3], (TextView) bindings[1]);
    ConstraintLayout mediaContainer = (ConstraintLayout) bindings[2];
    ((CardView) bindings[0]).setTag(null);
    // The label in slot 1 was found by its binding tag, so its tag is cleared the same way as the
    // root card's.
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Example: a LiveData change gives 0x1, and 0x1 & 0x3 = 0x1, so the label refreshes; a null
   * liveData field leaves the value null, and the label gets null text.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        LiveData liveData = this.liveData;
        String liveDataValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (liveData != null) {
                    liveDataValue = (String) liveData.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, liveDataValue);
        }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * With a single local field slot, 0 is the only valid id; its changes go to liveData(), and any
   * other id returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return liveData((LiveData) object, fieldId);
        default :
            return false;
    }
  }
  /**
   * Field id 0 means the whole LiveData changed; only then is bit 0x1 set and true returned, so
   * the library schedules a rebind.
   */
  private boolean liveData(LiveData liveData, int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    public final MaterialTextView title;
    public final ComposeView composeView;
    public final MaterialTextView subtitle;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final FrameLayout container;
    public final MaterialTextView caption;
    public final TextView label;
    /**
     * Source of the label's text, read each time executeBindings runs with dirty bits.
     */
    public LiveData liveData;
    // The names MediaWidgetViewHolder reads these views by (their layout ids).
    public final MaterialTextView location;
    public final MaterialTextView description;
    public final ImageView locationIcon;
    public final FrameLayout previewImages;

    public WidgetMediaItemBinding(Object $internalSetter, View rootView,
            MaterialTextView title, ComposeView composeView, MaterialTextView subtitle,
            ImageView image, RecyclerView recyclerView, FrameLayout container,
            MaterialTextView caption, TextView label) {
        super($internalSetter, rootView, 1);
        this.title = title;
        this.composeView = composeView;
        this.subtitle = subtitle;
        this.image = image;
        this.recyclerView = recyclerView;
        this.container = container;
        this.caption = caption;
        this.label = label;
        // Each alias points at the same view object as the field it is copied from, so either name
        // reaches the same view.
        this.location = subtitle;
        this.description = title;
        this.locationIcon = image;
        this.previewImages = container;
    }

    public static WidgetMediaItemBinding bind(View view) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (WidgetMediaItemBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_widget_media);
    }

    public static WidgetMediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // loads the default binder mapper
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (WidgetMediaItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_widget_media, parent, attachToParent, null);
    }
}
