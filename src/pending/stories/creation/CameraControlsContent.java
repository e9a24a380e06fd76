/*
 * Re-invokes one of two composables with the arguments captured at construction. The constructor
 * used sets kind: the first (kind 0) leads to FlowUtils.content, and the second (kind 1), whose
 * parameters come in a different order, leads to ShareMediaHelpers.VideoPlayerContent. Both paths
 * pass the same captured navigator, modifier, strings, click action and flag words.
 */
package stories.creation;

import base.Unit;

import com.bumptech.glide.ComposeFlags;

import compose.ComposeContentHolder;

import flow.FlowUtils;

import functions.ClickAction;
import functions.Function2;

import jvm.Lambda;

import app.media.ShareMediaHelpers;

import modifier.ComposeModifier;

import app.task.AppNavigator;

public final class CameraControlsContent extends Lambda implements Function2 {
    public final int kind;
    public final AppNavigator navigator;
    public final ComposeModifier modifier;
    public final String title;
    public final String description;
    public final ClickAction onClick;
    /**
     * flags and changed are the flag words of the original call; they are passed on again
     * unchanged except for the bit added in render().
     */
    public final int flags;
    public final int changed;

    public CameraControlsContent(AppNavigator navigator, ComposeModifier modifier, String title, String description, ClickAction onClick, int flags, int changed) {
        super(2);
        this.kind = 0;
        this.navigator = navigator;
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Sets the same fields as the first constructor; only the argument order and the kind differ,
     * so callers must follow the order of the signature they use.
     */
    public CameraControlsContent(AppNavigator navigator, String title, ComposeModifier modifier, ClickAction onClick, String description, int flags, int changed) {
        super(2);
        this.kind = 1;
        this.navigator = navigator;
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.description = description;
        this.flags = flags;
        this.changed = changed;
    }

    public final void render(ComposeContentHolder composer, int n) {
        int kind = this.kind;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                // flags | 1 sets bit 0 before updateChangedFlags, so 6 becomes 7; the n passed in
                // by the composer is not used.
                FlowUtils.content(ComposeFlags.updateChangedFlags(flags | 1), this.changed, composer, this.modifier, this.navigator, this.title, this.description, this.onClick);
                return;
            }
            default: {
                ShareMediaHelpers.VideoPlayerContent(ComposeFlags.updateChangedFlags(flags | 1), this.changed, composer, this.modifier, this.navigator, this.title, this.description, this.onClick);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.render((ComposeContentHolder) composer, ((Number) changed).intValue());
                return unit;
            default:
                this.render((ComposeContentHolder) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
