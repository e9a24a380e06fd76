package documents;

/**
 * Marker for the receiver of a file row's clicks (the documents screen): FileViewHolder keeps it,
 * and FileClickListener casts it back to the DocumentsFragment that handles the click.
 */
public interface FileClickHandler {
}
