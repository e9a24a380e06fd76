/*
 * Declares a callback that receives the FileUpload being dismissed; ImageUploadViewHolder takes
 * one in its constructor.
 */
package app.channel;

import app.model.FileUpload;

public interface UploadDismissListener {
   void onDismiss(FileUpload upload);
}
