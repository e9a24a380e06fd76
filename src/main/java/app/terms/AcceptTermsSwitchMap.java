/*
 * Builds a table sized to the number of TermsNavigationTarget constants, writing 1 at index 1 and
 * 2 at index 2. Each write sits in a try that ignores NoSuchFieldError.
 */
package app.terms;

public abstract class AcceptTermsSwitchMap {
    public static final int[] $SwitchMap$app$terms$TermsNavigationTarget;

    static {
        int[] switchMap = new int[TermsNavigationTarget.values().length];
        try {
            TermsNavigationTarget target = TermsNavigationTarget.ACCEPT_TERMS;
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TermsNavigationTarget target = TermsNavigationTarget.ACCEPT_TERMS;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$terms$TermsNavigationTarget = switchMap;
    }
}
