package app.prefs;

/**
 * The boxed defaults that preference reads pass before they set a value (the terms flag, the
 * forced password change, the analytics opt-outs) and the failed unlock attempts' start value.
 */
public final class PrefsEditorHolder {
    public static final Boolean defaultValue = Boolean.FALSE;
    public static final Boolean defaultBoolean = Boolean.FALSE;
    public static final Integer DEFAULT_ATTEMPTS = 0;

    private PrefsEditorHolder() {
    }
}
