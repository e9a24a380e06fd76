package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaranix.hhla.engage.android.R;

import java.io.Serializable;
import java.util.Map;

import app.sync2.Updatable;
import app.di.FormatUtils;
import app.media2.HashUtils;
import app.image.JsonMapConverter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable profile of one contact, except for phone and typeName. It is Parcelable and
 * Serializable, and reports updatedId through Updatable.
 */
public final class Contact implements Parcelable, Updatable, Serializable {

  public final String contactId;

  public final long updatedId;

  public final String firstName;

  public final String lastName;

  public final String displayName;

  public final boolean active;

  public final boolean follow;

  public final String email;

  public final String status;

  public final String company;

  public final String jobTitle;

  public final String department;

  public final String mobile;

  public String phone;

  public final String location;

  public final String website;

  public final String languages;

  public final String homeTown;

  public final String skype;

  public final String xing;

  public final String linkedin;

  public final String twitter;

  public final String facebook;

  public final String office;

  public final String education;

  public final String interests;

  public final String projects;

  public final String expertise;

  public final String about;

  public final String displayNameInitials;

  public final String color;

  public final String avatar;

  public final String birthday;

  public final boolean externalWorkspaceMember;

  public final String slug;

  public final long interactions;

  public final Map customProperties;

  public final String cover;

  public final String room;

  public final String pronouns;

  public final boolean hasMessagingPermission;

  public String typeName;

  // Bits 0x40000000 and 0x80000000 of mask leave color and avatar unset.
  public Contact(String contactId, String displayNameInitials, String color, String avatar, int mask) {
    this(
        contactId,
        0L,
        null,
        null,
        "",
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        displayNameInitials,
        (mask & 0x40000000) != 0 ? null : color,
        (mask & 0x80000000) != 0 ? null : avatar,
        null,
        false,
        null,
        0L,
        null,
        null,
        null,
        null,
        true);
  }

  /**
   * Full constructor. id, displayName and displayNameInitials must be non-null or the check
   * throws; every other reference may be null. typeName always starts as "user".
   */
  public Contact(String id, long updatedId, String firstName, String lastName, String displayName, boolean active, boolean follow, String email, String status, String company, String jobTitle, String department, String mobile, String phone, String location, String website, String languages, String homeTown, String skype, String xing, String linkedin, String twitter, String facebook, String office, String education, String interests, String projects, String expertise, String about, String displayNameInitials, String color, String avatar, String birthday, boolean externalWorkspaceMember, String slug, long interactions, Map customProperties, String cover, String room, String pronouns, boolean hasMessagingPermission) {
    super();
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(displayName, "displayName");
    Intrinsics.checkNotNullParameter(displayNameInitials, "displayNameInitials");
    this.contactId = id;
    this.updatedId = updatedId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.displayName = displayName;
    this.active = active;
    this.follow = follow;
    this.email = email;
    this.status = status;
    this.company = company;
    this.jobTitle = jobTitle;
    this.department = department;
    this.mobile = mobile;
    this.phone = phone;
    this.location = location;
    this.website = website;
    this.languages = languages;
    this.homeTown = homeTown;
    this.skype = skype;
    this.xing = xing;
    this.linkedin = linkedin;
    this.twitter = twitter;
    this.facebook = facebook;
    this.office = office;
    this.education = education;
    this.interests = interests;
    this.projects = projects;
    this.expertise = expertise;
    this.about = about;
    this.displayNameInitials = displayNameInitials;
    this.color = color;
    this.avatar = avatar;
    this.birthday = birthday;
    this.externalWorkspaceMember = externalWorkspaceMember;
    this.slug = slug;
    this.interactions = interactions;
    this.customProperties = customProperties;
    this.cover = cover;
    this.room = room;
    this.pronouns = pronouns;
    this.hasMessagingPermission = hasMessagingPermission;
    // typeName is left out of equals, hashCode, toString and the parcel, so two contacts that
    // differ only here compare equal.
    this.typeName = "user";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(contactId);
    // writeValue boxes the long and writes a type tag before it, so the reader has to use
    // readValue rather than readLong.
    parcel.writeValue(updatedId);
    parcel.writeString(firstName);
    parcel.writeString(lastName);
    parcel.writeString(displayName);
    parcel.writeByte((byte) (active ? 1 : 0));
    parcel.writeByte((byte) (follow ? 1 : 0));
    parcel.writeString(email);
    parcel.writeString(status);
    parcel.writeString(company);
    parcel.writeString(jobTitle);
    parcel.writeString(department);
    parcel.writeString(mobile);
    parcel.writeString(phone);
    parcel.writeString(location);
    parcel.writeString(website);
    parcel.writeString(languages);
    parcel.writeString(homeTown);
    parcel.writeString(skype);
    parcel.writeString(xing);
    parcel.writeString(linkedin);
    parcel.writeString(twitter);
    parcel.writeString(facebook);
    parcel.writeString(office);
    parcel.writeString(education);
    parcel.writeString(interests);
    parcel.writeString(projects);
    parcel.writeString(expertise);
    parcel.writeString(about);
    parcel.writeString(displayNameInitials);
    parcel.writeString(color);
    parcel.writeString(avatar);
    parcel.writeString(birthday);
    parcel.writeByte((byte) (externalWorkspaceMember ? 1 : 0));
    parcel.writeString(slug);
    parcel.writeValue(interactions);
    // customProperties is written as a single JSON string rather than as a map.
    parcel.writeString(JsonMapConverter.fromMap(customProperties));
    parcel.writeString(cover);
    parcel.writeString(room);
    parcel.writeString(pronouns);
    parcel.writeByte((byte) (hasMessagingPermission ? 1 : 0));
  }

