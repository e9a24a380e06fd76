package app.persistence.dao

import android.database.Cursor
import app.database.converter.MoshiConverters
import app.image.JsonMapConverter
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.model.parseNotificationType
import app.paging.BookmarkOwner as DaoProvider
import app.model.Contact
import app.model.Message
import app.model.MessageContactAttachment
import androidx.room.util.getColumnIndex as columnIndex
import androidx.room.paging.LimitOffsetDataSource as AbstractCursorMapper
import com.quaranix.messenger.android.io.persistence.data.Attachment

// Reads rows of messages, their contacts and their attachments from a cursor into combined entries.
class BookmarkQueryLoader(val context: AbstractResultCallable) :
    AbstractCursorMapper<MessageContactAttachment>() {

    /**
     * Runs once over the whole cursor from its current position and returns one combined entry per
     * row. Each row carries a message, plus the contact and attachment columns joined onto it. The
     * cursor is advanced to its end but not closed here.
     */
    private fun readMessages(cursor: Cursor): ArrayList<MessageContactAttachment> {
        // Column indexes are resolved once before the loop, not per row. An index of -1 marks a
        // column the query did not select, and every field read below checks for it first.
        val messageIdIndex = columnIndex(cursor, "message_id")
        val messageServerIdIndex = columnIndex(cursor, "message_serverId")
        val messageChannelIdIndex = columnIndex(cursor, "message_channelId")
        val messageMessageIndex = columnIndex(cursor, "message_message")
        val messageNotificationTypeIndex = columnIndex(cursor, "message_notificationType")
        val messageNotificationArg1Index = columnIndex(cursor, "message_notificationArg1")
        val messageNotificationArg2Index = columnIndex(cursor, "message_notificationArg2")
        val messageCreatedIndex = columnIndex(cursor, "message_created")
        val messageContactIndex = columnIndex(cursor, "message_contact")
        val messageUpdatedIdIndex = columnIndex(cursor, "message_updatedId")
        val messageSyncingStateIndex = columnIndex(cursor, "message_syncingState")
        val messageHasAttachmentsIndex = columnIndex(cursor, "message_hasAttachments")
        val messageDeletedIndex = columnIndex(cursor, "message_deleted")

        // Contact columns use the "contact_" prefix so that their names cannot clash with the
        // message and attachment columns of the same joined row.
        val contactIdIndex = columnIndex(cursor, "contact_id")
        val contactUpdatedIdIndex = columnIndex(cursor, "contact_updatedId")
        val contactFirstNameIndex = columnIndex(cursor, "contact_firstName")
        val contactLastNameIndex = columnIndex(cursor, "contact_lastName")
        val contactDisplayNameIndex = columnIndex(cursor, "contact_displayName")
        val contactActiveIndex = columnIndex(cursor, "contact_active")
        val contactFollowIndex = columnIndex(cursor, "contact_follow")
        val contactEmailIndex = columnIndex(cursor, "contact_email")
        val contactStatusIndex = columnIndex(cursor, "contact_status")
        val contactCompanyIndex = columnIndex(cursor, "contact_company")
        val contactJobTitleIndex = columnIndex(cursor, "contact_jobTitle")
        val contactDepartmentIndex = columnIndex(cursor, "contact_department")
        val contactMobileIndex = columnIndex(cursor, "contact_mobile")
        val contactPhoneIndex = columnIndex(cursor, "contact_phone")
        val contactLocationIndex = columnIndex(cursor, "contact_location")
        val contactWebsiteIndex = columnIndex(cursor, "contact_website")
        val contactLanguagesIndex = columnIndex(cursor, "contact_languages")
        val contactHomeTownIndex = columnIndex(cursor, "contact_homeTown")
        val contactSkypeIndex = columnIndex(cursor, "contact_skype")
        val contactXingIndex = columnIndex(cursor, "contact_xing")
        val contactLinkedinIndex = columnIndex(cursor, "contact_linkedin")
        val contactTwitterIndex = columnIndex(cursor, "contact_twitter")
        val contactFacebookIndex = columnIndex(cursor, "contact_facebook")
        val contactOfficeIndex = columnIndex(cursor, "contact_office")
        val contactEducationIndex = columnIndex(cursor, "contact_education")
        val contactInterestsIndex = columnIndex(cursor, "contact_interests")
        val contactProjectsIndex = columnIndex(cursor, "contact_projects")
        val contactExpertiseIndex = columnIndex(cursor, "contact_expertise")
        val contactAboutIndex = columnIndex(cursor, "contact_about")
        val contactDisplayNameInitialsIndex = columnIndex(cursor, "contact_displayNameInitials")
        val contactColorIndex = columnIndex(cursor, "contact_color")
        val contactAvatarIndex = columnIndex(cursor, "contact_avatar")
        val contactBirthdayIndex = columnIndex(cursor, "contact_birthday")
        val contactExternalWorkspaceMemberIndex =
            columnIndex(cursor, "contact_externalWorkspaceMember")
        val contactSlugIndex = columnIndex(cursor, "contact_slug")
        val contactInteractionsIndex = columnIndex(cursor, "contact_interactions")
        val contactCustomPropertiesIndex = columnIndex(cursor, "contact_customProperties")
        val contactCoverIndex = columnIndex(cursor, "contact_cover")
        val contactRoomIndex = columnIndex(cursor, "contact_room")
        // The field is named pronouns, but it is read from the column "contact_haiiloPronouns".
        // Renaming either side breaks the lookup silently, because a missing column just yields
        // null.
        val contactPronounsIndex = columnIndex(cursor, "contact_haiiloPronouns")
        val contactHasMessagingPermissionIndex =
            columnIndex(cursor, "contact_hasMessagingPermission")
        // Attachment columns follow the same prefixed naming. They must match the aliases in the
        // query that produces this cursor.
        val attachmentIdIndex = columnIndex(cursor, "attachment_id")
        val attachmentServerIdIndex = columnIndex(cursor, "attachment_serverId")
        val attachmentChannelIdIndex = columnIndex(cursor, "attachment_channelId")
        val attachmentNameIndex = columnIndex(cursor, "attachment_name")
        val attachmentOriginalMimeTypeIndex =
            columnIndex(cursor, "attachment_originalMimeType")
        val attachmentContentTypeIndex = columnIndex(cursor, "attachment_contentType")
        val attachmentLengthIndex = columnIndex(cursor, "attachment_length")
        val attachmentCreatedIndex = columnIndex(cursor, "attachment_created")
        val attachmentModifiedIndex = columnIndex(cursor, "attachment_modified")
        val attachmentDownloadUrlIndex = columnIndex(cursor, "attachment_downloadUrl")
        val attachmentLocalUriIndex = columnIndex(cursor, "attachment_localUri")
        val attachmentFileIdIndex = columnIndex(cursor, "attachment_fileId")
        val attachmentStorageIndex = columnIndex(cursor, "attachment_storage")
        val attachmentStorageAvailableIndex =
            columnIndex(cursor, "attachment_storageAvailable")
        val attachmentWebViewLinkIndex = columnIndex(cursor, "attachment_webViewLink")
        val attachmentWidthIndex = columnIndex(cursor, "attachment_width")
        val attachmentHeightIndex = columnIndex(cursor, "attachment_height")
        val attachmentDisplayNameIndex = columnIndex(cursor, "attachment_displayName")
        val attachmentOrientationIndex = columnIndex(cursor, "attachment_orientation")
        // The list is sized to the row count up front. The count equals the number of entries only
        // when the cursor starts before its first row.
        val messages = ArrayList<MessageContactAttachment>(cursor.count)

        // moveToNext starts from the current position, so the caller must not have moved the
        // cursor past rows that should be read.
        while (cursor.moveToNext()) {
            // For message fields, an absent column gives null for strings, 0 for created and
            // updatedId, and false for deleted.
            val item = Message(
                id = if (messageIdIndex != -1 && !cursor.isNull(messageIdIndex)) cursor.getString(
                    messageIdIndex,
                ) else null,
                serverId = if (messageServerIdIndex != -1 && !cursor.isNull(
                        messageServerIdIndex,
                    )
                ) cursor.getString(messageServerIdIndex) else null,
                channelId = if (messageChannelIdIndex != -1 && !cursor.isNull(
                        messageChannelIdIndex,
                    )
                ) cursor.getString(messageChannelIdIndex) else null,
                message = if (messageMessageIndex == -1 || cursor.isNull(messageMessageIndex)) null else cursor.getString(
                    messageMessageIndex,
                ),
                notificationType = if (messageNotificationTypeIndex == -1) null else run {
    // The converter receives null both for a SQL NULL and for a present column, so it decides what
    // a null notification type maps to. Only a missing column skips the converter and yields null
    // directly.
    val _tmp = if (cursor.isNull(messageNotificationTypeIndex)) null else
        cursor.getString(messageNotificationTypeIndex)
    NotificationType.parseNotificationType(_tmp)
},
                notificationArg1 = if (messageNotificationArg1Index != -1 && !cursor.isNull(
                        messageNotificationArg1Index,
                    )
                ) cursor.getString(messageNotificationArg1Index) else null,
                notificationArg2 = if (messageNotificationArg2Index != -1 && !cursor.isNull(
                        messageNotificationArg2Index,
                    )
                ) cursor.getString(messageNotificationArg2Index) else null,
                created = if (messageCreatedIndex == -1) 0L else cursor.getLong(
                    messageCreatedIndex,
                ),
                contact = if (messageContactIndex != -1 && !cursor.isNull(messageContactIndex))
                    cursor.getString(messageContactIndex) else null,
                updatedId = if (messageUpdatedIdIndex == -1) 0L else cursor.getLong(
                    messageUpdatedIdIndex,
                ),
                syncingState = if (messageSyncingStateIndex == -1) null else run {
    // The delivery-state converter is handed null for a SQL NULL. The mapping of an empty value is
    // left to the converter rather than decided here.
    val _tmp = if (cursor.isNull(messageSyncingStateIndex)) null else
        cursor.getString(messageSyncingStateIndex)
    ((context as DaoProvider).dao as MessageDaoImpl).converters.toDeliveryState(_tmp)
},
                hasAttachments = if (messageHasAttachmentsIndex == -1) null else run {
    // A SQL NULL stays null rather than becoming false, so callers can tell "unknown" apart from
    // "no attachments".
    val _tmp = if (cursor.isNull(messageHasAttachmentsIndex)) null else
        cursor.getInt(messageHasAttachmentsIndex)
    // Any non-zero integer counts as true, not just 1. For example, 2 reads as true and 0 reads as
    // false.
    _tmp?.let { it != 0 }
},
                deleted = if (messageDeletedIndex == -1) false else cursor.getInt(messageDeletedIndex) != 0,
            )
            // A contact is only built when at least one of its columns holds a value
            val contact =
                if ((contactIdIndex == -1 || cursor.isNull(contactIdIndex)) && (contactUpdatedIdIndex == -1 || cursor.isNull(
                        contactUpdatedIdIndex,
                    )) && (contactFirstNameIndex == -1 || cursor.isNull(
                        contactFirstNameIndex,
                    )) && (contactLastNameIndex == -1 || cursor.isNull(
                        contactLastNameIndex,
                    )) && (contactDisplayNameIndex == -1 || cursor.isNull(
                        contactDisplayNameIndex,
                    )) && (contactActiveIndex == -1 || cursor.isNull(
                        contactActiveIndex,
                    )) && (contactFollowIndex == -1 || cursor.isNull(
                        contactFollowIndex,
                    )) && (contactEmailIndex == -1 || cursor.isNull(
                        contactEmailIndex,
                    )) && (contactStatusIndex == -1 || cursor.isNull(
                        contactStatusIndex,
                    )) && (contactCompanyIndex == -1 || cursor.isNull(
                        contactCompanyIndex,
                    )) && (contactJobTitleIndex == -1 || cursor.isNull(
                        contactJobTitleIndex,
                    )) && (contactDepartmentIndex == -1 || cursor.isNull(
                        contactDepartmentIndex,
                    )) && (contactMobileIndex == -1 || cursor.isNull(
                        contactMobileIndex,
                    )) && (contactPhoneIndex == -1 || cursor.isNull(
                        contactPhoneIndex,
                    )) && (contactLocationIndex == -1 || cursor.isNull(
                        contactLocationIndex,
                    )) && (contactWebsiteIndex == -1 || cursor.isNull(
                        contactWebsiteIndex,
                    )) && (contactLanguagesIndex == -1 || cursor.isNull(
                        contactLanguagesIndex,
                    )) && (contactHomeTownIndex == -1 || cursor.isNull(
                        contactHomeTownIndex,
                    )) && (contactSkypeIndex == -1 || cursor.isNull(
                        contactSkypeIndex,
                    )) && (contactXingIndex == -1 || cursor.isNull(
                        contactXingIndex,
                    )) && (contactLinkedinIndex == -1 || cursor.isNull(
                        contactLinkedinIndex,
                    )) && (contactTwitterIndex == -1 || cursor.isNull(
                        contactTwitterIndex,
                    )) && (contactFacebookIndex == -1 || cursor.isNull(
                        contactFacebookIndex,
                    )) && (contactOfficeIndex == -1 || cursor.isNull(
                        contactOfficeIndex,
                    )) && (contactEducationIndex == -1 || cursor.isNull(
                        contactEducationIndex,
                    )) && (contactInterestsIndex == -1 || cursor.isNull(
                        contactInterestsIndex,
                    )) && (contactProjectsIndex == -1 || cursor.isNull(
                        contactProjectsIndex,
                    )) && (contactExpertiseIndex == -1 || cursor.isNull(
                        contactExpertiseIndex,
                    )) && (contactAboutIndex == -1 || cursor.isNull(
                        contactAboutIndex,
                    )) && (contactDisplayNameInitialsIndex == -1 || cursor.isNull(
                        contactDisplayNameInitialsIndex,
                    )) && (contactColorIndex == -1 || cursor.isNull(
                        contactColorIndex,
                    )) && (contactAvatarIndex == -1 || cursor.isNull(
                        contactAvatarIndex,
                    )) && (contactBirthdayIndex == -1 || cursor.isNull(
                        contactBirthdayIndex,
                    )) && (contactExternalWorkspaceMemberIndex == -1 || cursor.isNull(
                        contactExternalWorkspaceMemberIndex,
                    )) && (contactSlugIndex == -1 || cursor.isNull(
                        contactSlugIndex,
                    )) && (contactInteractionsIndex == -1 || cursor.isNull(
                        contactInteractionsIndex,
                    )) && (contactCustomPropertiesIndex == -1 || cursor.isNull(
                        contactCustomPropertiesIndex,
                    )) && (contactCoverIndex == -1 || cursor.isNull(
                        contactCoverIndex,
                    )) && (contactRoomIndex == -1 || cursor.isNull(
                        contactRoomIndex,
                    )) && (contactPronounsIndex == -1 || cursor.isNull(
                        contactPronounsIndex,
                    )) && (contactHasMessagingPermissionIndex == -1 || cursor.isNull(
                        contactHasMessagingPermissionIndex,
                    ))
                ) {
                    // With every contact column absent or NULL, the row has no joined contact and
                    // the entry carries null. A contact whose fields are all NULL is therefore
                    // indistinguishable from no contact.
                    null
                } else {
                    // At least one contact column holds a value here. The remaining NULL columns
                    // fall back per field: strings become null, the listed flags become false, and
                    // updatedId and interactions become 0 when their column is absent.
                    Contact(
                        id = if (contactIdIndex != -1 && !cursor.isNull(contactIdIndex)) cursor.getString(
                            contactIdIndex,
                        ) else null,
                        updatedId = if (contactUpdatedIdIndex == -1) 0L else cursor.getLong(
                            contactUpdatedIdIndex,
                        ),
                        firstName = if (contactFirstNameIndex != -1 && !cursor.isNull(
                                contactFirstNameIndex,
                            )
                        ) cursor.getString(contactFirstNameIndex) else null,
                        lastName = if (contactLastNameIndex != -1 && !cursor.isNull(
                                contactLastNameIndex,
                            )
                        ) cursor.getString(contactLastNameIndex) else null,
                        displayName = if (contactDisplayNameIndex != -1 && !cursor.isNull(
                                contactDisplayNameIndex,
                            )
                        ) cursor.getString(contactDisplayNameIndex) else null,
                        active = if (contactActiveIndex == -1) false else cursor.getInt(
                            contactActiveIndex,
                        ) != 0,
                        follow = if (contactFollowIndex == -1) false else cursor.getInt(
                            contactFollowIndex,
                        ) != 0,
                        email = if (contactEmailIndex != -1 && !cursor.isNull(contactEmailIndex)) cursor.getString(
                            contactEmailIndex,
                        ) else null,
                        status = if (contactStatusIndex != -1 && !cursor.isNull(contactStatusIndex)) cursor.getString(
                            contactStatusIndex,
                        ) else null,
                        company = if (contactCompanyIndex != -1 && !cursor.isNull(contactCompanyIndex)) cursor.getString(
                            contactCompanyIndex,
                        ) else null,
                        jobTitle = if (contactJobTitleIndex != -1 && !cursor.isNull(
                                contactJobTitleIndex,
                            )
                        ) cursor.getString(contactJobTitleIndex) else null,
                        department = if (contactDepartmentIndex != -1 && !cursor.isNull(
                                contactDepartmentIndex,
                            )
                        ) cursor.getString(contactDepartmentIndex) else null,
                        mobile = if (contactMobileIndex != -1 && !cursor.isNull(contactMobileIndex)) cursor.getString(
                            contactMobileIndex,
                        ) else null,
                        phone = if (contactPhoneIndex != -1 && !cursor.isNull(contactPhoneIndex)) cursor.getString(
                            contactPhoneIndex,
                        ) else null,
                        location = if (contactLocationIndex != -1 && !cursor.isNull(
                                contactLocationIndex,
                            )
                        ) cursor.getString(contactLocationIndex) else null,
                        website = if (contactWebsiteIndex != -1 && !cursor.isNull(
                                contactWebsiteIndex,
                            )
                        ) cursor.getString(contactWebsiteIndex) else null,
                        languages = if (contactLanguagesIndex != -1 && !cursor.isNull(
                                contactLanguagesIndex,
                            )
                        ) cursor.getString(contactLanguagesIndex) else null,
                        homeTown = if (contactHomeTownIndex != -1 && !cursor.isNull(
                                contactHomeTownIndex,
                            )
                        ) cursor.getString(contactHomeTownIndex) else null,
                        skype = if (contactSkypeIndex != -1 && !cursor.isNull(contactSkypeIndex)) cursor.getString(
                            contactSkypeIndex,
                        ) else null,
                        xing = if (contactXingIndex != -1 && !cursor.isNull(contactXingIndex)) cursor.getString(
                            contactXingIndex,
                        ) else null,
                        linkedin = if (contactLinkedinIndex != -1 && !cursor.isNull(
                                contactLinkedinIndex,
                            )
                        ) cursor.getString(contactLinkedinIndex) else null,
                        twitter = if (contactTwitterIndex != -1 && !cursor.isNull(
                                contactTwitterIndex,
                            )
                        ) cursor.getString(contactTwitterIndex) else null,
                        facebook = if (contactFacebookIndex != -1 && !cursor.isNull(
                                contactFacebookIndex,
                            )
                        ) cursor.getString(contactFacebookIndex) else null,
                        office = if (contactOfficeIndex != -1 && !cursor.isNull(contactOfficeIndex)) cursor.getString(
                            contactOfficeIndex,
                        ) else null,
                        education = if (contactEducationIndex != -1 && !cursor.isNull(
                                contactEducationIndex,
                            )
                        ) cursor.getString(contactEducationIndex) else null,
                        interests = if (contactInterestsIndex != -1 && !cursor.isNull(
                                contactInterestsIndex,
                            )
                        ) cursor.getString(contactInterestsIndex) else null,
                        projects = if (contactProjectsIndex != -1 && !cursor.isNull(
                                contactProjectsIndex,
                            )
                        ) cursor.getString(contactProjectsIndex) else null,
                        expertise = if (contactExpertiseIndex != -1 && !cursor.isNull(
                                contactExpertiseIndex,
                            )
                        ) cursor.getString(contactExpertiseIndex) else null,
                        about = if (contactAboutIndex != -1 && !cursor.isNull(contactAboutIndex)) cursor.getString(
                            contactAboutIndex,
                        ) else null,
                        displayNameInitials = if (contactDisplayNameInitialsIndex != -1 && !cursor.isNull(
                                contactDisplayNameInitialsIndex,
                            )
                        ) cursor.getString(contactDisplayNameInitialsIndex) else null,
                        color = if (contactColorIndex != -1 && !cursor.isNull(contactColorIndex)) cursor.getString(
                            contactColorIndex,
                        ) else null,
                        avatar = if (contactAvatarIndex != -1 && !cursor.isNull(contactAvatarIndex)) cursor.getString(
                            contactAvatarIndex,
                        ) else null,
                        birthday = if (contactBirthdayIndex != -1 && !cursor.isNull(
                                contactBirthdayIndex,
                            )
                        ) cursor.getString(contactBirthdayIndex) else null,
                        externalWorkspaceMember = if (contactExternalWorkspaceMemberIndex == -1) false else cursor.getInt(
                            contactExternalWorkspaceMemberIndex,
                        ) != 0,
                        slug = if (contactSlugIndex != -1 && !cursor.isNull(contactSlugIndex)) cursor.getString(
                            contactSlugIndex,
                        ) else null,
                        interactions = if (contactInteractionsIndex == -1) 0L else cursor.getLong(
                            contactInteractionsIndex,
                        ),
                        customProperties = if (contactCustomPropertiesIndex == -1) null else run {
    // Custom properties are stored as a string and decoded by the converter. A SQL NULL is passed
    // on as null, so the converter decides what an empty set looks like.
    val _tmp = if (cursor.isNull(contactCustomPropertiesIndex)) null else
        cursor.getString(contactCustomPropertiesIndex)
    JsonMapConverter.toMap(_tmp)
},
                        cover = if (contactCoverIndex != -1 && !cursor.isNull(contactCoverIndex)) cursor.getString(
                            contactCoverIndex,
                        ) else null,
                        room = if (contactRoomIndex != -1 && !cursor.isNull(contactRoomIndex)) cursor.getString(
                            contactRoomIndex,
                        ) else null,
                        pronouns = if (contactPronounsIndex != -1 && !cursor.isNull(
                                contactPronounsIndex,
                            )
                        ) cursor.getString(contactPronounsIndex) else null,
                        hasMessagingPermission = if (contactHasMessagingPermissionIndex == -1) false else cursor.getInt(
                            contactHasMessagingPermissionIndex,
                        ) != 0,
                    )
                }
            // An attachment is only built when at least one of its columns holds a value
            val attachment =
                if ((attachmentIdIndex == -1 || cursor.isNull(attachmentIdIndex)) && (attachmentServerIdIndex == -1 || cursor.isNull(
                        attachmentServerIdIndex,
                    )) && (attachmentChannelIdIndex == -1 || cursor.isNull(
                        attachmentChannelIdIndex,
                    )) && (attachmentNameIndex == -1 || cursor.isNull(
                        attachmentNameIndex,
                    )) && (attachmentOriginalMimeTypeIndex == -1 || cursor.isNull(
                        attachmentOriginalMimeTypeIndex,
                    )) && (attachmentContentTypeIndex == -1 || cursor.isNull(
                        attachmentContentTypeIndex,
                    )) && (attachmentLengthIndex == -1 || cursor.isNull(
                        attachmentLengthIndex,
                    )) && (attachmentCreatedIndex == -1 || cursor.isNull(
                        attachmentCreatedIndex,
                    )) && (attachmentModifiedIndex == -1 || cursor.isNull(
                        attachmentModifiedIndex,
                    )) && (attachmentDownloadUrlIndex == -1 || cursor.isNull(
                        attachmentDownloadUrlIndex,
                    )) && (attachmentLocalUriIndex == -1 || cursor.isNull(
                        attachmentLocalUriIndex,
                    )) && (attachmentFileIdIndex == -1 || cursor.isNull(
                        attachmentFileIdIndex,
                    )) && (attachmentStorageIndex == -1 || cursor.isNull(
                        attachmentStorageIndex,
                    )) && (attachmentStorageAvailableIndex == -1 || cursor.isNull(
                        attachmentStorageAvailableIndex,
                    )) && (attachmentWebViewLinkIndex == -1 || cursor.isNull(
                        attachmentWebViewLinkIndex,
                    )) && (attachmentWidthIndex == -1 || cursor.isNull(
                        attachmentWidthIndex,
                    )) && (attachmentHeightIndex == -1 || cursor.isNull(
                        attachmentHeightIndex,
                    )) && (attachmentDisplayNameIndex == -1 || cursor.isNull(
                        attachmentDisplayNameIndex,
                    )) && (attachmentOrientationIndex == -1 || cursor.isNull(
                        attachmentOrientationIndex,
                    ))
                ) {
                    // All attachment columns are absent or NULL, which means the message has no
                    // joined attachment on this row. The entry gets null instead of an attachment
                    // with only null fields.
                    null
                } else {
                    // Unlike the contact, every attachment field here is nullable. Numbers read as
                    // null rather than 0 when the column is absent or NULL.
                    Attachment(
                        id = if (attachmentIdIndex != -1 && !cursor.isNull(attachmentIdIndex)) cursor.getString(
                            attachmentIdIndex,
                        ) else null,
                        serverId = if (attachmentServerIdIndex != -1 && !cursor.isNull(
                                attachmentServerIdIndex,
                            )
                        ) cursor.getString(attachmentServerIdIndex) else null,
                        channelId = if (attachmentChannelIdIndex != -1 && !cursor.isNull(
                                attachmentChannelIdIndex,
                            )
                        ) cursor.getString(attachmentChannelIdIndex) else null,
                        name = if (attachmentNameIndex != -1 && !cursor.isNull(attachmentNameIndex)) cursor.getString(
                            attachmentNameIndex,
                        ) else null,
                        originalMimeType = if (attachmentOriginalMimeTypeIndex != -1 && !cursor.isNull(
                                attachmentOriginalMimeTypeIndex,
                            )
                        ) cursor.getString(attachmentOriginalMimeTypeIndex) else null,
                        contentType = if (attachmentContentTypeIndex == -1) null else run {
    // The content type is kept as a string in the row and turned back into its type by the
    // converter. A SQL NULL reaches the converter as null.
    val _tmp = if (cursor.isNull(attachmentContentTypeIndex)) null else
        cursor.getString(attachmentContentTypeIndex)
    MoshiConverters.toAttachmentType(_tmp)
},
                        length = if (attachmentLengthIndex != -1 && !cursor.isNull(
                                attachmentLengthIndex,
                            )
                        ) cursor.getLong(attachmentLengthIndex) else null,
                        created = if (attachmentCreatedIndex != -1 && !cursor.isNull(
                                attachmentCreatedIndex,
                            )
                        ) cursor.getLong(attachmentCreatedIndex) else null,
                        modified = if (attachmentModifiedIndex != -1 && !cursor.isNull(
                                attachmentModifiedIndex,
                            )
                        ) cursor.getLong(attachmentModifiedIndex) else null,
                        downloadUrl = if (attachmentDownloadUrlIndex != -1 && !cursor.isNull(
                                attachmentDownloadUrlIndex,
                            )
                        ) cursor.getString(attachmentDownloadUrlIndex) else null,
                        localUri = if (attachmentLocalUriIndex != -1 && !cursor.isNull(
                                attachmentLocalUriIndex,
                            )
                        ) cursor.getString(attachmentLocalUriIndex) else null,
                        fileId = if (attachmentFileIdIndex != -1 && !cursor.isNull(
                                attachmentFileIdIndex,
                            )
                        ) cursor.getString(attachmentFileIdIndex) else null,
                        storage = if (attachmentStorageIndex == -1) null else run {
    // The storage value goes through the converter the same way as the content type. Only an
    // absent column bypasses it and yields null.
    val _tmp = if (cursor.isNull(attachmentStorageIndex)) null else
        cursor.getString(attachmentStorageIndex)
    MoshiConverters.toAttachmentStorage(_tmp)
},
                        storageAvailable = if (attachmentStorageAvailableIndex == -1) null else run {
    // Same three-state reading as hasAttachments: NULL stays null, zero is false, and any other
    // integer is true.
    val _tmp = if (cursor.isNull(attachmentStorageAvailableIndex)) null else
        cursor.getInt(attachmentStorageAvailableIndex)
    // For example, a stored 1 becomes true, 0 becomes false, and NULL stays null.
    _tmp?.let { it != 0 }
},
                        webViewLink = if (attachmentWebViewLinkIndex != -1 && !cursor.isNull(
                                attachmentWebViewLinkIndex,
                            )
                        ) cursor.getString(attachmentWebViewLinkIndex) else null,
                        width = if (attachmentWidthIndex == -1 || cursor.isNull(
                                attachmentWidthIndex,
                            )
                        ) null else cursor.getInt(attachmentWidthIndex),
                        height = if (attachmentHeightIndex == -1 || cursor.isNull(
                                attachmentHeightIndex,
                            )
                        ) null else cursor.getInt(attachmentHeightIndex),
                        displayName = if (attachmentDisplayNameIndex != -1 && !cursor.isNull(
                                attachmentDisplayNameIndex,
                            )
                        ) cursor.getString(attachmentDisplayNameIndex) else null,
                        orientation = if (attachmentOrientationIndex == -1 || cursor.isNull(
                                attachmentOrientationIndex,
                            )
                        ) null else cursor.getInt(attachmentOrientationIndex),
                    )
                }
            // Rows are appended in cursor order. A message joined to several attachments or
            // contacts therefore appears once per joined row and is not merged.
            messages += MessageContactAttachment(item, contact, attachment)
        }
        // An empty cursor yields an empty list, never null.
        return messages
    }
}
