// Out of the build: the variant-0 branch of ShareComposableWrapper (its constructor and its case in
// compose), moved here verbatim because no file constructs that variant; zj.AdvocacyComposables
// stands in no file.

    /**
     * This argument order selects variant 0.
     */
    public ShareComposableWrapper(String text, Function0 action, int intParam, int flagParam) {
        super(2);
        this.variant = 0;
        this.text = text;
        this.action = action;
        this.intParam = intParam;
        this.flagParam = flagParam;
    }

        switch (variant) {
            case 0:
                // Sets bit 0 of the int passed to t0 (for example 4 becomes 5) before forwarding;
                // variant 0 applies it to intParam, variant 1 to flagParam.
                zj.AdvocacyComposables.labeledAction(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(intParam | 1), flagParam, composer, text, action);
                return;
        }
