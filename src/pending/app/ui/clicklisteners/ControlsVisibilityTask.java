/*
 * A Runnable holding a PlayerControls and a kind; run performs one control-bar step chosen by
 * kind. Kinds 0 to 4 refresh the bars, start one of the controller's animators, or set the UX
 * state to 2. Kind 3 also schedules the controller's timeout runnable 2000 ms out. Kind 5 applies
 * the controller's minimal-mode flag to the minimal controls, the time bar and each shown button.
 * Any other kind reflows the bottom bar: leading basic controls move into the extra-controls
 * container when they don't fit, and the overflow panel is hidden when they do.
 */
package app.ui.clicklisteners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.hhla.engage.android.R;

import java.util.ArrayList;

public final class ControlsVisibilityTask implements Runnable {
    public final int kind;
    public final PlayerControls controller;

    public ControlsVisibilityTask(PlayerControls controls, int kind) {
        this.kind = kind;
        this.controller = controls;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.kind) {
            case 0:
                this.controller.updateBars();
                break;
            case 1:
                this.controller.fadeOutAnimator.start();
                break;
            case 2:
                this.controller.progressAnimator.start();
                break;
            case 3: {
                this.controller.mainAnimator.start();
                // Scheduled right after the main animator starts, so the timeout runs 2000 ms
                // after this step.
                this.controller.postDelayedAction(2000L, this.controller.timeoutRunnable);
                break;
            }
            case 4: {
                controller.setUxState(2);
                break;
            }
            case 5: {
                View view = this.controller.minimalControls;
                // INVISIBLE rather than GONE keeps the minimal controls' layout space when they
                // are hidden.
                if (view != null)
                    view.setVisibility(controller.isMinimalMode ? View.VISIBLE : View.INVISIBLE);

                View view2 = controller.timeBar;
                if (view2 != null) {
                    int r1 = controller.playerControlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // Minimal mode drops the time bar's bottom margin to 0; otherwise it uses
                        // the exo_styled_progress_margin_bottom dimension.
                        marginLayoutParams.bottomMargin = controller.isMinimalMode ? 0 : r1;
                        view2.setLayoutParams(marginLayoutParams);
                    }

                    if (view2 instanceof ProgressIndicator) {
                        ProgressIndicator indicator = (ProgressIndicator) view2;

                        // Minimal mode hides the scrubber at scale 0. UX state 1 shows it at scale
                        // 0. Any state other than 3 shows it at full scale. In state 3 outside
                        // minimal mode the scrubber is left untouched. Each branch first cancels a
                        // running scale animation so it cannot overwrite the values set here.
                        if (controller.isMinimalMode) {
                            if (indicator.scaleAnimator.isStarted()) {
                                indicator.scaleAnimator.cancel();
                            }
                            indicator.scrubberHidden = true;
                            indicator.scrubberScale = 0.0f;
                            indicator.invalidate(indicator.bounds);
                        } else if (controller.uxState == 1) {
                            if (indicator.scaleAnimator.isStarted()) {
                                indicator.scaleAnimator.cancel();
                            }
                            indicator.scrubberHidden = false;
                            indicator.scrubberScale = 0.0f;
                            indicator.invalidate(indicator.bounds);
                        } else if (controller.uxState != 3) {
                            if (indicator.scaleAnimator.isStarted()) {
                                indicator.scaleAnimator.cancel();
                            }
                            indicator.scrubberHidden = false;
                            indicator.scrubberScale = 1.0f;
                            indicator.invalidate(indicator.bounds);
                        }
                    }
                }

                // i is still 0 here because no earlier branch in this call has used it.
                ArrayList targetsFaded = (ArrayList) controller.shownButtons;
                int length = targetsFaded.size();
                while (i < length) {
                    Object obj = targetsFaded.get(i);
                    i++;
                    View v = (View) obj;
                    // A button is made INVISIBLE only when minimal mode is on and
                    // shouldHideInMinimalMode accepts it. Every other shown button is made
                    // VISIBLE.
                    boolean targetFadedAndLocked = controller.isMinimalMode && PlayerControls.shouldHideInMinimalMode(v);
                    v.setVisibility(targetFadedAndLocked ? View.INVISIBLE : View.VISIBLE);
                }
                break;
            }
            default: {
                ViewGroup viewGroup = controller.basicControls;
                // Both containers must exist; otherwise the reflow is skipped.
                if (viewGroup == null) return;
                ViewGroup viewGroup2 = controller.extraControls;
                if (viewGroup2 == null) return;

                // Available width is the control view's width minus its left and right padding.
                int minPaddings = controller.playerControlView.getWidth() - controller.playerControlView.getPaddingLeft() -
                        controller.playerControlView.getPaddingRight();

                // move every extra control except the last one back into the basic controls
                while (viewGroup2.getChildCount() > 1) {
                    // Taking the second-to-last child each time and inserting it at index 0 keeps
                    // the moved controls in their original order. For example, extra [a, b, last]
                    // becomes basic [a, b, ...existing] and extra [last].
                    View view3 = viewGroup2.getChildAt(viewGroup2.getChildCount() - 2);
                    viewGroup2.removeViewAt(viewGroup2.getChildCount() - 2);
                    viewGroup.addView(view3, 0);
                }

                View view = controller.overflowShowButton;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // Needed width is the time view plus every basic control except the last child,
                // each measured with margins.
                int k = PlayerControls.getWidthWithMargins(controller.timeView);
                int childCount = viewGroup.getChildCount() - 1;
                for (int i2 = 0; i2 < childCount; i2++) {
                    k += PlayerControls.getWidthWithMargins(viewGroup.getChildAt(i2));
                }
                // Example: available 300, time view 60 and three 100-wide controls before the last
                // child give 360, which is over 300. Showing a 40-wide overflow button raises it
                // to 400. Removing the first control gives 300, which fits, so exactly one control
                // moves.
                if (k > minPaddings) {
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        k += PlayerControls.getWidthWithMargins(view);
                    }

                    // collect leading controls until the rest fits
                    ArrayList arrayResult = new ArrayList();
                    for (int i4 = 0; i4 < childCount; i4++) {
                        View childAt = viewGroup.getChildAt(i4);
                        k -= PlayerControls.getWidthWithMargins(childAt);
                        arrayResult.add(childAt);
                        if (k <= minPaddings) {
                            break;
                        }
                    }
                    if (!arrayResult.isEmpty()) {
                        // The collected views come off the front of the basic controls. Each is
                        // then inserted just before the last child of the extra container, so
                        // their order is kept.
                        viewGroup.removeViews(0, arrayResult.size());
                        for (; i < arrayResult.size(); i++) {
                            View childAt = (View) arrayResult.get(i);
                            viewGroup2.addView(childAt, viewGroup2.getChildCount() - 1);
                        }
                    }
                    return;
                }

                // When everything fits and the overflow panel is visible, the hide animation
                // starts unless it is already running. The show animation is cancelled first so
                // the two do not run together.
                if (controller.extraControlsScrollView != null && controller.extraControlsScrollView.getVisibility() == View.VISIBLE) {
                    ValueAnimator varValueAnimator = controller.overflowHideAnimator;
                    if (!varValueAnimator.isStarted()) {
                        controller.overflowShowAnimator.cancel();
                        varValueAnimator.start();
                    }
                    return;
                }
            }
        }
    }
}
