package contactdetails

/**
 * The kind of a profile field, by the type name that the stored profile sections give (callers also
 * name it ContactFieldType). No file of the first commit holds it: written from its callers.
 */
enum class FieldType {
    TEXT,
    EMAIL,
    PHONE,
    DATE,
    BOOLEAN,
    TOGGLE,
    CHECKBOX,
    OPTIONS
}
