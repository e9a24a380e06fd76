/*
 * Runs a no-argument action chosen by kind. Kind 0 toggles one image's selection in a
 * ShareToExternalNetworkViewModel, capped at the network's maximum, and then rewrites the
 * selection label in the post state. Kind 1, set by the j1_2 constructor, calls h with the index
 * on the captured state. Any other kind returns a Boolean computed from the list state held in
 * model. Kinds 0 and 1 both go through updateSelection, which switches on kind again.
 */
package advocacy.ui;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.community.StringResolver;

import u1.b3_2;
import u1.j1_2;

public final class SelectionLambda extends oq.s_2 implements nq.a_2 {
    public final int kind;
    public final int index;
    public final Object model;

    /**
     * model must match the kind: the view model for kind 0, and a k1.d0_2 for any kind other than
     * 0 or 1.
     */
    public SelectionLambda(int index, int kind, Object model) {
        super(0);
        this.kind = kind;
        this.model = model;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        zp.z_2 unit = zp.z_2.a;
        switch (this.kind) {
            case 0:
                updateSelection();
                return unit;
            case 1:
                updateSelection();
                return unit;
            default: {
                k1.d0_2 listState = (k1.d0_2) this.model;
                k1.w_2 lastVisibleItem = (k1.w_2) aq.m0_2.lastOrNull(listState.f().e());
                Boolean reachedEnd;
                // With no last element the result is true. Otherwise the element's a field is
                // compared with listState.f().f() - 1 - index. For example, f().f() of 20 and
                // index 5 give 14, so an a of 14 or more yields true.
                if (lastVisibleItem == null) {
                    reachedEnd = Boolean.TRUE;
                } else {
                    int threshold = listState.f().f() - 1 - this.index;
                    reachedEnd = lastVisibleItem.a >= threshold;
                }
                return reachedEnd;
            }
        }
    }

    public SelectionLambda(int index, j1_2 scrollState) {
        super(0);
        this.kind = 1;
        this.index = index;
        this.model = scrollState;
    }

    public final void updateSelection() {
        int kind = this.kind;
        int index = this.index;
        Object model = this.model;
        switch (kind) {
            case 0: {
                ShareToExternalNetworkViewModel viewModel = (ShareToExternalNetworkViewModel) model;
                MutableStateFlow selectedImagesState = viewModel.selectedImagesState;
                List images = ((AdvocacyPreviewUiModel) selectedImagesState.getValue()).images;
                int selectedAfter = 0;
                int selectedBefore = 0;
                // An empty list skips the loop and leaves the count at 0. The count throws if it
                // overflows int.
                if (!(images instanceof Collection) || !images.isEmpty()) {
                    Iterator iterator = images.iterator();
                    while (iterator.hasNext()) {
                        if (((ImagePreviewUiModel) iterator.next()).selected && ++selectedBefore < 0) {
                            aq.d0_2.throwCountOverflow();
                        }
                    }
                }
                int maxSelection = ((NetworkConnectionUiModel) viewModel.networkState.getValue()).maxSelection;
                Object current;
                AdvocacyPreviewUiModel preview;
                List mutableImages;
                // Toggle the image, but never select more than the allowed maximum
                do {
                    // Each pass rebuilds the copy from the latest value, and the compare-and-set
                    // retries if another update replaced the state in the meantime.
                    current = selectedImagesState.getValue();
                    preview = (AdvocacyPreviewUiModel) current;
                    mutableImages = aq.m0_2.toMutableList(preview.images);
                    // An image becomes selected only if it was unselected and selectedBefore
                    // differs from maxSelection, and a selected image always becomes unselected.
                    // With max 3 and 3 selected, tapping an unselected image leaves it unselected,
                    // while tapping a selected one frees a slot.
                    boolean select = selectedBefore != maxSelection && !((ImagePreviewUiModel) mutableImages.get(index)).selected;
                    mutableImages.set(index, ImagePreviewUiModel.copy((ImagePreviewUiModel) mutableImages.get(index), select));
                } while (!selectedImagesState.compareAndSet(current, AdvocacyPreviewUiModel.copy(preview, mutableImages, null, null, 111)));
                // Counting again after the update gives the number shown in the label, which stays
                // equal to selectedBefore when a selection was refused.
                List updatedImages = ((AdvocacyPreviewUiModel) selectedImagesState.getValue()).images;
                if (!(updatedImages instanceof Collection) || !updatedImages.isEmpty()) {
                    Iterator iterator = updatedImages.iterator();
                    while (iterator.hasNext()) {
                        if (((ImagePreviewUiModel) iterator.next()).selected && ++selectedAfter < 0) {
                            aq.d0_2.throwCountOverflow();
                        }
                    }
                }
                MutableStateFlow postState;
                Object currentPost;
                ShareToExternalNetworkUiModel uiModel;
                Object[] formatArgs;
                do {
                    postState = viewModel.postState;
                    currentPost = postState.getValue();
                    uiModel = (ShareToExternalNetworkUiModel) currentPost;
                    // The label is the advocacy_images_selected string formatted with the new
                    // count and the maximum, e.g. 2 and 5. Only that field of the post state is
                    // replaced, using the same compare-and-set retry.
                    formatArgs = new Object[]{selectedAfter, maxSelection};
                } while (!postState.compareAndSet(currentPost, ShareToExternalNetworkUiModel.copy(uiModel, null, null, null, null, null, null, null, null, ((StringResolver) viewModel.translationRepository).format(R.string.advocacy_images_selected, formatArgs), null, null, 1791)));
                return;
            }
            default:
                ((b3_2) (j1_2) model).h(index);
                return;
        }
    }
}
