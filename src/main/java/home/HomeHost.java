package home;

/**
 * Marker interface with no members: the dashboard fragment's entry point, implemented by the
 * fragment component.
 */
public interface HomeHost {
}
