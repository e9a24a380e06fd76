package app.render;

import android.content.Context;

import app.image.ColorParser;

/**
 * What a channel member row needs to label the member's role: the context for the role strings
 * and the ColorParser that knows the signed-in user. MemberViewHolder writes the label from them.
 */
public final class UserRoleRenderer {
    public final Context context;
    public final ColorParser colorParser;

    public UserRoleRenderer(Context context, ColorParser colorParser) {
        this.context = context;
        this.colorParser = colorParser;
    }
}
