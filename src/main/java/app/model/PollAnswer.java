/*
 * Immutable value for one option of a poll widget. The option id, widget id and answer text are
 * required, while vote count, selection state and vote id may be null. equals and hashCode cover
 * all six fields in declaration order, and toString lists them all.
 */
package app.model;

import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class PollAnswer {

    public final String optionId;
    public final String widgetId;
    public final String answer;
    public final Integer voteCount;
    public final Boolean selected;
    public final String voteId;

    /**
     * Only the first three arguments are null-checked; voteCount, selected and voteId may be null.
     */
    public PollAnswer(String optionId, String widgetId, String answer, Integer voteCount, Boolean selected, String voteId) {
        Intrinsics.checkNotNullParameter(optionId, "optionId");
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.optionId = optionId;
        this.widgetId = widgetId;
        this.answer = answer;
        this.voteCount = voteCount;
        this.selected = selected;
        this.voteId = voteId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof PollAnswer)) {
            return false;
        }
        PollAnswer pollAnswer = (PollAnswer) o;
        // areEqual treats two nulls as equal, so answers with no vote data on either side still
        // match.
        return Intrinsics.areEqual(this.optionId, pollAnswer.optionId) && Intrinsics.areEqual(this.widgetId, pollAnswer.widgetId) && Intrinsics.areEqual(this.answer, pollAnswer.answer) && Intrinsics.areEqual(this.voteCount, pollAnswer.voteCount) && Intrinsics.areEqual(this.selected, pollAnswer.selected) && Intrinsics.areEqual(this.voteId, pollAnswer.voteId);
    }

    @Override
    public int hashCode() {
        // The calls nest, so the innermost runs first: optionId is hashed first, then widgetId,
        // then answer, matching the field order used in equals.
        int hashCode = HashUtils.hashString(this.answer, HashUtils.hashString(this.widgetId, this.optionId.hashCode() * 31, 31), 31);
        // i stays 0 when selected is null, so a missing selection contributes nothing before the
        // multiply.
        int i = 0;
        Integer num = this.voteCount;
        // Integer.hashCode is the value itself, so a count of 5 adds 5 and a null count adds 0
        // before multiplying by 31.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.selected;
        if (bool != null) {
            i = bool.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        String str = this.voteId;
        // A null voteId adds 0 as the final, unmultiplied term.
        return i2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // voteId and the closing parenthesis are handed to the helper rather than appended inline.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("PollAnswer(optionId=").append(this.optionId).append(", widgetId=").append(this.widgetId).append(", answer=").append(this.answer).append(", voteCount=").append(this.voteCount).append(", selected=").append(this.selected).append(", voteId="), this.voteId, ")");
    }
}
