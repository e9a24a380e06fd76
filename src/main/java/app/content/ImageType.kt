package app.content

/** Which of the user's images an upload sets (FileUploadRepository, UploadJob2): its name, lower case, is the API's path. */
enum class ImageType { AVATAR, COVER }
