/*
 * Wraps a single no-argument Kotlin function in a final field.
 */
package app.attachments.ui;

public final class CallbackHolder {
	public final kotlin.jvm.functions.Function0 callback;

	public CallbackHolder(kotlin.jvm.functions.Function0 callback) {
		this.callback = callback;
	}
}
