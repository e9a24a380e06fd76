/*
 * Builds once, at class load, a table indexed by EvtaRiaState ordinal whose entries are switch
 * case numbers, with unset slots left at 0.
 */
package app.evtaria;

/**
 * Lookup table from EvtaRiaState ordinals to switch cases.
 */
public abstract class EvtaRiaOrdinalMap {
	public static final int[] $SwitchMap$app$evtaria$EvtaRiaState;

	static {
		int[] mapping = new int[EvtaRiaState.values().length];
		try {
			EvtaRiaState state = EvtaRiaState.SUBSCRIBED;
			// Slots 0, 1 and 2 get cases 1, 2 and 3; each sits in its own try so a
			// NoSuchFieldError skips only that slot.
			mapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			EvtaRiaState state = EvtaRiaState.SUBSCRIBED;
			mapping[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			EvtaRiaState state = EvtaRiaState.SUBSCRIBED;
			mapping[2] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$evtaria$EvtaRiaState = mapping;
	}
}
