/*
 * Message content holding one text string. Two TextMessages are equal when their texts are equal,
 * using a null-tolerant comparison in equals, and hashCode follows the text's own hash.
 */
package app.attachments.ui;

public final class TextMessage extends MessageContent {
    public final String text;

    public TextMessage(String text) {
        super();
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextMessage)) {
            return false;
        }
        TextMessage textMessage = (TextMessage) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, textMessage.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "TextMessage(text=" + this.text + ")";
    }
}
