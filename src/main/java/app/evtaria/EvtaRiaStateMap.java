/*
 * Builds at class load an EvtaRiaState ordinal-to-case table: slot 0 gets case 1, slot 2 gets case
 * 2, and every other slot stays 0.
 */
package app.evtaria;

/**
 * Lookup table from EvtaRiaState ordinals to switch cases.
 */
public abstract class EvtaRiaStateMap {
	public static final int[] $SwitchMap$app$evtaria$EvtaRiaState;

	static {
		int[] mapping = new int[EvtaRiaState.values().length];
		try {
			EvtaRiaState state = EvtaRiaState.SUBSCRIBED;
			mapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			EvtaRiaState state = EvtaRiaState.SUBSCRIBED;
			mapping[2] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$evtaria$EvtaRiaState = mapping;
	}
}
