/*
 * String resources for the reminder frequency choices in display order. ReminderScheduler reads
 * the stored setting as an index into this order: 0 is never, 1 rare, 2 occasionally, 3 often.
 */
package app.feedback.cards;

import kotlin.collections.CollectionsKt;

import com.quaranix.hhla.engage.android.R;

import java.util.List;

public abstract class ReminderFrequencyOptions {
    public static final List<Integer> FREQUENCY_OPTIONS = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.feedback_cards_reminder_frequency_never), Integer.valueOf(R.string.feedback_cards_reminder_frequency_rare), Integer.valueOf(R.string.feedback_cards_reminder_frequency_occasionally), Integer.valueOf(R.string.feedback_cards_reminder_frequency_often)});
}
