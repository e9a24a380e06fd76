package contactdetails

/**
 * The kind of a profile field, by the type name that the stored profile sections give (callers also
 * name it ContactFieldType). No file of the first commit holds it: written from its callers, in the
 * order the first commit's ContactDetailsCallback2 reads by ordinal: 0 plain text, 1 and 2 bound
 * multi-line (1 with a tap on its divider), 3 and 4 the dates that keep their focus handling, 5 the
 * options shown by their translated label, 6 the link it opens, 7 the email it shares, 8 the phone
 * it dials. ContactDetailsFragment names BOOLEAN, DATE and TOGGLE in that order; LINK is named as the
 * link validation (UrlValidationWatcher, contact_link_validation_error) calls it.
 */
enum class FieldType {
    TEXT,
    BOOLEAN,
    CHECKBOX,
    DATE,
    TOGGLE,
    OPTIONS,
    LINK,
    EMAIL,
    PHONE
}
