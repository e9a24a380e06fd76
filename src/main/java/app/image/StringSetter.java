/*
 * A text-change callback for a form. Each instance is bound by its kind to one of four text fields
 * of the dialog model. On each new string it replaces the form view model's state with a copy that
 * has that field changed, then asks the view model to flush. The state is replaced rather than
 * mutated, so anything holding the previous DialogUiModel keeps the old values.
 */
package app.image;

import app.session.DialogUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringSetter extends Lambda implements Function1 {
    public final int kind;
    public final FormViewModel state;

    public StringSetter(FormViewModel leaveResult, int i10) {
        super(1);
        this.kind = i10;
        this.state = leaveResult;
    }

    // Each kind replaces a different text field of the dialog model
    public final void applyText(String str) {
        switch(this.kind) {
            case 0:
                DialogUiModel dialogUiModel = this.state.state;
                // A null string throws here, before the state is touched.
                Intrinsics.checkNotNull(str);
                // The last argument is a mask. 254 is 11111110 in binary, leaving only bit 0
                // clear, which matches the single text argument passed here. 253, 251 and 247
                // clear bits 1, 2 and 3 in the same way for the other three fields.
                DialogUiModel copy = DialogUiModel.copy(dialogUiModel, str, null, null, null, false, false, false, false, 254);
                Intrinsics.checkNotNullParameter(copy, "<set-?>");
                this.state.state = copy;
                // Runs after the new state is stored, so the flush sees the updated field.
                this.state.flushIfReady();
                break;
            case 1:
                DialogUiModel dialogUiModel2 = this.state.state;
                Intrinsics.checkNotNull(str);
                DialogUiModel copy2 = DialogUiModel.copy(dialogUiModel2, null, str, null, null, false, false, false, false, 253);
                Intrinsics.checkNotNullParameter(copy2, "<set-?>");
                this.state.state = copy2;
                this.state.flushIfReady();
                break;
            case 2:
                DialogUiModel dialogUiModel3 = this.state.state;
                Intrinsics.checkNotNull(str);
                DialogUiModel copy3 = DialogUiModel.copy(dialogUiModel3, null, null, str, null, false, false, false, false, 251);
                Intrinsics.checkNotNullParameter(copy3, "<set-?>");
                this.state.state = copy3;
                this.state.flushIfReady();
                break;
            default:
                // Any kind above 2 updates the fourth text field.
                DialogUiModel dialogUiModel4 = this.state.state;
                Intrinsics.checkNotNull(str);
                DialogUiModel copy4 = DialogUiModel.copy(dialogUiModel4, null, null, null, str, false, false, false, false, 247);
                Intrinsics.checkNotNullParameter(copy4, "<set-?>");
                this.state.state = copy4;
                this.state.flushIfReady();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 0:
                // Every kind goes through applyText, which does the per-kind dispatch. The
                // argument must be a String or null.
                this.applyText((String) obj);
                break;
            case 1:
                this.applyText((String) obj);
                break;
            case 2:
                this.applyText((String) obj);
                break;
            default:
                this.applyText((String) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
