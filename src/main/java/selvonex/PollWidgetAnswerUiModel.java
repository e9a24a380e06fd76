/*
 * Poll answer widget model holding the total number of answers, whether the vote limit is reached,
 * and the list of answers. The list must not be null. Two models are equal only when all three
 * values match.
 */
package selvonex;

import app.di.FormatUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class PollWidgetAnswerUiModel extends WidgetContent {
    public final List pollAnswer;
    public final int totalAnswers;
    public final boolean voteLimitReached;

    public PollWidgetAnswerUiModel(int totalAnswers, List pollAnswer, boolean voteLimitReached) {
        Intrinsics.checkNotNullParameter(pollAnswer, "pollAnswer");
        this.totalAnswers = totalAnswers;
        this.voteLimitReached = voteLimitReached;
        this.pollAnswer = pollAnswer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollWidgetAnswerUiModel)) {
            return false;
        }
        PollWidgetAnswerUiModel pollWidgetAnswerUiModel = (PollWidgetAnswerUiModel) obj;
        if (this.totalAnswers != pollWidgetAnswerUiModel.totalAnswers || this.voteLimitReached != pollWidgetAnswerUiModel.voteLimitReached || !Intrinsics.areEqual(this.pollAnswer, pollWidgetAnswerUiModel.pollAnswer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so 5 total answers seed FormatUtils.hashBoolean
        // with 155. The list's hash is added to the result.
        return this.pollAnswer.hashCode() + FormatUtils.hashBoolean(this.voteLimitReached, Integer.hashCode(this.totalAnswers) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PollWidgetAnswerUiModel(totalAnswers=");
        builder.append(this.totalAnswers);
        builder.append(", voteLimitReached=");
        builder.append(this.voteLimitReached);
        builder.append(", pollAnswer=");
        return StringBuilderUtils.appendEnd(builder, this.pollAnswer, ")");
    }
}
