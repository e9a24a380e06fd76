/*
 * Provides no-argument factories chosen by kind. Kind 0 creates a new MediaRecorder on each call,
 * kind 7 creates a new RecipientSummary, and every other kind returns Unit. Callers use the shared
 * static instances instead of constructing their own.
 */
package app.channel;

import android.media.MediaRecorder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentFactory extends Lambda implements Function0 {
    public static final ComponentFactory mediaRecorderFactory = new ComponentFactory(0);
    public static final ComponentFactory fileFactory = new ComponentFactory(4);
    public static final ComponentFactory streamFactory;
    public static final ComponentFactory nullFactory;
    public static final ComponentFactory pageFactory;
    public static final ComponentFactory unitFactory;
    public final int kind;

    static {
        // Instances for kinds 1 to 3 are created but not kept
        new ComponentFactory(1);
        new ComponentFactory(2);
        new ComponentFactory(3);
        streamFactory = new ComponentFactory(5);
        nullFactory = new ComponentFactory(6);
        pageFactory = new ComponentFactory(7);
        unitFactory = new ComponentFactory(8);
    }

    public ComponentFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Every call returns a fresh recorder that is not shared between callers.
                return new MediaRecorder();
            case 7:
                return new RecipientSummary();
            default:
                // Kinds 1 to 6 and 8 all end here.
                return unit;
        }
    }
}