  @Override
  public long getUpdatedId() {
    return updatedId;
  }

  /**
   * Looks up a profile field by key. The fixed keys are checked first, so a custom property with
   * the same name as a fixed field is never reached. Pronouns are found under "haiilo_pronouns",
   * not "pronouns". Custom property values must be Strings or the cast throws; a missing key or a
   * null map gives null.
   */
  public String getField(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    switch (name) {
      case "typeName":
        return typeName;
      case "firstName":
        return firstName;
      case "lastName":
        return lastName;
      case "displayName":
        return displayName;
      case "email":
        return email;
      case "status":
        return status;
      case "company":
        return company;
      case "jobTitle":
        return jobTitle;
      case "department":
        return department;
      case "mobile":
        return mobile;
      case "phone":
        return phone;
      case "location":
        return location;
      case "website":
        return website;
      case "languages":
        return languages;
      case "homeTown":
        return homeTown;
      case "skype":
        return skype;
      case "xing":
        return xing;
      case "linkedin":
        return linkedin;
      case "twitter":
        return twitter;
      case "facebook":
        return facebook;
      case "office":
        return office;
      case "education":
        return education;
      case "interests":
        return interests;
      case "projects":
        return projects;
      case "expertise":
        return expertise;
      case "about":
        return about;
      case "birthday":
        return birthday;
      case "room":
        return room;
      case "haiilo_pronouns":
        return pronouns;
    }

    return customProperties != null
        ? (String) customProperties.get(name)
        : null;
  }

