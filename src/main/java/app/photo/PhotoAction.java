package app.photo;

/**
 * What the photo details screen is asked to do with the shown image; the activity's observer
 * switches on the kind ({@link ShareData}: share the image file).
 */
public abstract class PhotoAction {
}
