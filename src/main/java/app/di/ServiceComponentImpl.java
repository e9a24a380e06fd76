/*
 * A Hilt view component with no bindings of its own: it keeps only the app component it was
 * created from and carries the marker interfaces so it can be passed wherever those types are
 * expected.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.attachments.ui.ChatEventMarker;
import service.ChatInputMarker;
import app.attachments.ui.ChatItemMarker;
import app.attachments.ui.ChatListMarker;
import service.ChatMessageMarker;
import service.ChatReplyMarker;
import app.attachments.ui.ContentMarker;

public final class ServiceComponentImpl implements
        ChatMessageMarker,
        ChatInputMarker,
        ChatItemMarker,
        ChatListMarker,
        ChatEventMarker,
        ContentMarker,
        ChatReplyMarker,
        dagger.hilt.android.components.ViewComponent,
        GeneratedComponent {

    /**
     * The only state; set in the constructor and never reassigned.
     */
    public final AppComponentImpl component;

    public ServiceComponentImpl(AppComponentImpl appComponent) {
        this.component = appComponent;
    }
}
