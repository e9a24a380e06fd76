/*
 * Abstract serializable base with a fixed serialVersionUID and no other members.
 */
package rt;

import java.io.Serializable;

public abstract class SerialBase implements Serializable {
	private static final long serialVersionUID = 4086572107122965503L;
}
