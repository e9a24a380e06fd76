/*
 * Holds lookup tables that turn OnBoardingAction and OnBoardingStep values into case numbers for
 * switch statements. Each array is sized by the number of enum values and indexed by ordinal. A
 * slot left at 0 matches no case.
 */
package app.onboard;

public abstract class OnBoardingWhenMappings {
    public static final int[] $SwitchMap$app$onboard$OnBoardingAction;
    public static final int[] $SwitchMap$app$onboard$OnBoardingStep;

    static {
        // Ordinal 0 maps to case 6 and ordinals 1 to 5 map to cases 1 to 5; for example, an action
        // with ordinal 3 selects case 3.
        int[] actionMap = new int[OnBoardingAction.values().length];
        try {
            OnBoardingAction action = OnBoardingAction.NONE;
            actionMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingAction action = OnBoardingAction.NONE;
            actionMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingAction action = OnBoardingAction.NONE;
            actionMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingAction action = OnBoardingAction.NONE;
            actionMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingAction action = OnBoardingAction.NONE;
            actionMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingAction action = OnBoardingAction.NONE;
            actionMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$onboard$OnBoardingAction = actionMap;
        // Step ordinals 0 to 2 map to cases 1 to 3, while 3 maps to 6, 4 to 4, 5 to 7 and 6 to 5;
        // this needs at least seven step values, or the higher indexes fall outside the array.
        int[] stepMap = new int[OnBoardingStep.values().length];
        try {
            OnBoardingStep step = OnBoardingStep.WELCOME;
            stepMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingStep step = OnBoardingStep.WELCOME;
            stepMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingStep step = OnBoardingStep.WELCOME;
            stepMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingStep step = OnBoardingStep.WELCOME;
            stepMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingStep step = OnBoardingStep.WELCOME;
            stepMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingStep step = OnBoardingStep.WELCOME;
            stepMap[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OnBoardingStep step = OnBoardingStep.WELCOME;
            stepMap[5] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$onboard$OnBoardingStep = stepMap;
    }
}