  // A set bit in mask / mask2 keeps the contact's own value for that field;
  // a clear bit takes the passed value, or the default for fields not passed.
  public static Contact copy(Contact contact, String id, String firstName, String lastName, String displayName,
      String email, String displayNameInitials, String color, String avatar, String slug, Map customProperties,
      String cover, int mask, int mask2) {
    String newId = (mask & 1) != 0 ? contact.contactId : id;
    // Fields with no matching parameter fall back to zero, false or null when their bit is clear,
    // not to the old value.
    long newUpdatedId = (mask & 2) != 0 ? contact.updatedId : 0L;
    String newFirstName = (mask & 4) != 0 ? contact.firstName : firstName;
    String newLastName = (mask & 8) != 0 ? contact.lastName : lastName;
    String newDisplayName = (mask & 0x10) != 0 ? contact.displayName : displayName;
    boolean newActive = (mask & 0x20) != 0 ? contact.active : false;
    boolean newFollow = (mask & 0x40) != 0 ? contact.follow : false;
    String newEmail = (mask & 0x80) != 0 ? contact.email : email;
    String newStatus = (mask & 0x100) != 0 ? contact.status : null;
    String newCompany = (mask & 0x200) != 0 ? contact.company : null;
    String newJobTitle = (mask & 0x400) != 0 ? contact.jobTitle : null;
    String newDepartment = (mask & 0x800) != 0 ? contact.department : null;
    String newMobile = (mask & 0x1000) != 0 ? contact.mobile : null;
    String newPhone = (mask & 0x2000) != 0 ? contact.phone : null;
    String newLocation = (mask & 0x4000) != 0 ? contact.location : null;
    String newWebsite = (mask & 0x8000) != 0 ? contact.website : null;
    String newLanguages = (mask & 0x10000) != 0 ? contact.languages : null;
    String newHomeTown = (mask & 0x20000) != 0 ? contact.homeTown : null;
    String newSkype = (mask & 0x40000) != 0 ? contact.skype : null;
    String newXing = (mask & 0x80000) != 0 ? contact.xing : null;
    String newLinkedin = (mask & 0x100000) != 0 ? contact.linkedin : null;
    String newTwitter = (mask & 0x200000) != 0 ? contact.twitter : null;
    String newFacebook = (mask & 0x400000) != 0 ? contact.facebook : null;
    String newOffice = (mask & 0x800000) != 0 ? contact.office : null;
    String newEducation = (mask & 0x1000000) != 0 ? contact.education : null;
    String newInterests = (mask & 0x2000000) != 0 ? contact.interests : null;
    String newProjects = (mask & 0x4000000) != 0 ? contact.projects : null;
    String newExpertise = (mask & 0x8000000) != 0 ? contact.expertise : null;
    String newAbout = (mask & 0x10000000) != 0 ? contact.about : null;
    String newInitials = (mask & 0x20000000) != 0 ? contact.displayNameInitials : displayNameInitials;
    String newColor = (mask & 0x40000000) != 0 ? contact.color : color;
    String newAvatar = (mask & 0x80000000) != 0 ? contact.avatar : avatar;
    String newBirthday = (mask2 & 1) != 0 ? contact.birthday : null;
    boolean newExternal = (mask2 & 2) != 0 ? contact.externalWorkspaceMember : false;
    String newSlug = (mask2 & 4) != 0 ? contact.slug : slug;
    long newInteractions = (mask2 & 8) != 0 ? contact.interactions : 0L;
    Map newCustomProperties = (mask2 & 0x10) != 0 ? contact.customProperties : customProperties;
    String newCover = (mask2 & 0x20) != 0 ? contact.cover : cover;
    String newRoom = (mask2 & 0x40) != 0 ? contact.room : null;
    String newPronouns = (mask2 & 0x80) != 0 ? contact.pronouns : null;
    boolean newHasMessagingPermission = (mask2 & 0x100) != 0 ? contact.hasMessagingPermission : false;
    // The checks run on the merged values, so passing null for id is fine as long as bit 0x1 keeps
    // the original.
    Intrinsics.checkNotNullParameter(newId, "id");
    Intrinsics.checkNotNullParameter(newDisplayName, "displayName");
    Intrinsics.checkNotNullParameter(newInitials, "displayNameInitials");
    return new Contact(newId, newUpdatedId, newFirstName, newLastName, newDisplayName, newActive, newFollow,
        newEmail, newStatus, newCompany, newJobTitle, newDepartment, newMobile, newPhone, newLocation, newWebsite,
        newLanguages, newHomeTown, newSkype, newXing, newLinkedin, newTwitter, newFacebook, newOffice,
        newEducation, newInterests, newProjects, newExpertise, newAbout, newInitials, newColor, newAvatar,
        newBirthday, newExternal, newSlug, newInteractions, newCustomProperties, newCover, newRoom, newPronouns,
        newHasMessagingPermission);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Contact)) {
      return false;
    }
    Contact other = (Contact) o;
    if (!Intrinsics.areEqual(contactId, other.contactId)) {
      return false;
    }
    if (updatedId != other.updatedId) {
      return false;
    }
    if (!Intrinsics.areEqual(firstName, other.firstName)) {
      return false;
    }
    if (!Intrinsics.areEqual(lastName, other.lastName)) {
      return false;
    }
    if (!Intrinsics.areEqual(displayName, other.displayName)) {
      return false;
    }
    if (active != other.active) {
      return false;
    }
    if (follow != other.follow) {
      return false;
    }
    if (!Intrinsics.areEqual(email, other.email)) {
      return false;
    }
    if (!Intrinsics.areEqual(status, other.status)) {
      return false;
    }
    if (!Intrinsics.areEqual(company, other.company)) {
      return false;
    }
    if (!Intrinsics.areEqual(jobTitle, other.jobTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(department, other.department)) {
      return false;
    }
    if (!Intrinsics.areEqual(mobile, other.mobile)) {
      return false;
    }
    if (!Intrinsics.areEqual(phone, other.phone)) {
      return false;
    }
    if (!Intrinsics.areEqual(location, other.location)) {
      return false;
    }
    if (!Intrinsics.areEqual(website, other.website)) {
      return false;
    }
    if (!Intrinsics.areEqual(languages, other.languages)) {
      return false;
    }
    if (!Intrinsics.areEqual(homeTown, other.homeTown)) {
      return false;
    }
    if (!Intrinsics.areEqual(skype, other.skype)) {
      return false;
    }
    if (!Intrinsics.areEqual(xing, other.xing)) {
      return false;
    }
    if (!Intrinsics.areEqual(linkedin, other.linkedin)) {
      return false;
    }
    if (!Intrinsics.areEqual(twitter, other.twitter)) {
      return false;
    }
    if (!Intrinsics.areEqual(facebook, other.facebook)) {
      return false;
    }
    if (!Intrinsics.areEqual(office, other.office)) {
      return false;
    }
    if (!Intrinsics.areEqual(education, other.education)) {
      return false;
    }
    if (!Intrinsics.areEqual(interests, other.interests)) {
      return false;
    }
    if (!Intrinsics.areEqual(projects, other.projects)) {
      return false;
    }
    if (!Intrinsics.areEqual(expertise, other.expertise)) {
      return false;
    }
    if (!Intrinsics.areEqual(about, other.about)) {
      return false;
    }
    if (!Intrinsics.areEqual(displayNameInitials, other.displayNameInitials)) {
      return false;
    }
    if (!Intrinsics.areEqual(color, other.color)) {
      return false;
    }
    if (!Intrinsics.areEqual(avatar, other.avatar)) {
      return false;
    }
    if (!Intrinsics.areEqual(birthday, other.birthday)) {
      return false;
    }
    if (externalWorkspaceMember != other.externalWorkspaceMember) {
      return false;
    }
    if (!Intrinsics.areEqual(slug, other.slug)) {
      return false;
    }
    if (interactions != other.interactions) {
      return false;
    }
    if (!Intrinsics.areEqual(customProperties, other.customProperties)) {
      return false;
    }
    if (!Intrinsics.areEqual(cover, other.cover)) {
      return false;
    }
    if (!Intrinsics.areEqual(room, other.room)) {
      return false;
    }
    if (!Intrinsics.areEqual(pronouns, other.pronouns)) {
      return false;
    }
    return hasMessagingPermission == other.hasMessagingPermission;
  }

  @Override
  public int hashCode() {
    // contactId is never null after construction, so it is hashed without a null guard;
    // displayName and the initials are non-null as well. Each step folds in one field and
    // multiplies by 31, in the same field order as equals.
    int result = contactId.hashCode() * 31;
    result = FormatUtils.hashLong(updatedId, result, 31);
    result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
    result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
    result = HashUtils.hashString(displayName, result, 31);
    result = FormatUtils.hashBoolean(active, result, 31);
    result = FormatUtils.hashBoolean(follow, result, 31);
    result = (result + (email == null ? 0 : email.hashCode())) * 31;
    result = (result + (status == null ? 0 : status.hashCode())) * 31;
    result = (result + (company == null ? 0 : company.hashCode())) * 31;
    result = (result + (jobTitle == null ? 0 : jobTitle.hashCode())) * 31;
    result = (result + (department == null ? 0 : department.hashCode())) * 31;
    result = (result + (mobile == null ? 0 : mobile.hashCode())) * 31;
    result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
    result = (result + (location == null ? 0 : location.hashCode())) * 31;
    result = (result + (website == null ? 0 : website.hashCode())) * 31;
    result = (result + (languages == null ? 0 : languages.hashCode())) * 31;
    result = (result + (homeTown == null ? 0 : homeTown.hashCode())) * 31;
    result = (result + (skype == null ? 0 : skype.hashCode())) * 31;
    result = (result + (xing == null ? 0 : xing.hashCode())) * 31;
    result = (result + (linkedin == null ? 0 : linkedin.hashCode())) * 31;
    result = (result + (twitter == null ? 0 : twitter.hashCode())) * 31;
    result = (result + (facebook == null ? 0 : facebook.hashCode())) * 31;
    result = (result + (office == null ? 0 : office.hashCode())) * 31;
    result = (result + (education == null ? 0 : education.hashCode())) * 31;
    result = (result + (interests == null ? 0 : interests.hashCode())) * 31;
    result = (result + (projects == null ? 0 : projects.hashCode())) * 31;
    result = (result + (expertise == null ? 0 : expertise.hashCode())) * 31;
    result = (result + (about == null ? 0 : about.hashCode())) * 31;
    result = HashUtils.hashString(displayNameInitials, result, 31);
    result = (result + (color == null ? 0 : color.hashCode())) * 31;
    result = (result + (avatar == null ? 0 : avatar.hashCode())) * 31;
    result = (result + (birthday == null ? 0 : birthday.hashCode())) * 31;
    result = FormatUtils.hashBoolean(externalWorkspaceMember, result, 31);
    result = (result + (slug == null ? 0 : slug.hashCode())) * 31;
    result = FormatUtils.hashLong(interactions, result, 31);
    result = (result + (customProperties == null ? 0 : customProperties.hashCode())) * 31;
    result = (result + (cover == null ? 0 : cover.hashCode())) * 31;
    result = (result + (room == null ? 0 : room.hashCode())) * 31;
    result = (result + (pronouns == null ? 0 : pronouns.hashCode())) * 31;
    // The last field is added without a further multiply, which closes the 31-based chain.
    return Boolean.hashCode(hasMessagingPermission) + result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Contact(id=");
    builder.append(contactId);
    builder.append(", updatedId=");
    builder.append(updatedId);
    builder.append(", firstName=");
    builder.append(firstName);
    builder.append(", lastName=");
    builder.append(lastName);
    builder.append(", displayName=");
    builder.append(displayName);
    builder.append(", active=");
    builder.append(active);
    builder.append(", follow=");
    builder.append(follow);
    builder.append(", email=");
    builder.append(email);
    builder.append(", status=");
    builder.append(status);
    builder.append(", company=");
    builder.append(company);
    builder.append(", jobTitle=");
    builder.append(jobTitle);
    builder.append(", department=");
    builder.append(department);
    builder.append(", mobile=");
    FormatUtils.appendFieldPair(builder, mobile, ", phone=", phone, ", location=");
    return FormatUtils.appendBooleanAndBuild(builder.append(location).append(", website=").append(website)
        .append(", languages=").append(languages).append(", homeTown=").append(homeTown).append(", skype=")
        .append(skype).append(", xing=").append(xing).append(", linkedin=").append(linkedin).append(", twitter=")
        .append(twitter).append(", facebook=").append(facebook).append(", office=").append(office)
        .append(", education=").append(education).append(", interests=").append(interests).append(", projects=")
        .append(projects).append(", expertise=").append(expertise).append(", about=").append(about)
        .append(", displayNameInitials=").append(displayNameInitials).append(", color=").append(color)
        .append(", avatar=").append(avatar).append(", birthday=").append(birthday)
        .append(", externalWorkspaceMember=").append(externalWorkspaceMember).append(", slug=").append(slug)
        .append(", interactions=").append(interactions).append(", customProperties=").append(customProperties)
        .append(", cover=").append(cover).append(", room=").append(room).append(", acmePronouns=")
        .append(pronouns).append(", hasMessagingPermission="), hasMessagingPermission, ")");
  }

  /**
   * Android finds this field by its name, CREATOR, to rebuild instances from a parcel.
   */
  public static final ContactCreator CREATOR = new ContactCreator();

  /**
   * Placeholder contact with empty id and initials. The mask has both top bits set, so color and
   * avatar stay null.
   */
  public static final Contact EMPTY = new Contact("", "", null, null, -536870930);

  /**
   * Maps a field key to its drawable. Keys without an icon, custom properties among them, give
   * null, so callers must handle null.
   */
  public static Integer iconResFor(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    Integer icon;
    switch (name) {
      case "jobTitle":
        icon = Integer.valueOf(R.drawable.ic_person);
        break;
      case "department":
        icon = Integer.valueOf(R.drawable.ic_group);
        break;
      case "company":
        icon = Integer.valueOf(R.drawable.ic_home);
        break;
      case "homeTown":
        icon = Integer.valueOf(R.drawable.ic_location_city);
        break;
      case "location":
        icon = Integer.valueOf(R.drawable.ic_location_on);
        break;
      case "email":
        icon = Integer.valueOf(R.drawable.ic_email);
        break;
      case "birthday":
        icon = Integer.valueOf(R.drawable.ic_cake);
        break;
      case "skype":
        icon = Integer.valueOf(R.drawable.ic_skype);
        break;
      case "languages":
        icon = R.drawable.ic_chat_bubble;
        break;
      case "mobile":
        icon = Integer.valueOf(R.drawable.ic_phone_android);
        break;
      case "phone":
        icon = Integer.valueOf(R.drawable.ic_call);
        break;
      case "website":
        icon = Integer.valueOf(R.drawable.ic_language);
        break;
      case "education":
        icon = Integer.valueOf(R.drawable.ic_graduation_cap);
        break;
      case "office":
        icon = Integer.valueOf(R.drawable.ic_work);
        break;
      case "about":
        icon = Integer.valueOf(R.drawable.ic_info_outline);
        break;
      case "xing":
        icon = Integer.valueOf(R.drawable.ic_xing);
        break;
      case "linkedin":
        icon = Integer.valueOf(R.drawable.ic_linkedin);
        break;
      case "facebook":
        icon = Integer.valueOf(R.drawable.ic_facebook);
        break;
      case "twitter":
        icon = R.drawable.ic_twitter;
        break;
      default:
        icon = null;
    }
    return icon;
  }
}
