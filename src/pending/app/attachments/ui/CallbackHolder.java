package app.attachments.ui;

/**
 * Holds one callback reference that is fixed at construction.
 */
public final class CallbackHolder {
	public final nq.a_2 callback;

	public CallbackHolder(nq.a_2 callback) {
		this.callback = callback;
	}
}
