package timelineitems;

/**
 * Asked to open item creation with the file picker shown (the timeline's create-item row).
 */
public interface FilePickerListener {
    void openFilePicker();
}
