/*
 * A number picker formatter that shows one given year as "- - -" and every other value as its
 * plain number.
 */
package app.attachments.ui;

import android.widget.NumberPicker;

public final class YearFormatter implements NumberPicker.Formatter {
	public final int currentYear;

	public YearFormatter(int currentYear) {
		this.currentYear = currentYear;
	}

	@Override
	public final String format(int value) {
		// DatePickerClickListener passes its cap year here, so that year shows as a placeholder in
		// the year spinner.
		return value == this.currentYear ? "- - -" : String.valueOf(value);
	}
}
