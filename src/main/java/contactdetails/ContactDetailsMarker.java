/*
 * An interface with no members, usable only as a marker type.
 */
package contactdetails;

public interface ContactDetailsMarker {
}
