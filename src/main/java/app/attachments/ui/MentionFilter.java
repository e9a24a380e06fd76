/*
 * Character policy check that scans backwards from a position and returns false only when an '@'
 * is reached after at least three letters, with no other characters and at most one space or
 * hyphen in between; every other case returns true.
 */
package app.attachments.ui;

import android.text.Spannable;
import com.otaliastudios.autocomplete.CharPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class MentionFilter extends CharPolicy {
    public boolean enabled;

    @Override
    public final boolean validMentionAt(Spannable text, int start) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Positions up to 3 pass without scanning.
        if (start <= 3) {
            return true;
        }

        int letterCount = 0;

        int cursor = start - 1;
        int whitespaceCount = 0;
        int hyphenCount = 0;
        // walks back from the cursor looking for an '@' preceded word
        while (true) {
            char letter = text.charAt(cursor);
            // Trace: for "@anna" and start 5, four letters are counted before index 0 holds '@',
            // so this test fails and the next one returns false.
            if ((cursor == 0 || letter == '@') && letterCount < 3) {
                return true;
            }
            if (letter == '@' && letterCount >= 3) {
                return false;
            }
            if (!Character.isLetter(letter) && letter != ' ' && letter != '-') {
                return true;
            }
            if (letter == ' ') {
                whitespaceCount++;
            }
            if (letter == '-') {
                hyphenCount++;
            }
            if (Character.isLetter(letter)) {
                letterCount++;
            }
            if (whitespaceCount + hyphenCount > 1) {
                return true;
            }
            if (cursor == 0) {
                return true;
            }
            cursor--;
        }
    }
}
