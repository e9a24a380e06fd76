/*
 * Rebuilds a Contact from a Parcel by reading its fields one after another in a fixed sequence. A
 * Parcel stores no field names, so this sequence must match exactly the order in which the contact
 * was written. Custom properties travel as a string that JsonMapConverter turns into a map.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.image.JsonMapConverter

/**
 * updatedId and interactions are read with readValue and cast to a non-null Long, so a null stored
 * in either slot fails the cast. Adding, removing or reordering any field here shifts every later
 * read.
 */
class ContactCreator : Parcelable.Creator<Contact> {
    /**
     * Null id, displayName and displayNameInitials become empty strings; booleans are stored as one byte
     * where any non-zero value means true.
     */
    override fun createFromParcel(parcel: Parcel): Contact = Contact(
            id = parcel.readString() ?: "",
            updatedId = parcel.readValue(Long::class.java.classLoader) as Long,
            firstName = parcel.readString(),
            lastName = parcel.readString(),
            displayName = parcel.readString() ?: "",
            active = parcel.readByte() != 0.toByte(),
            follow = parcel.readByte() != 0.toByte(),
            email = parcel.readString(),
            status = parcel.readString(),
            company = parcel.readString(),
            jobTitle = parcel.readString(),
            department = parcel.readString(),
            mobile = parcel.readString(),
            phone = parcel.readString(),
            location = parcel.readString(),
            website = parcel.readString(),
            languages = parcel.readString(),
            homeTown = parcel.readString(),
            skype = parcel.readString(),
            xing = parcel.readString(),
            linkedin = parcel.readString(),
            twitter = parcel.readString(),
            facebook = parcel.readString(),
            office = parcel.readString(),
            education = parcel.readString(),
            interests = parcel.readString(),
            projects = parcel.readString(),
            expertise = parcel.readString(),
            about = parcel.readString(),
            displayNameInitials = parcel.readString() ?: "",
            color = parcel.readString(),
            avatar = parcel.readString(),
            birthday = parcel.readString(),
            externalWorkspaceMember = parcel.readByte() != 0.toByte(),
            slug = parcel.readString(),
            interactions = parcel.readValue(Long::class.java.classLoader) as Long,
            customProperties = JsonMapConverter.toMap(parcel.readString()),
            cover = parcel.readString(),
            room = parcel.readString(),
            pronouns = parcel.readString(),
            hasMessagingPermission = parcel.readByte() != 0.toByte(),
    )

    /**
     * Used by the Parcelable framework when it unparcels arrays of contacts; every slot starts as
     * null.
     */
    override fun newArray(size: Int): Array<out Contact?> {
        return arrayOfNulls(size)
    }
}
