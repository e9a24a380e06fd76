/*
 * Declares a serializable base whose subclasses return one object from produce.
 */
package rt;

import java.io.Serializable;

public abstract class Producer implements Serializable {
	private static final long serialVersionUID = 1L;
	abstract public Object produce();
}
