package advocacy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op Function0 returning Unit; the two shared instances cannot be told apart by behaviour.
 */
public final class UnitProviderVariant extends Lambda implements Function0 {

    public static final UnitProviderVariant INSTANCE = new UnitProviderVariant(0);

    public static final UnitProviderVariant SECOND_INSTANCE = new UnitProviderVariant(1);

    // The variant number is not used; both instances behave the same.
    public UnitProviderVariant(int variant) {
        // Arity is fixed at 0 because invoke takes no arguments, whatever variant is passed.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
