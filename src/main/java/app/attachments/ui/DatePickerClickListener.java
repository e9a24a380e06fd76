/*
 * Opens a date picker dialog for a text field. The dialog is seeded from the field's current text,
 * and selection is capped at December 31 of the current year, or of the next year when
 * futureYearAllowed is set. The chosen date is written back by DateSetListener, which receives the
 * same calendar, flag, cap year and field.
 */
package app.attachments.ui;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
	public final boolean futureYearAllowed;
	public final EditText textField;

	public DatePickerClickListener(EditText textField, boolean futureYearAllowed) {
		this.futureYearAllowed = futureYearAllowed;
		this.textField = textField;
	}

	@Override
	public final void onClick(View view) {
		EditText editText = this.textField;
		Intrinsics.checkNotNullParameter(editText, "$this_asDatePicker");
		Calendar calendar = Calendar.getInstance();
		// Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH throughout.
		int currentYear = calendar.get(1);
		boolean allowFuture = this.futureYearAllowed;
		int maxYear = allowFuture ? 1 : 0;
		// This is the cap year: with a current year Y, it is Y+1 when future dates are allowed and
		// Y otherwise.
		int yearOffset = currentYear + maxYear;
		CharSequence charSequence = editText.getText();
		Intrinsics.checkNotNullExpressionValue(charSequence, "getText(...)");
		if (charSequence.length() > 0) {
			String value = editText.getText().toString();
			// The text is tried with the full date format first. If that throws, it is parsed with
			// the compact format and its year is replaced by the cap year. If that parse also
			// fails, the exception leaves onClick and no dialog opens.
			try {
				Date dateStruct0 = ViewExtensionsKt.localDateFormatter.parseDateTime(value).toDate();
				calendar.setTime(dateStruct0);
			} catch (Exception e) {
				calendar.setTime(ViewExtensionsKt.localCompactDateFormatter.parseDateTime(editText.getText().toString()).toDate());
				calendar.set(1, yearOffset);
			}
		}
		// maxYear != 0 is the same as futureYearAllowed.
		DateSetListener listener = new DateSetListener(calendar, maxYear != 0, yearOffset, editText);
		DatePickerDialog dialog = new DatePickerDialog(editText.getContext(), listener, calendar.get(1), calendar.get(2), calendar.get(5));
		DatePicker picker = dialog.getDatePicker();
		Calendar maxCal = Calendar.getInstance();
		maxCal.set(1, yearOffset);
		// Month 11 is December, since Calendar months start at 0.
		maxCal.set(2, 11);
		maxCal.set(5, 31);
		picker.setMaxDate(maxCal.getTime().getTime());
		dialog.show();
		// The year spinner is looked up by its platform id after show(), once the dialog content
		// exists. It may be absent, so a null result is skipped.
		NumberPicker numberPicker = (NumberPicker) dialog.findViewById(Resources.getSystem().getIdentifier("android:id/year", null, null));
		if (numberPicker != null) {
			// Turning off wrapping means scrolling past the cap year does not jump back to the
			// earliest year.
			numberPicker.setWrapSelectorWheel(false);
			if (maxYear != 0) {
				// When future years are allowed, the cap year is displayed as a placeholder
				// instead of its number.
				numberPicker.setFormatter(new YearFormatter(yearOffset));
			}
		}
	}
}
