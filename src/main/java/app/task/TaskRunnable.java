package app.task;

import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;

import app.attachments.ui.AudioAttachmentView;
import app.attachments.ui.ViewExtensionsKt;
import app.channel.ChatMessageViewHolder;
import kotlin.jvm.internal.Ref;

// Runs one of several deferred callbacks, selected by kind, with two captured arguments.
public final class TaskRunnable implements Runnable {
    /**
     * Selects which case run() executes: 18 is a voice row's playing progress. The other kinds of
     * this merged class (library internals and branches nothing builds) wait, out of the build, in
     * TaskRunnableLibraryCases.
     */
    public final int kind;
    /**
     * Meaning and type depend on kind. Each case casts this value itself, so a mismatched kind and
     * argument fails with ClassCastException only when run() executes.
     */
    public final Object firstArg;
    public final Object secondArg;


    /**
     * Nothing is checked here. A wrong argument type for the given kind only surfaces later, when
     * the task runs.
     */
    public TaskRunnable(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch returns or throws, so no case falls through into the next one.
        switch (this.kind) {
            case 18:
                ChatMessageViewHolder pageViewHolder = (VoiceMessageViewHolder) this.firstArg;
                Ref.IntRef progress = (Ref.IntRef) this.secondArg;
                ((AudioAttachmentView) pageViewHolder.contentView).getAudioProgress().setProgress(progress.element);
                AudioAttachmentView audioAttachmentView = (AudioAttachmentView) pageViewHolder.contentView;
                // The text shows the remaining time, which is duration minus current position,
                // both in player milliseconds.
                audioAttachmentView.getMessageData().setText(ViewExtensionsKt.formatDuration(audioAttachmentView.getMediaPlayer().getDuration() - audioAttachmentView.getMediaPlayer().getCurrentPosition()));
                return;
        }
    }
}
