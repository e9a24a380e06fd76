package app.persistence.dao

import android.database.Cursor
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import app.image.JsonMapConverter
import app.database.converter.MoshiConverters
import app.model.Contact
import app.model.Like
import androidx.room.paging.LimitOffsetDataSource as AbstractCursorMapper
import app.paging.BookmarkOwner as DaoQuery
import app.persistence.dao.AbstractResultCallable as DatabaseHolder
import app.persistence.dao.PendingItemDao as LikesDatabase
import util.CursorColumns

// Maps cursor rows to community, user, file detail and sender target objects.
// It reads each column by name and converts JSON-stored values with the converters.
class BookmarkQueryLoader(val context: DatabaseHolder) : AbstractCursorMapper() {
    /**
     * Builds one Community per remaining cursor row, starting from the cursor's current position.
     * Each column index is resolved once, before the loop, so the name lookup is not repeated for
     * every row. The converter is reached by casting context to CommunityQuery on each JSON field.
     * If context is not a CommunityQuery, the first row fails with a ClassCastException. An empty
     * cursor returns an empty list without making that cast.
     */
    private fun readCommunities(cursor: Cursor): ArrayList<Community> {
        // CursorColumns.getColumnIndex is used for every column here, in contrast to the optional
        // lookup in readUsers. Each of these names is expected in the projection.
        val idIdx = CursorColumns.getColumnIndex(cursor, "id")
        val slugIdx = CursorColumns.getColumnIndex(cursor, "slug")
        val typeNameIdx = CursorColumns.getColumnIndex(cursor, "typeName")
        val createdIdx = CursorColumns.getColumnIndex(cursor, "created")
        val initialsIdx = CursorColumns.getColumnIndex(cursor, "displayNameInitials")
        val displayNameIdx = CursorColumns.getColumnIndex(cursor, "displayName")
        val colorIdx = CursorColumns.getColumnIndex(cursor, "color")
        val modifiedIdx = CursorColumns.getColumnIndex(cursor, "modified")
        val publishDateIdx = CursorColumns.getColumnIndex(cursor, "publishDate")
        val nameIdx = CursorColumns.getColumnIndex(cursor, "name")
        val descIdx = CursorColumns.getColumnIndex(cursor, "description")
        val usedLangIdx = CursorColumns.getColumnIndex(cursor, "usedLanguage")
        val defLangIdx = CursorColumns.getColumnIndex(cursor, "defaultLanguage")
        val publishedIdx = CursorColumns.getColumnIndex(cursor, "published")
        val categoriesIdx = CursorColumns.getColumnIndex(cursor, "categories")
        val imageUrlsIdx = CursorColumns.getColumnIndex(cursor, "imageUrls")
        val visibilityIdx = CursorColumns.getColumnIndex(cursor, "visibility")
        val membershipStatusIdx = CursorColumns.getColumnIndex(cursor, "membershipStatus")
        val communityIsPublicIdx = CursorColumns.getColumnIndex(cursor, "communityIsPublic")
        val appNavigationIdx = CursorColumns.getColumnIndex(cursor, "appNavigation")
        val topAppsIdx = CursorColumns.getColumnIndex(cursor, "topApps")
        val subscribedIdx = CursorColumns.getColumnIndex(cursor, "subscribed")
        val memberCountIdx = CursorColumns.getColumnIndex(cursor, "memberCount")
        val permissionsIdx = CursorColumns.getColumnIndex(cursor, "permissions")
        val localTypeIdx = CursorColumns.getColumnIndex(cursor, "localType")
        
        // The list is sized to cursor.count. That matches the number of rows returned only when
        // the cursor starts before the first row, because moveToNext advances from wherever the
        // cursor currently sits.
        val result = ArrayList<Community>(cursor.count)
        // communityIsPublic, subscribed and memberCount are read without an isNull check.
        // Cursor.getInt on a NULL column commonly returns 0, so those fields become false or 0
        // instead of null. Every other scalar field here keeps NULL as null.
        while (cursor.moveToNext()) {
            result.add(
                Community(
                    id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx),
                    slug = if (cursor.isNull(slugIdx)) null else cursor.getString(slugIdx),
                    typeName = if (cursor.isNull(typeNameIdx)) null else cursor.getString(typeNameIdx),
                    created = if (cursor.isNull(createdIdx)) null else cursor.getLong(createdIdx),
                    displayNameInitials = if (cursor.isNull(initialsIdx)) null else cursor.getString(initialsIdx),
                    displayName = if (cursor.isNull(displayNameIdx)) null else cursor.getString(displayNameIdx),
                    color = if (cursor.isNull(colorIdx)) null else cursor.getString(colorIdx),
                    modified = if (cursor.isNull(modifiedIdx)) null else cursor.getLong(modifiedIdx),
                    publishDate = if (cursor.isNull(publishDateIdx)) null else cursor.getLong(publishDateIdx),
                    name = if (cursor.isNull(nameIdx)) null else cursor.getString(nameIdx),
                    description = if (cursor.isNull(descIdx)) null else cursor.getString(descIdx),
                    usedLanguage = if (cursor.isNull(usedLangIdx)) null else cursor.getString(usedLangIdx),
                    defaultLanguage = if (cursor.isNull(defLangIdx)) null else cursor.getString(defLangIdx),
                    published = if (cursor.isNull(publishedIdx)) null else cursor.getInt(publishedIdx) != 0,
                    categories = (context as CommunityQuery).owner.converters.parseCategories(if (cursor.isNull(categoriesIdx)) null else cursor.getString(categoriesIdx)),
                    imageUrls = (context as CommunityQuery).owner.converters.parseImageUrls(if (cursor.isNull(imageUrlsIdx)) null else cursor.getString(imageUrlsIdx)),
                    visibility = if (cursor.isNull(visibilityIdx)) null else cursor.getString(visibilityIdx),
                    membershipStatus = MoshiConverters.toMembershipStatus(if (cursor.isNull(membershipStatusIdx)) null else cursor.getString(membershipStatusIdx)),
                    communityIsPublic = cursor.getInt(communityIsPublicIdx) != 0,
                    appNavigation = (context as CommunityQuery).owner.converters.parseAppNavigations(if (cursor.isNull(appNavigationIdx)) null else cursor.getString(appNavigationIdx)),
                    topApps = (context as CommunityQuery).owner.converters.parseApps(if (cursor.isNull(topAppsIdx)) null else cursor.getString(topAppsIdx)),
                    subscribed = cursor.getInt(subscribedIdx) != 0,
                    memberCount = cursor.getInt(memberCountIdx),
                    permissions = (context as CommunityQuery).owner.converters.parsePermissions(if (cursor.isNull(permissionsIdx)) null else cursor.getString(permissionsIdx)),
                    localType = MoshiConverters.toCommunityLocalType(if (cursor.isNull(localTypeIdx)) null else cursor.getString(localTypeIdx))
                )
            )
        }
        // The cursor is left after its last row and is not closed in this method, so closing it
        // belongs to the caller.
        return result
    }
    
    /**
     * Maps rows to Contact and tolerates projections that lack any of the listed columns. The
     * pronouns field is read from the column named "haiiloPronouns", not "pronouns", so renaming
     * either side breaks the mapping silently to null.
     */
    private fun readUsers(cursor: Cursor): ArrayList<Contact> {
        // Every index here comes from the optional lookup, and each read below checks for -1
        // before touching the cursor. When a column is absent, strings and customProperties come
        // back as null, flags as false, and updatedId and interactions as 0L. A query that selects
        // only some user columns therefore still yields Contact objects. This differs from the
        // other readers, which look up every column with the plain getColumnIndex.
        val idIdx = CursorColumns.getOptionalColumnIndex(cursor, "id")
        val updatedIdIdx = CursorColumns.getOptionalColumnIndex(cursor, "updatedId")
        val firstNameIdx = CursorColumns.getOptionalColumnIndex(cursor, "firstName")
        val lastNameIdx = CursorColumns.getOptionalColumnIndex(cursor, "lastName")
        val displayNameIdx = CursorColumns.getOptionalColumnIndex(cursor, "displayName")
        val activeIdx = CursorColumns.getOptionalColumnIndex(cursor, "active")
        val followIdx = CursorColumns.getOptionalColumnIndex(cursor, "follow")
        val emailIdx = CursorColumns.getOptionalColumnIndex(cursor, "email")
        val statusIdx = CursorColumns.getOptionalColumnIndex(cursor, "status")
        val companyIdx = CursorColumns.getOptionalColumnIndex(cursor, "company")
        val jobTitleIdx = CursorColumns.getOptionalColumnIndex(cursor, "jobTitle")
        val departmentIdx = CursorColumns.getOptionalColumnIndex(cursor, "department")
        val mobileIdx = CursorColumns.getOptionalColumnIndex(cursor, "mobile")
        val phoneIdx = CursorColumns.getOptionalColumnIndex(cursor, "phone")
        val locationIdx = CursorColumns.getOptionalColumnIndex(cursor, "location")
        val websiteIdx = CursorColumns.getOptionalColumnIndex(cursor, "website")
        val languagesIdx = CursorColumns.getOptionalColumnIndex(cursor, "languages")
        val homeTownIdx = CursorColumns.getOptionalColumnIndex(cursor, "homeTown")
        val skypeIdx = CursorColumns.getOptionalColumnIndex(cursor, "skype")
        val xingIdx = CursorColumns.getOptionalColumnIndex(cursor, "xing")
        val linkedinIdx = CursorColumns.getOptionalColumnIndex(cursor, "linkedin")
        val twitterIdx = CursorColumns.getOptionalColumnIndex(cursor, "twitter")
        val facebookIdx = CursorColumns.getOptionalColumnIndex(cursor, "facebook")
        val officeIdx = CursorColumns.getOptionalColumnIndex(cursor, "office")
        val educationIdx = CursorColumns.getOptionalColumnIndex(cursor, "education")
        val interestsIdx = CursorColumns.getOptionalColumnIndex(cursor, "interests")
        val projectsIdx = CursorColumns.getOptionalColumnIndex(cursor, "projects")
        val expertiseIdx = CursorColumns.getOptionalColumnIndex(cursor, "expertise")
        val aboutIdx = CursorColumns.getOptionalColumnIndex(cursor, "about")
        val displayNameInitialsIdx = CursorColumns.getOptionalColumnIndex(cursor, "displayNameInitials")
        val colorIdx = CursorColumns.getOptionalColumnIndex(cursor, "color")
        val avatarIdx = CursorColumns.getOptionalColumnIndex(cursor, "avatar")
        val birthdayIdx = CursorColumns.getOptionalColumnIndex(cursor, "birthday")
        val externalWorkspaceMemberIdx = CursorColumns.getOptionalColumnIndex(cursor, "externalWorkspaceMember")
        val slugIdx = CursorColumns.getOptionalColumnIndex(cursor, "slug")
        val interactionsIdx = CursorColumns.getOptionalColumnIndex(cursor, "interactions")
        val customPropertiesIdx = CursorColumns.getOptionalColumnIndex(cursor, "customProperties")
        val coverIdx = CursorColumns.getOptionalColumnIndex(cursor, "cover")
        val roomIdx = CursorColumns.getOptionalColumnIndex(cursor, "room")
        val pronounsIdx = CursorColumns.getOptionalColumnIndex(cursor, "haiiloPronouns")
        val hasMessagingPermissionIdx = CursorColumns.getOptionalColumnIndex(cursor, "hasMessagingPermission")

        // updatedId, interactions, active, follow, externalWorkspaceMember and
        // hasMessagingPermission are guarded only against a missing column, not against NULL. A
        // present column holding NULL therefore reads as 0 or false rather than the default of a
        // missing column, which gives the same value either way.
        val result = ArrayList<Contact>(cursor.count)
        // customProperties distinguishes a missing column, which gives null directly, from a
        // present column, which always goes through JsonMapConverter.parseCustomProperties. For a
        // present column, a NULL value is passed in as null.
        while (cursor.moveToNext()) {
            result.add(
                Contact(
                    id = if (idIdx == -1 || cursor.isNull(idIdx)) null else cursor.getString(idIdx),
                    updatedId = if (updatedIdIdx == -1) 0L else cursor.getLong(updatedIdIdx),
                    firstName = if (firstNameIdx == -1 || cursor.isNull(firstNameIdx)) null else cursor.getString(firstNameIdx),
                    lastName = if (lastNameIdx == -1 || cursor.isNull(lastNameIdx)) null else cursor.getString(lastNameIdx),
                    displayName = if (displayNameIdx == -1 || cursor.isNull(displayNameIdx)) null else cursor.getString(displayNameIdx),
                    active = if (activeIdx == -1) false else cursor.getInt(activeIdx) != 0,
                    follow = if (followIdx == -1) false else cursor.getInt(followIdx) != 0,
                    email = if (emailIdx == -1 || cursor.isNull(emailIdx)) null else cursor.getString(emailIdx),
                    status = if (statusIdx == -1 || cursor.isNull(statusIdx)) null else cursor.getString(statusIdx),
                    company = if (companyIdx == -1 || cursor.isNull(companyIdx)) null else cursor.getString(companyIdx),
                    jobTitle = if (jobTitleIdx == -1 || cursor.isNull(jobTitleIdx)) null else cursor.getString(jobTitleIdx),
                    department = if (departmentIdx == -1 || cursor.isNull(departmentIdx)) null else cursor.getString(departmentIdx),
                    mobile = if (mobileIdx == -1 || cursor.isNull(mobileIdx)) null else cursor.getString(mobileIdx),
                    phone = if (phoneIdx == -1 || cursor.isNull(phoneIdx)) null else cursor.getString(phoneIdx),
                    location = if (locationIdx == -1 || cursor.isNull(locationIdx)) null else cursor.getString(locationIdx),
                    website = if (websiteIdx == -1 || cursor.isNull(websiteIdx)) null else cursor.getString(websiteIdx),
                    languages = if (languagesIdx == -1 || cursor.isNull(languagesIdx)) null else cursor.getString(languagesIdx),
                    homeTown = if (homeTownIdx == -1 || cursor.isNull(homeTownIdx)) null else cursor.getString(homeTownIdx),
                    skype = if (skypeIdx == -1 || cursor.isNull(skypeIdx)) null else cursor.getString(skypeIdx),
                    xing = if (xingIdx == -1 || cursor.isNull(xingIdx)) null else cursor.getString(xingIdx),
                    linkedin = if (linkedinIdx == -1 || cursor.isNull(linkedinIdx)) null else cursor.getString(linkedinIdx),
                    twitter = if (twitterIdx == -1 || cursor.isNull(twitterIdx)) null else cursor.getString(twitterIdx),
                    facebook = if (facebookIdx == -1 || cursor.isNull(facebookIdx)) null else cursor.getString(facebookIdx),
                    office = if (officeIdx == -1 || cursor.isNull(officeIdx)) null else cursor.getString(officeIdx),
                    education = if (educationIdx == -1 || cursor.isNull(educationIdx)) null else cursor.getString(educationIdx),
                    interests = if (interestsIdx == -1 || cursor.isNull(interestsIdx)) null else cursor.getString(interestsIdx),
                    projects = if (projectsIdx == -1 || cursor.isNull(projectsIdx)) null else cursor.getString(projectsIdx),
                    expertise = if (expertiseIdx == -1 || cursor.isNull(expertiseIdx)) null else cursor.getString(expertiseIdx),
                    about = if (aboutIdx == -1 || cursor.isNull(aboutIdx)) null else cursor.getString(aboutIdx),
                    displayNameInitials = if (displayNameInitialsIdx == -1 || cursor.isNull(displayNameInitialsIdx)) null else cursor.getString(displayNameInitialsIdx),
                    color = if (colorIdx == -1 || cursor.isNull(colorIdx)) null else cursor.getString(colorIdx),
                    avatar = if (avatarIdx == -1 || cursor.isNull(avatarIdx)) null else cursor.getString(avatarIdx),
                    birthday = if (birthdayIdx == -1 || cursor.isNull(birthdayIdx)) null else cursor.getString(birthdayIdx),
                    externalWorkspaceMember = if (externalWorkspaceMemberIdx == -1) false else cursor.getInt(externalWorkspaceMemberIdx) != 0,
                    slug = if (slugIdx == -1 || cursor.isNull(slugIdx)) null else cursor.getString(slugIdx),
                    interactions = if (interactionsIdx == -1) 0L else cursor.getLong(interactionsIdx),
                    customProperties = if (customPropertiesIdx == -1) null else JsonMapConverter.parseCustomProperties(if (cursor.isNull(customPropertiesIdx)) null else cursor.getString(customPropertiesIdx)),
                    cover = if (coverIdx == -1 || cursor.isNull(coverIdx)) null else cursor.getString(coverIdx),
                    room = if (roomIdx == -1 || cursor.isNull(roomIdx)) null else cursor.getString(roomIdx),
                    pronouns = if (pronounsIdx == -1 || cursor.isNull(pronounsIdx)) null else cursor.getString(pronounsIdx),
                    hasMessagingPermission = if (hasMessagingPermissionIdx == -1) false else cursor.getInt(hasMessagingPermissionIdx) != 0
                )
            )
        }
        return result
    }
    
    /**
     * Maps rows to FileDetails. The converter comes from casting context to DaoQuery and its dao
     * to FileDetailsDao. Both casts run per JSON field, so a mismatched context fails on the first
     * row.
     */
    private fun readFileDetails(cursor: Cursor): ArrayList<FileDetails> {
        val idIdx = CursorColumns.getColumnIndex(cursor, "id")
        val senderIdIdx = CursorColumns.getColumnIndex(cursor, "senderId")
        val nameIdx = CursorColumns.getColumnIndex(cursor, "name")
        val displayNameIdx = CursorColumns.getColumnIndex(cursor, "displayName")
        val createdIdx = CursorColumns.getColumnIndex(cursor, "created")
        val modifiedIdx = CursorColumns.getColumnIndex(cursor, "modified")
        val typeNameIdx = CursorColumns.getColumnIndex(cursor, "typeName")
        val contentTypeIdx = CursorColumns.getColumnIndex(cursor, "contentType")
        val descriptionIdx = CursorColumns.getColumnIndex(cursor, "description")
        val lengthIdx = CursorColumns.getColumnIndex(cursor, "length")
        val folderIdx = CursorColumns.getColumnIndex(cursor, "folder")
        val parentIdIdx = CursorColumns.getColumnIndex(cursor, "parentId")
        val appRootIdx = CursorColumns.getColumnIndex(cursor, "appRoot")
        val subscriptionTokenIdx = CursorColumns.getColumnIndex(cursor, "subscriptionToken")
        val likeCountResponseIdx = CursorColumns.getColumnIndex(cursor, "likeCountResponse")
        val commentCountIdx = CursorColumns.getColumnIndex(cursor, "commentCount")
        val permissionsIdx = CursorColumns.getColumnIndex(cursor, "permissions")
        val imageMetaDataIdx = CursorColumns.getColumnIndex(cursor, "imageMetaData")
        val subscribedForNotificationsIdx = CursorColumns.getColumnIndex(cursor, "subscribedForNotifications")
        val authorNameIdx = CursorColumns.getColumnIndex(cursor, "authorName")
        val senderIdx = CursorColumns.getColumnIndex(cursor, "sender")
        
        // created, modified and subscribedForNotifications are non-null in the mapping. A NULL
        // stored in those columns reads as 0 or false instead of failing. The "folder" and
        // "appRoot" columns feed isFolder and isAppRoot, and keep NULL as null.
        val result = ArrayList<FileDetails>(cursor.count)
        // imageMetaData is the only JSON column parsed directly through the Moshi adapter, not
        // through a parse helper. The adapter is skipped on NULL, but an empty or malformed string
        // still reaches fromJson, which can throw for Moshi input it cannot read. The other JSON
        // columns receive null and leave null handling to their converter functions.
        while (cursor.moveToNext()) {
            result.add(
                FileDetails(
                    id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx),
                    senderId = if (cursor.isNull(senderIdIdx)) null else cursor.getString(senderIdIdx),
                    name = if (cursor.isNull(nameIdx)) null else cursor.getString(nameIdx),
                    displayName = if (cursor.isNull(displayNameIdx)) null else cursor.getString(displayNameIdx),
                    created = cursor.getLong(createdIdx),
                    modified = cursor.getLong(modifiedIdx),
                    typeName = if (cursor.isNull(typeNameIdx)) null else cursor.getString(typeNameIdx),
                    contentType = if (cursor.isNull(contentTypeIdx)) null else cursor.getString(contentTypeIdx),
                    description = if (cursor.isNull(descriptionIdx)) null else cursor.getString(descriptionIdx),
                    length = if (cursor.isNull(lengthIdx)) null else cursor.getLong(lengthIdx),
                    folder = if (cursor.isNull(folderIdx)) null else cursor.getInt(folderIdx) != 0,
                    parentId = if (cursor.isNull(parentIdIdx)) null else cursor.getString(parentIdIdx),
                    appRoot = if (cursor.isNull(appRootIdx)) null else cursor.getInt(appRootIdx) != 0,
                    subscriptionToken = if (cursor.isNull(subscriptionTokenIdx)) null else cursor.getString(subscriptionTokenIdx),
                    likeCountResponse = ((context as DaoQuery).dao as FileDetailsDao).converter.parseLikeCount(if (cursor.isNull(likeCountResponseIdx)) null else cursor.getString(likeCountResponseIdx)),
                    commentCount = if (cursor.isNull(commentCountIdx)) null else cursor.getInt(commentCountIdx),
                    permissions = ((context as DaoQuery).dao as FileDetailsDao).converter.parsePermissions(if (cursor.isNull(permissionsIdx)) null else cursor.getString(permissionsIdx)),
                    // Image metadata is only parsed when the column holds a value
                    imageMetaData = (if (cursor.isNull(imageMetaDataIdx)) null else cursor.getString(imageMetaDataIdx))?.let {
                        ((context as DaoQuery).dao as FileDetailsDao).converter.parseImageMetaData(it)
                    },
                    subscribedForNotifications = cursor.getInt(subscribedForNotificationsIdx) != 0,
                    authorName = if (cursor.isNull(authorNameIdx)) null else cursor.getString(authorNameIdx),
                    sender = ((context as DaoQuery).dao as FileDetailsDao).converter.parseSenderItem(if (cursor.isNull(senderIdx)) null else cursor.getString(senderIdx))
                )
            )
        }
        return result
    }
    
    /**
     * Maps rows to Like objects that carry both sender and target fields. The imageUrls converter
     * is taken by casting context to DaoQuery and its dao to LikesDatabase. created, modified,
     * isPublic and externalWorkspaceMember are read without an isNull check, so NULL becomes 0 or
     * false.
     */
    private fun readSenderTargets(cursor: Cursor): ArrayList<Like> {
        val senderIdIdx = CursorColumns.getColumnIndex(cursor, "senderId")
        val senderSlugIdx = CursorColumns.getColumnIndex(cursor, "senderSlug")
        val senderDisplayNameIdx = CursorColumns.getColumnIndex(cursor, "senderDisplayName")
        val senderTypeIdx = CursorColumns.getColumnIndex(cursor, "senderType")
        val imageUrlsIdx = CursorColumns.getColumnIndex(cursor, "imageUrls")
        val senderInitialsIdx = CursorColumns.getColumnIndex(cursor, "senderInitials")
        val senderColorIdx = CursorColumns.getColumnIndex(cursor, "senderColor")
        val createdIdx = CursorColumns.getColumnIndex(cursor, "created")
        val modifiedIdx = CursorColumns.getColumnIndex(cursor, "modified")
        val targetIdIdx = CursorColumns.getColumnIndex(cursor, "targetId")
        val targetTypeIdx = CursorColumns.getColumnIndex(cursor, "targetType")
        // The column is named "isPublic" but fills the Like parameter named public. A query must
        // alias the column to "isPublic", or getColumnIndex will not find it.
        val isPublicIdx = CursorColumns.getColumnIndex(cursor, "isPublic")
        val externalWorkspaceMemberIdx = CursorColumns.getColumnIndex(cursor, "externalWorkspaceMember")
        
        val result = ArrayList<Like>(cursor.count)
        while (cursor.moveToNext()) {
            result.add(
                Like(
                    senderId = if (cursor.isNull(senderIdIdx)) null else cursor.getString(senderIdIdx),
                    senderSlug = if (cursor.isNull(senderSlugIdx)) null else cursor.getString(senderSlugIdx),
                    senderDisplayName = if (cursor.isNull(senderDisplayNameIdx)) null else cursor.getString(senderDisplayNameIdx),
                    senderType = if (cursor.isNull(senderTypeIdx)) null else cursor.getString(senderTypeIdx),
                    imageUrls = ((context as DaoQuery).dao as LikesDatabase).converters.parseImageUrls(if (cursor.isNull(imageUrlsIdx)) null else cursor.getString(imageUrlsIdx)),
                    senderInitials = if (cursor.isNull(senderInitialsIdx)) null else cursor.getString(senderInitialsIdx),
                    senderColor = if (cursor.isNull(senderColorIdx)) null else cursor.getString(senderColorIdx),
                    created = cursor.getLong(createdIdx),
                    modified = cursor.getLong(modifiedIdx),
                    targetId = if (cursor.isNull(targetIdIdx)) null else cursor.getString(targetIdIdx),
                    targetType = if (cursor.isNull(targetTypeIdx)) null else cursor.getString(targetTypeIdx),
                    isPublic = cursor.getInt(isPublicIdx) != 0,
                    externalWorkspaceMember = cursor.getInt(externalWorkspaceMemberIdx) != 0
                )
            )
        }
        return result
    }
}
