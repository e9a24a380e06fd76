/*
 * Concrete binding for a timeline post header whose layout has several root views, so view mapping
 * and root tagging work on a View array. The public constructor maps eleven slots, one of them an
 * included view_avatar binding, and the private one passes the header's texts, images and avatar
 * binding to the base. Bindings, pending checks and invalidation are forwarded to the avatar
 * binding, and an all-fields change on it marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;


public final class TimelineHeaderBinding extends StoryHeaderBinding {
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags = -1L;

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		executeBindingsOn(this.avatarInclude);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.avatarInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks a full invalidation; bit 1 is left for avatar changes.
			this.dirtyFlags = 2;
		}
		this.avatarInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object object, int i2) {
		if (i != 0) {
			return false;
		}
		ViewAvatarBinding viewAvatarBinding = (ViewAvatarBinding) object;
		// Field id 0 stands for all avatar properties; only then is bit 1 set and a rebind
		// requested by the base class.
		if (i2 == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	public TimelineHeaderBinding(View[] views) {
		// Eleven slots: 0 is the ConstraintLayout, 1 the avatar binding included under it, and 2
		// to 10 come from sViewsWithIds.
		this(views, mapBindings(null, views, 11, sIncludes, sViewsWithIds));
}

private TimelineHeaderBinding(View[] views, Object[] boundViews) {
		super(null,
				views[0],
				(TextView) boundViews[5],
				(TextView) boundViews[9],
				(ImageView) boundViews[10],
				(TextView) boundViews[7],
				(ImageView) boundViews[6],
				(TextView) boundViews[8],
				(ViewAvatarBinding) boundViews[1],
				(ImageView) boundViews[3]);
		// These views have no field in the base binding; the casts still check their types.
		FlexboxLayout flexboxLayout = (FlexboxLayout) boundViews[4];
		ProgressBar progressBar = (ProgressBar) boundViews[2];
		ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
		constraintLayout.setTag(null);
		// Links the included avatar binding back to this containing binding.
		ViewDataBinding avatarBinding = this.avatarInclude;
		if (avatarBinding != null) {
			setContainedBinding(avatarBinding);
		}
		// Tags every root view in the array with this binding, the multi-root counterpart of
		// setting R.id.dataBinding on a single root.
		setRootTag(views);
		invalidateAll();
	}

	static {
		IncludedLayouts includedLayouts = new IncludedLayouts(11);
		sIncludes = includedLayouts;
		// The include sits inside the view in slot 0, and its binding is stored in slot 1.
		includedLayouts.setIncludes(0,
				new String[] {"view_avatar"},
				new int[] {1},
				new int[] {R.layout.view_avatar});
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.timelineHeaderProgressBar, 2);
		sViewsWithIds.put(R.id.timelineHeaderShareIndicator, 3);
		sViewsWithIds.put(R.id.flexboxLayout, 4);
		sViewsWithIds.put(R.id.authorNameTextView, 5);
		sViewsWithIds.put(R.id.separator, 6);
		sViewsWithIds.put(R.id.recipientNameTextView, 7);
		sViewsWithIds.put(R.id.targetOthers, 8);
		sViewsWithIds.put(R.id.createdTextView, 9);
		sViewsWithIds.put(R.id.moreImageView, 10);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
