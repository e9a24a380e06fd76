package account;

/**
 * Marker interface with no members: AccountFragment's entry point, which the fragment component
 * implements.
 */
public interface AccountFragmentInjector {
}
