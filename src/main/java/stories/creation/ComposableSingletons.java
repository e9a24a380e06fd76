package stories.creation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import com.quaranix.hhla.engage.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The icons of the camera and gallery buttons of app.media.ShareMediaHelpers'
 * setFabElevationBottomContextMenuMode, which ComposeCache keeps as composable lambdas: each draws
 * its drawable.
 */
public final class ComposableSingletons extends Lambda implements Function2 {
    /** The camera button's icon. */
    public static final ComposableSingletons primaryContent = new ComposableSingletons(R.drawable.ic_camera_light);
    /** The gallery button's icon. */
    public static final ComposableSingletons secondaryContent = new ComposableSingletons(R.drawable.ic_media);

    public final int icon;

    public ComposableSingletons(int icon) {
        super(2);
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // No changed parameters plus a skippable composer means the body is skipped.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, composer, 0);
        androidx.compose.foundation.ImageKt.Image(painter, null, null, null, null, 0.0F, null, composer, 56, 124);
        return Unit.INSTANCE;
    }
}
