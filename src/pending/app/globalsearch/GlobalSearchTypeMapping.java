/*
 * Builds, once, an int table sized to the number of GlobalSearchEntityType values, so a switch can
 * look up an entry by ordinal and branch on the number stored there. Slots 1 to 7 are filled with
 * case numbers, and slot 0 stays 0.
 */
package app.globalsearch;

import model.EntryList;

import search2.GlobalSearchEntityType;

// Ordinal lookup table used by switches over GlobalSearchEntityType.
public abstract class GlobalSearchTypeMapping {
    public static final int[] $SwitchMap$search2$GlobalSearchEntityType;

    static {
        // The largest index written is 7, so the enum needs at least eight values. Otherwise the
        // store throws ArrayIndexOutOfBoundsException, which the catch blocks do not handle.
        int[] is = new int[GlobalSearchEntityType.values().length];
        try {
            EntryList entries = GlobalSearchEntityType.ENTRIES;
            is[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = GlobalSearchEntityType.ENTRIES;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = GlobalSearchEntityType.ENTRIES;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = GlobalSearchEntityType.ENTRIES;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = GlobalSearchEntityType.ENTRIES;
            is[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = GlobalSearchEntityType.ENTRIES;
            is[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = GlobalSearchEntityType.ENTRIES;
            is[5] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$search2$GlobalSearchEntityType = is;
    }
}
