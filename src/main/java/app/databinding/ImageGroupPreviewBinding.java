/*
 * Abstract data-binding class for item_image_group_preview with no view fields; bind and inflate
 * return the concrete subclass that ViewDataBinding builds for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ImageGroupPreviewBinding extends ViewDataBinding {
	public static ImageGroupPreviewBinding bind(View view) {
		androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
		// Expects the root view of an inflated item_image_group_preview layout.
		return (ImageGroupPreviewBinding) ViewDataBinding.bind(null, view, R.layout.item_image_group_preview);
	}

	public static ImageGroupPreviewBinding inflate(LayoutInflater layoutInflater,
			ViewGroup viewGroup,
			boolean z) {
		androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
		return (ImageGroupPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_image_group_preview, viewGroup, z, null);
	}

	/**
	 * The argument order differs from the base: i becomes the local observer slot count and obj
	 * the binding component.
	 */
	public ImageGroupPreviewBinding(int i, View view, Object obj) {
		super(obj, view, i);
	}
}
