package app.model

import android.os.Parcel
import android.os.Parcelable
import app.image.JsonMapConverter

/**
 * Reads fields in the exact order they are written; a single change in order or type on either
 * side shifts every later field.
 */
class ContactCreator : Parcelable.Creator<Contact> {
    /**
     * Null id, contactId and profilePhotoUrl become empty strings; booleans are stored as one byte
     * where any non-zero value means true.
     */
    override fun createFromParcel(parcel: Parcel): Contact = Contact(
            id = parcel.readString() ?: "",
            userId = parcel.readValue(Long::class.java.classLoader) as Long,
            kind = parcel.readString(),
            tag = parcel.readString(),
            contactId = parcel.readString() ?: "",
            exists = parcel.readByte() != 0.toByte(),
            supportedLink = parcel.readByte() != 0.toByte(),
            userName = parcel.readString(),
            displayName = parcel.readString(),
            fullName = parcel.readString(),
            email = parcel.readString(),
            phoneNumber = parcel.readString(),
            phoneMobile = parcel.readString(),
            phoneOffice = parcel.readString(),
            phoneHome = parcel.readString(),
            language = parcel.readString(),
            bio = parcel.readString(),
            jobTitle = parcel.readString(),
            department = parcel.readString(),
            company = parcel.readString(),
            miscAddresses = parcel.readString(),
            location = parcel.readString(),
            city = parcel.readString(),
            region = parcel.readString(),
            state = parcel.readString(),
            countryCode = parcel.readString(),
            zipCode = parcel.readString(),
            externalProfilePhotoUrl = parcel.readString(),
            externalProfileCoverUrl = parcel.readString(),
            profilePhotoUrl = parcel.readString() ?: "",
            profilePhotoEtag = parcel.readString(),
            profilePhotoLastUpdated = parcel.readString(),
            statusText = parcel.readString(),
            isBlocked = parcel.readByte() != 0.toByte(),
            timezone = parcel.readString(),
            lastUpdated = parcel.readValue(Long::class.java.classLoader) as Long,
            customFields = JsonMapConverter.toMap(parcel.readString()),
            coverPhotoUrl = parcel.readString(),
            coverPhotoEtag = parcel.readString(),
            coverPhotoLastUpdated = parcel.readString(),
            isDeactivated = parcel.readByte() != 0.toByte(),
    )

    /**
     * Slots start as null and are filled by the framework.
     */
    override fun newArray(size: Int): Array<out Contact?> {
        return arrayOfNulls(size)
    }
}
