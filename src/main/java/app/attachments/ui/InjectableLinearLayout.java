/*
 * A LinearLayout base that injects its dependencies through Dagger Hilt from its constructor, with
 * kind choosing the concrete view. Kind 0 fills an AttachmentDocs with a transfer manager, an
 * opener and the attachment DAO. Kind 1 fills a ChatBoxView with a Markwon editor and a settings
 * store, and any other kind fills an InputBox with Markwon and its editor. The component manager
 * is created on first use and reused, and the injected flag limits injection to one run per
 * instance.
 */
package app.attachments.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quaranix.messenger.android.views.AttachmentDocs;
import com.quaranix.messenger.android.views.ChatBoxView;
import com.quaranix.messenger.android.views.InputBox;

import app.di.AppComponentImpl;
import app.di.ServiceComponentImpl;
import service.ChatInputMarker;
import service.ChatMessageMarker;
import app.persistence.dao.AbstractQueryDao;
import app.sync2.AttachmentUploadManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableLinearLayout extends LinearLayout implements GeneratedComponentManager {
	public ViewComponentManager componentManager;
	public boolean injected;
	public final int kind;

	public InjectableLinearLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		// The two-argument constructor always selects kind 1, so only a ChatBoxView may use it.
		this.kind = 1;
		// Injection runs inside this constructor, before any subclass constructor body executes.
		injectIfNeeded();
	}

	public InjectableLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int kind) {
		super(context, attributeSet, defStyleAttr, defStyleRes);
		this.kind = kind;
		injectIfNeeded();
	}

	@Override
	public final Object generatedComponent() {
		// Every kind returns the same manager's component; the switch does not change the result.
		switch (this.kind) {
			case 1:
				ViewComponentManager componentManager = getComponentManager();
				return componentManager.generatedComponent();
			default:
				ViewComponentManager componentManager2 = getComponentManager();
				return componentManager2.generatedComponent();
			case 0:
				ViewComponentManager componentManager3 = getComponentManager();
				return componentManager3.generatedComponent();
		}
	}

	public final ViewComponentManager getComponentManager() {
		switch (this.kind) {
			case 1:
				// The manager is created lazily and cached, so every later call shares one
				// instance.
				if (this.componentManager == null) {
					this.componentManager = createComponentManager();
				}
				return this.componentManager;
			default:
				if (this.componentManager == null) {
					this.componentManager = createComponentManager();
				}
				return this.componentManager;
			case 0:
				if (this.componentManager == null) {
					this.componentManager = createComponentManager();
				}
				return this.componentManager;
		}
	}

	public final ViewComponentManager createComponentManager() {
		switch (kind) {
			case 1:
				return new ViewComponentManager(this, false);
			default:
				return new ViewComponentManager(this, false);
			case 0:
				return new ViewComponentManager(this, false);
		}
	}

	public final void injectIfNeeded() {
		switch (this.kind) {
			case 1:
				// Setting the flag first turns repeated calls into no-ops.
				if (!injected) {
					injected = true;
					// The component is cast to the kind's marker entry point and then to
					// ServiceComponentImpl, to reach the app component's providers directly.
					ChatInputMarker helper = (ChatInputMarker) generatedComponent();
					// This cast throws unless a kind-1 instance really is a ChatBoxView; the same
					// holds for the other kinds' casts.
					ChatBoxView view = (ChatBoxView) this;
					AppComponentImpl impl = ((ServiceComponentImpl) helper).component;
					view.markwonEditor = (io.noties.markwon.editor.MarkwonEditor) impl.markwonEditorProvider.get();
					view.featureManager = impl.createSettingsStore();
				}
				return;
			default:
				if (!injected) {
					injected = true;
					ChatItemMarker model = (ChatItemMarker) generatedComponent();
					InputBox box = (InputBox) this;
					AppComponentImpl imp = ((ServiceComponentImpl) model).component;
					box.markwon = (io.noties.markwon.Markwon) imp.markwonProvider.get();
					box.markwonEditor = (io.noties.markwon.editor.MarkwonEditor) imp.markwonEditorProvider.get();
				}
				return;
			case 0:
				if (!this.injected) {
					this.injected = true;
					ChatMessageMarker entryPoint = (ChatMessageMarker) generatedComponent();
					AttachmentDocs docs = (AttachmentDocs) this;
					AppComponentImpl component = ((ServiceComponentImpl) entryPoint).component;
					docs.fileTransferManager = (AttachmentUploadManager) component.fileTransferManagerProvider.get();
					// The opener is built fresh from the component rather than taken from a
					// provider.
					docs.fileSharingManager = AppComponentImpl.newAttachmentOpener(component);
					docs.attachmentDao = (AbstractQueryDao) component.attachmentDaoProvider.get();
				}
				return;
		}
	}

}
