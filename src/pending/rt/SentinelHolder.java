/*
 * Supplies two distinct sentinel objects that can be told apart only by reference identity.
 */
package rt;

public abstract class SentinelHolder extends AbstractRecord implements
		OnClickTranslateListener {

	static private final long serialVersionUID = -589539749749830003L;

	public final static Object
			UNDEFINED = new Object(),
			NOT_FOUND = new Object();
}
