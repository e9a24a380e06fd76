package documents

/**
 * The activity that hosts the documents screens; a folder's footer tap goes to it.
 */
interface DocumentsAppHost {
    fun onFooterClicked() {
    }
}
