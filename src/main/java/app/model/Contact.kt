/*
 * Holds one user's profile as a record whose only mutable members are phone and typeName, and
 * passes it between components as a Parcelable through writeToParcel and CREATOR, as Serializable,
 * and as an Updatable that reports updatedId. getField resolves a profile value from a string key,
 * falling back to the custom-properties map, while iconResFor picks a drawable for many of the
 * same keys, so a caller holding one key can ask for both its value and its icon. EMPTY supplies a
 * placeholder with empty id, name and initials.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

import com.quaranix.hhla.engage.android.R

import java.io.Serializable

import app.sync2.Updatable
import app.image.JsonMapConverter

/**
 * As a data class, equals, hashCode and copy cover every constructor parameter; phone is a var, so
 * changing it changes hashCode while the contact sits in a hash set or serves as a map key.
 */
data class Contact(
    @JvmField val id: String,
    @JvmField val updatedId: Long = 0L,
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null,
    @JvmField val displayName: String,
    @JvmField val active: Boolean = false,
    @JvmField val follow: Boolean = false,
    @JvmField val email: String? = null,
    @JvmField val status: String? = null,
    @JvmField val company: String? = null,
    @JvmField val jobTitle: String? = null,
    @JvmField val department: String? = null,
    @JvmField val mobile: String? = null,
    @JvmField var phone: String? = null,
    @JvmField val location: String? = null,
    @JvmField val website: String? = null,
    @JvmField val languages: String? = null,
    @JvmField val homeTown: String? = null,
    @JvmField val skype: String? = null,
    @JvmField val xing: String? = null,
    @JvmField val linkedin: String? = null,
    @JvmField val twitter: String? = null,
    @JvmField val facebook: String? = null,
    @JvmField val office: String? = null,
    @JvmField val education: String? = null,
    @JvmField val interests: String? = null,
    @JvmField val projects: String? = null,
    @JvmField val expertise: String? = null,
    @JvmField val about: String? = null,
    @JvmField val displayNameInitials: String,
    @JvmField val color: String? = null,
    @JvmField val avatar: String? = null,
    @JvmField val birthday: String? = null,
    @JvmField val externalWorkspaceMember: Boolean = false,
    @JvmField val slug: String? = null,
    @JvmField val interactions: Long = 0L,
    @JvmField val customProperties: Map<String, Any?>? = null,
    @JvmField val cover: String? = null,
    @JvmField val room: String? = null,
    @JvmField val pronouns: String? = null,
    @JvmField val hasMessagingPermission: Boolean = true,
) : Parcelable, Updatable, Serializable {

    // Declared in the body, so equals, hashCode and copy ignore it; a copy gets "user" again.
    @JvmField
    var typeName: String = "user"

    // Java readers take the id under the name contactId; it always equals id.
    @JvmField
    val contactId: String = id

    override fun describeContents(): Int = 0

    // Answers Updatable with the updatedId constructor value.
    override fun getUpdatedId(): Long = updatedId

    // Field order here is the read order any Parcelable reader must follow; typeName and contactId
    // are not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeValue stores the Long with a type tag, unlike writeLong, so the matching read must
        // be readValue; interactions is written the same way.
        parcel.writeValue(updatedId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(displayName)
        // Booleans go out as one byte each, 1 for true and 0 for false.
        parcel.writeByte((if (active) 1 else 0).toByte())
        parcel.writeByte((if (follow) 1 else 0).toByte())
        parcel.writeString(email)
        parcel.writeString(status)
        parcel.writeString(company)
        parcel.writeString(jobTitle)
        parcel.writeString(department)
        parcel.writeString(mobile)
        parcel.writeString(phone)
        parcel.writeString(location)
        parcel.writeString(website)
        parcel.writeString(languages)
        parcel.writeString(homeTown)
        parcel.writeString(skype)
        parcel.writeString(xing)
        parcel.writeString(linkedin)
        parcel.writeString(twitter)
        parcel.writeString(facebook)
        parcel.writeString(office)
        parcel.writeString(education)
        parcel.writeString(interests)
        parcel.writeString(projects)
        parcel.writeString(expertise)
        parcel.writeString(about)
        parcel.writeString(displayNameInitials)
        parcel.writeString(color)
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeByte((if (externalWorkspaceMember) 1 else 0).toByte())
        parcel.writeString(slug)
        parcel.writeValue(interactions)
        // The custom map travels as a single string from JsonMapConverter.fromMap, not as a
        // parcelled map.
        parcel.writeString(JsonMapConverter.fromMap(customProperties))
        parcel.writeString(cover)
        parcel.writeString(room)
        parcel.writeString(pronouns)
        parcel.writeByte((if (hasMessagingPermission) 1 else 0).toByte())
    }

    // Looks up a profile value by key: named keys return their property, the pronouns key differs
    // from the property name, and any other key, including id, color and avatar, reads
    // customProperties, giving null when the map or key is absent and throwing ClassCastException
    // when the stored value is not a String.
    fun getField(name: String): String? = when (name) {
        "typeName" -> typeName
        "firstName" -> firstName
        "lastName" -> lastName
        "displayName" -> displayName
        "email" -> email
        "status" -> status
        "company" -> company
        "jobTitle" -> jobTitle
        "department" -> department
        "mobile" -> mobile
        "phone" -> phone
        "location" -> location
        "website" -> website
        "languages" -> languages
        "homeTown" -> homeTown
        "skype" -> skype
        "xing" -> xing
        "linkedin" -> linkedin
        "twitter" -> twitter
        "facebook" -> facebook
        "office" -> office
        "education" -> education
        "interests" -> interests
        "projects" -> projects
        "expertise" -> expertise
        "about" -> about
        "birthday" -> birthday
        "room" -> room
        "haiilo_pronouns" -> pronouns
        else -> customProperties?.get(name) as String?
    }

    // Lists every constructor property but not typeName or contactId, and labels pronouns under a
    // name other than the property's.
    override fun toString(): String =
        "Contact(id=$id, updatedId=$updatedId, firstName=$firstName, lastName=$lastName, displayName=$displayName, " +
            "active=$active, follow=$follow, email=$email, status=$status, company=$company, jobTitle=$jobTitle, " +
            "department=$department, mobile=$mobile, phone=$phone, location=$location, website=$website, " +
            "languages=$languages, homeTown=$homeTown, skype=$skype, xing=$xing, linkedin=$linkedin, " +
            "twitter=$twitter, facebook=$facebook, office=$office, education=$education, interests=$interests, " +
            "projects=$projects, expertise=$expertise, about=$about, displayNameInitials=$displayNameInitials, " +
            "color=$color, avatar=$avatar, birthday=$birthday, externalWorkspaceMember=$externalWorkspaceMember, " +
            "slug=$slug, interactions=$interactions, customProperties=$customProperties, cover=$cover, room=$room, " +
            "acmePronouns=$pronouns, hasMessagingPermission=$hasMessagingPermission)"

    // Uses the same keys as getField for those it covers; names with no icon, such as firstName or
    // any custom key, give null.
    fun iconResFor(name: String): Int? = when (name) {
        "jobTitle" -> R.drawable.ic_person
        "department" -> R.drawable.ic_group
        "company" -> R.drawable.ic_home
        "homeTown" -> R.drawable.ic_location_city
        "location" -> R.drawable.ic_location_on
        "email" -> R.drawable.ic_email
        "birthday" -> R.drawable.ic_cake
        "skype" -> R.drawable.ic_skype
        "languages" -> R.drawable.ic_chat_bubble
        "mobile" -> R.drawable.ic_phone_android
        "phone" -> R.drawable.ic_call
        "website" -> R.drawable.ic_language
        "education" -> R.drawable.ic_graduation_cap
        "office" -> R.drawable.ic_work
        "about" -> R.drawable.ic_info_outline
        "xing" -> R.drawable.ic_xing
        "linkedin" -> R.drawable.ic_linkedin
        "facebook" -> R.drawable.ic_facebook
        "twitter" -> R.drawable.ic_twitter
        else -> null
    }

    companion object {
        /**
         * Android looks up a static CREATOR field to rebuild parcelled objects; JvmField exposes
         * it as one.
         */
        @JvmField
        val CREATOR = ContactCreator()

        /**
         * Placeholder contact with empty id, display name and initials; color and avatar stay null.
         */
        @JvmField
        val EMPTY = Contact(id = "", displayName = "", displayNameInitials = "")
    }
}
