/*
 * Wraps a single int resource id as an immutable ResourceHolder.
 */
package app.resources;

public final class ResourceIdHolder implements ResourceHolder {

  public final int resId;

  public ResourceIdHolder(int resId) {
    this.resId = resId;
  }
}
