package evtaria;

/**
 * Marker interface with no members: an entry point that the injection components implement.
 */
public interface EvtaRiaCallbacks {
}
