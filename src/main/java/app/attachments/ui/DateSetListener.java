/*
 * Writes the date chosen in the picker into the shared calendar and then into the text field. The
 * compact format is used when the chosen year equals the cap year while future years are allowed,
 * and the full format is used otherwise.
 */
package app.attachments.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	public final Calendar calendar;
	public final EditText textField;
	public final boolean futureYearAllowed;
	public final int year;


	public DateSetListener(Calendar cal, boolean futureYearAllowed, int year, EditText editText) {
		this.calendar = cal;
		this.futureYearAllowed = futureYearAllowed;
		this.year = year;
		this.textField = editText;
	}

	@Override
	public final void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
		EditText editText = this.textField;
		Intrinsics.checkNotNullParameter(editText, "$this_asDatePicker");

		this.calendar.set(1, selectedYear);
		this.calendar.set(2, selectedMonth);
		this.calendar.set(5, selectedDay);

		// This pairs with DatePickerClickListener, which parses compact text back with its year
		// forced to the cap year, so the cap-year choice reopens on the same year.
		if (this.futureYearAllowed && selectedYear == this.year) {
			editText.setText(ViewExtensionsKt.localCompactDateFormatter.print(this.calendar.getTime().getTime()));
		} else {
			editText.setText(ViewExtensionsKt.localDateFormatter.print(this.calendar.getTime().getTime()));
		}
	}
}
