/*
 * Abstract subclass of OnClickTimelineItemListener that adds only a fixed serialVersionUID.
 */
package rt;

public abstract class AbstractRecord extends OnClickTimelineItemListener {
	private static final long serialVersionUID = -3744239272168621609L;
}
