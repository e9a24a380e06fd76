package app.resources;

/**
 * A resource that a view can show; ResourceIdHolder is the one that wraps a resource id.
 */
public interface ResourceHolder {
}
