/*
 * Concrete binding for a contact header: a CardView root, a frame holding an included view_avatar
 * binding, cover views, and name and job title texts. The public constructor maps nine slots; the
 * private one hands them to the base class, links the avatar binding and invalidates everything.
 * executeBindings, hasPendingBindings and invalidateAll also act on the avatar binding, and an
 * all-fields change on that binding sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;


public final class MenuScreenContactBinding extends UserDetailsHeaderBinding {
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
			// Bit 2 is kept apart from bit 1, which onFieldChange uses for avatar changes.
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
		// Field id 0 means all properties changed; returning true makes the base class request a
		// rebind.
		if (i2 == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	public MenuScreenContactBinding(View view) {
		// Nine slots: 0 is the CardView root, 1 the frame holding the include, 2 the avatar
		// binding, and 3 to 8 the views listed in sViewsWithIds.
		this(view, mapBindings(null, view, 9, sIncludes, sViewsWithIds));
}

private MenuScreenContactBinding(View view, Object[] boundViews) {
		super(null,
				view,
				(FrameLayout) boundViews[1],
				(ConstraintLayout) boundViews[3],
				(ViewAvatarBinding) boundViews[2],
				(View) boundViews[6],
				(AppCompatImageView) boundViews[4],
				(View) boundViews[5],
				(TextView) boundViews[8],
				(TextView) boundViews[7]);
		// Clears the binding tags that were used only to find these views during mapping.
		this.frameLayout.setTag(null);
		CardView cardView = (CardView) boundViews[0];
		cardView.setTag(null);
		// Links the included avatar binding back to this containing binding.
		ViewDataBinding avatarBinding = this.avatarInclude;
		if (avatarBinding != null) {
			setContainedBinding(avatarBinding);
		}
		// Lets DataBindingUtil.getBinding find this binding from the root view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		IncludedLayouts includedLayouts = new IncludedLayouts(9);
		sIncludes = includedLayouts;
		includedLayouts.setIncludes(1,
				new String[] {"view_avatar"},
				new int[] {2},
				new int[] {R.layout.view_avatar});
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.contactContainerLayout, 3);
		sViewsWithIds.put(R.id.menuScreenContactCoverImage, 4);
		sViewsWithIds.put(R.id.menuScreenContactCoverImageReplacement, 5);
		sViewsWithIds.put(R.id.menuScreenContactCoverGradientBackground, 6);
		sViewsWithIds.put(R.id.menuScreenContactName, 7);
		sViewsWithIds.put(R.id.menuScreenContactJobTitle, 8);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
