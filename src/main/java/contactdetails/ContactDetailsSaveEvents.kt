package contactdetails

/** The profile save failed; ContactDetailsFragment shows it from the view model's events. */
object ShowSaveError

/** The profile was saved; ContactDetailsFragment shows it from the view model's events. */
object ShowSaveSuccess
