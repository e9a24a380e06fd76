package app.persistence.dao

import android.database.Cursor
import app.model.Contact
import androidx.room.paging.LimitOffsetDataSource as AbstractCursorMapper
import app.persistence.dao.AbstractResultCallable as DatabaseHolder
import dbutil.columnIndex
import app.image.JsonMapConverter

/**
 * Turns query cursors into Contact lists. The context it holds is later cast to AppDatabase to
 * reach the JSON converter for customProperties.
 */
class BookmarkQueryLoader(@JvmField val context: DatabaseHolder) : AbstractCursorMapper() {

	/**
	 * Maps each remaining row of the cursor to a Contact. Nullable text columns stay null, while
	 * integer flags become true for any nonzero value. For example, an active value of 2 reads as
	 * true and 0 as false. The cursor is neither closed nor rewound here.
	 */
	private fun readProfiles(cursor: Cursor): ArrayList<Contact> {
		// All column positions are looked up once, before the loop, so each row costs only indexed
		// reads. Every listed column must be present in the query's projection, or the lookup or a
		// later read fails.
		val idIndex = cursor.columnIndex("id")
		val updatedIdIndex = cursor.columnIndex("updatedId")
		val firstNameIndex = cursor.columnIndex("firstName")
		val lastNameIndex = cursor.columnIndex("lastName")
		val displayNameIndex = cursor.columnIndex("displayName")
		val activeIndex = cursor.columnIndex("active")
		val followIndex = cursor.columnIndex("follow")
		val emailIndex = cursor.columnIndex("email")
		val statusIndex = cursor.columnIndex("status")
		val companyIndex = cursor.columnIndex("company")
		val jobTitleIndex = cursor.columnIndex("jobTitle")
		val departmentIndex = cursor.columnIndex("department")
		val mobileIndex = cursor.columnIndex("mobile")
		val phoneIndex = cursor.columnIndex("phone")
		val locationIndex = cursor.columnIndex("location")
		val websiteIndex = cursor.columnIndex("website")
		val languagesIndex = cursor.columnIndex("languages")
		val homeTownIndex = cursor.columnIndex("homeTown")
		val skypeIndex = cursor.columnIndex("skype")
		val xingIndex = cursor.columnIndex("xing")
		val linkedinIndex = cursor.columnIndex("linkedin")
		val twitterIndex = cursor.columnIndex("twitter")
		val facebookIndex = cursor.columnIndex("facebook")
		val officeIndex = cursor.columnIndex("office")
		val educationIndex = cursor.columnIndex("education")
		val interestsIndex = cursor.columnIndex("interests")
		val projectsIndex = cursor.columnIndex("projects")
		val expertiseIndex = cursor.columnIndex("expertise")
		val aboutIndex = cursor.columnIndex("about")
		val displayNameInitialsIndex = cursor.columnIndex("displayNameInitials")
		val colorIndex = cursor.columnIndex("color")
		val avatarIndex = cursor.columnIndex("avatar")
		val birthdayIndex = cursor.columnIndex("birthday")
		val externalWorkspaceMemberIndex = cursor.columnIndex("externalWorkspaceMember")
		val slugIndex = cursor.columnIndex("slug")
		val interactionsIndex = cursor.columnIndex("interactions")
		val customPropertiesIndex = cursor.columnIndex("customProperties")
		val coverIndex = cursor.columnIndex("cover")
		val roomIndex = cursor.columnIndex("room")
		val haiiloPronounsIndex = cursor.columnIndex("haiiloPronouns")
		val hasMessagingPermissionIndex = cursor.columnIndex("hasMessagingPermission")

		// cursor.count only sizes the list up front. For a cursor at the start with 3 rows, the
		// list gets capacity 3 and ends with 3 contacts, in cursor order.
		val result = ArrayList<Contact>(cursor.count)
		// moveToNext starts from the cursor's current position, so this reads every row only if
		// the caller hands over a cursor positioned before the first row. Rows already passed are
		// skipped, and an empty cursor yields an empty list.
		while (cursor.moveToNext()) {
			result += Contact(
				id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex),
				updatedId = cursor.getLong(updatedIdIndex),
				firstName = if (cursor.isNull(firstNameIndex)) null else cursor.getString(firstNameIndex),
				lastName = if (cursor.isNull(lastNameIndex)) null else cursor.getString(lastNameIndex),
				displayName = if (cursor.isNull(displayNameIndex)) null else cursor.getString(displayNameIndex),
				active = cursor.getInt(activeIndex) != 0,
				follow = cursor.getInt(followIndex) != 0,
				email = if (cursor.isNull(emailIndex)) null else cursor.getString(emailIndex),
				status = if (cursor.isNull(statusIndex)) null else cursor.getString(statusIndex),
				company = if (cursor.isNull(companyIndex)) null else cursor.getString(companyIndex),
				jobTitle = if (cursor.isNull(jobTitleIndex)) null else cursor.getString(jobTitleIndex),
				department = if (cursor.isNull(departmentIndex)) null else cursor.getString(departmentIndex),
				mobile = if (cursor.isNull(mobileIndex)) null else cursor.getString(mobileIndex),
				phone = if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex),
				location = if (cursor.isNull(locationIndex)) null else cursor.getString(locationIndex),
				website = if (cursor.isNull(websiteIndex)) null else cursor.getString(websiteIndex),
				languages = if (cursor.isNull(languagesIndex)) null else cursor.getString(languagesIndex),
				homeTown = if (cursor.isNull(homeTownIndex)) null else cursor.getString(homeTownIndex),
				skype = if (cursor.isNull(skypeIndex)) null else cursor.getString(skypeIndex),
				xing = if (cursor.isNull(xingIndex)) null else cursor.getString(xingIndex),
				linkedin = if (cursor.isNull(linkedinIndex)) null else cursor.getString(linkedinIndex),
				twitter = if (cursor.isNull(twitterIndex)) null else cursor.getString(twitterIndex),
				facebook = if (cursor.isNull(facebookIndex)) null else cursor.getString(facebookIndex),
				office = if (cursor.isNull(officeIndex)) null else cursor.getString(officeIndex),
				education = if (cursor.isNull(educationIndex)) null else cursor.getString(educationIndex),
				interests = if (cursor.isNull(interestsIndex)) null else cursor.getString(interestsIndex),
				projects = if (cursor.isNull(projectsIndex)) null else cursor.getString(projectsIndex),
				expertise = if (cursor.isNull(expertiseIndex)) null else cursor.getString(expertiseIndex),
				about = if (cursor.isNull(aboutIndex)) null else cursor.getString(aboutIndex),
				displayNameInitials = if (cursor.isNull(displayNameInitialsIndex)) null else cursor.getString(displayNameInitialsIndex),
				color = if (cursor.isNull(colorIndex)) null else cursor.getString(colorIndex),
				avatar = if (cursor.isNull(avatarIndex)) null else cursor.getString(avatarIndex),
				birthday = if (cursor.isNull(birthdayIndex)) null else cursor.getString(birthdayIndex),
				externalWorkspaceMember = cursor.getInt(externalWorkspaceMemberIndex) != 0,
				slug = if (cursor.isNull(slugIndex)) null else cursor.getString(slugIndex),
				interactions = cursor.getLong(interactionsIndex),
				// The stored JSON (possibly null) is always passed to the converter to build the map.
				customProperties = run {
					// SQL NULL is checked before reading, so a missing JSON value reaches the
					// converter as null rather than as text. The cast chain assumes context is an
					// AppDatabase whose converters are DatabaseConverters; any other holder throws
					// ClassCastException on the first row.
					val value = if (cursor.isNull(customPropertiesIndex)) null else cursor.getString(customPropertiesIndex)
					JsonMapConverter.toMap(value)
				},
				cover = if (cursor.isNull(coverIndex)) null else cursor.getString(coverIndex),
				room = if (cursor.isNull(roomIndex)) null else cursor.getString(roomIndex),
				pronouns = if (cursor.isNull(haiiloPronounsIndex)) null else cursor.getString(haiiloPronounsIndex),
				hasMessagingPermission = cursor.getInt(hasMessagingPermissionIndex) != 0,
			)
		}
		// The list belongs to the caller. The cursor is left after its last row.
		return result
	}

}
