package app.persistence.dao

import android.database.Cursor
import channel.ChannelListItemModelRoom
import com.quaranix.messenger.android.io.model.NotificationType
import com.quaranix.messenger.android.io.model.parseNotificationType
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import app.database.converter.MoshiConverters
import converter.toLinkedHashMap
import app.paging.BookmarkOwner as DaoHolder
import app.model.Channel2
import app.model.ChannelPinned
import app.model.Contact
import app.model.DeliveryState
import app.model.Message
import app.model.UnreadMessageCount
import androidx.room.paging.LimitOffsetDataSource as AbstractCursorMapper
import util.columnIndex

// Reads the channel rows of a cursor, with their message, unread count, contact
// and channel pin data, and turns each row into a ChannelListItemModelRoom.
class BookmarkQueryLoader(@JvmField val context: AbstractResultCallable) : AbstractCursorMapper() {

	private fun readChannelRows(cursor: Cursor): ArrayList<ChannelListItemModelRoom> {
		val channelIdIdx = cursor.columnIndex("channel_id")
		val channelTypeIdx = cursor.columnIndex("channel_type")
		val channelNameIdx = cursor.columnIndex("channel_name")
		val channelUpdatedIdx = cursor.columnIndex("channel_updated")
		val channelUpdatedIdIdx = cursor.columnIndex("channel_updatedId")
		val channelMessageIdx = cursor.columnIndex("channel_message")
		val channelAdminsIdx = cursor.columnIndex("channel_admins")
		val channelDeletedIdx = cursor.columnIndex("channel_deleted")
		val channelMutedIdx = cursor.columnIndex("channel_muted")
		val messageIdIdx = cursor.columnIndex("message_id")
		val messageServerIdIdx = cursor.columnIndex("message_serverId")
		val messageChannelIdIdx = cursor.columnIndex("message_channelId")
		val messageMessageIdx = cursor.columnIndex("message_message")
		val messageNotificationTypeIdx = cursor.columnIndex("message_notificationType")
		val messageNotificationArg1Idx = cursor.columnIndex("message_notificationArg1")
		val messageNotificationArg2Idx = cursor.columnIndex("message_notificationArg2")
		val messageCreatedIdx = cursor.columnIndex("message_created")
		val messageContactIdx = cursor.columnIndex("message_contact")
		val messageUpdatedIdIdx = cursor.columnIndex("message_updatedId")
		val messageSyncingStateIdx = cursor.columnIndex("message_syncingState")
		val messageHasAttachmentsIdx = cursor.columnIndex("message_hasAttachments")
		val messageDeletedIdx = cursor.columnIndex("message_deleted")
		val unreadMessageCountChannelIdIdx = cursor.columnIndex("unread_message_count_channelId")
		val unreadMessageCountContactIdIdx = cursor.columnIndex("unread_message_count_contactId")
		val unreadMessageCountCountIdx = cursor.columnIndex("unread_message_count_count")
		val contactIdIdx = cursor.columnIndex("contact_id")
		val contactUpdatedIdIdx = cursor.columnIndex("contact_updatedId")
		val contactFirstNameIdx = cursor.columnIndex("contact_firstName")
		val contactLastNameIdx = cursor.columnIndex("contact_lastName")
		val contactDisplayNameIdx = cursor.columnIndex("contact_displayName")
		val contactActiveIdx = cursor.columnIndex("contact_active")
		val contactFollowIdx = cursor.columnIndex("contact_follow")
		val contactEmailIdx = cursor.columnIndex("contact_email")
		val contactStatusIdx = cursor.columnIndex("contact_status")
		val contactCompanyIdx = cursor.columnIndex("contact_company")
		val contactJobTitleIdx = cursor.columnIndex("contact_jobTitle")
		val contactDepartmentIdx = cursor.columnIndex("contact_department")
		val contactMobileIdx = cursor.columnIndex("contact_mobile")
		val contactPhoneIdx = cursor.columnIndex("contact_phone")
		val contactLocationIdx = cursor.columnIndex("contact_location")
		val contactWebsiteIdx = cursor.columnIndex("contact_website")
		val contactLanguagesIdx = cursor.columnIndex("contact_languages")
		val contactHomeTownIdx = cursor.columnIndex("contact_homeTown")
		val contactSkypeIdx = cursor.columnIndex("contact_skype")
		val contactXingIdx = cursor.columnIndex("contact_xing")
		val contactLinkedinIdx = cursor.columnIndex("contact_linkedin")
		val contactTwitterIdx = cursor.columnIndex("contact_twitter")
		val contactFacebookIdx = cursor.columnIndex("contact_facebook")
		val contactOfficeIdx = cursor.columnIndex("contact_office")
		val contactEducationIdx = cursor.columnIndex("contact_education")
		val contactInterestsIdx = cursor.columnIndex("contact_interests")
		val contactProjectsIdx = cursor.columnIndex("contact_projects")
		val contactExpertiseIdx = cursor.columnIndex("contact_expertise")
		val contactAboutIdx = cursor.columnIndex("contact_about")
		val contactDisplayNameInitialsIdx = cursor.columnIndex("contact_displayNameInitials")
		val contactColorIdx = cursor.columnIndex("contact_color")
		val contactAvatarIdx = cursor.columnIndex("contact_avatar")
		val contactBirthdayIdx = cursor.columnIndex("contact_birthday")
		val contactExternalWorkspaceMemberIdx = cursor.columnIndex("contact_externalWorkspaceMember")
		val contactSlugIdx = cursor.columnIndex("contact_slug")
		val contactInteractionsIdx = cursor.columnIndex("contact_interactions")
		val contactCustomPropertiesIdx = cursor.columnIndex("contact_customProperties")
		val contactCoverIdx = cursor.columnIndex("contact_cover")
		val contactRoomIdx = cursor.columnIndex("contact_room")
		val contactHaiiloPronounsIdx = cursor.columnIndex("contact_haiiloPronouns")
		val contactHasMessagingPermissionIdx = cursor.columnIndex("contact_hasMessagingPermission")
		val messageContactIdIdx = cursor.columnIndex("message_contact_id")
		val messageContactUpdatedIdIdx = cursor.columnIndex("message_contact_updatedId")
		val messageContactFirstNameIdx = cursor.columnIndex("message_contact_firstName")
		val messageContactLastNameIdx = cursor.columnIndex("message_contact_lastName")
		val messageContactDisplayNameIdx = cursor.columnIndex("message_contact_displayName")
		val messageContactActiveIdx = cursor.columnIndex("message_contact_active")
		val messageContactFollowIdx = cursor.columnIndex("message_contact_follow")
		val messageContactEmailIdx = cursor.columnIndex("message_contact_email")
		val messageContactStatusIdx = cursor.columnIndex("message_contact_status")
		val messageContactCompanyIdx = cursor.columnIndex("message_contact_company")
		val messageContactJobTitleIdx = cursor.columnIndex("message_contact_jobTitle")
		val messageContactDepartmentIdx = cursor.columnIndex("message_contact_department")
		val messageContactMobileIdx = cursor.columnIndex("message_contact_mobile")
		val messageContactPhoneIdx = cursor.columnIndex("message_contact_phone")
		val messageContactLocationIdx = cursor.columnIndex("message_contact_location")
		val messageContactWebsiteIdx = cursor.columnIndex("message_contact_website")
		val messageContactLanguagesIdx = cursor.columnIndex("message_contact_languages")
		val messageContactHomeTownIdx = cursor.columnIndex("message_contact_homeTown")
		val messageContactSkypeIdx = cursor.columnIndex("message_contact_skype")
		val messageContactXingIdx = cursor.columnIndex("message_contact_xing")
		val messageContactLinkedinIdx = cursor.columnIndex("message_contact_linkedin")
		val messageContactTwitterIdx = cursor.columnIndex("message_contact_twitter")
		val messageContactFacebookIdx = cursor.columnIndex("message_contact_facebook")
		val messageContactOfficeIdx = cursor.columnIndex("message_contact_office")
		val messageContactEducationIdx = cursor.columnIndex("message_contact_education")
		val messageContactInterestsIdx = cursor.columnIndex("message_contact_interests")
		val messageContactProjectsIdx = cursor.columnIndex("message_contact_projects")
		val messageContactExpertiseIdx = cursor.columnIndex("message_contact_expertise")
		val messageContactAboutIdx = cursor.columnIndex("message_contact_about")
		val messageContactDisplayNameInitialsIdx = cursor.columnIndex("message_contact_displayNameInitials")
		val messageContactColorIdx = cursor.columnIndex("message_contact_color")
		val messageContactAvatarIdx = cursor.columnIndex("message_contact_avatar")
		val messageContactBirthdayIdx = cursor.columnIndex("message_contact_birthday")
		val messageContactExternalWorkspaceMemberIdx = cursor.columnIndex("message_contact_externalWorkspaceMember")
		val messageContactSlugIdx = cursor.columnIndex("message_contact_slug")
		val messageContactInteractionsIdx = cursor.columnIndex("message_contact_interactions")
		val messageContactCustomPropertiesIdx = cursor.columnIndex("message_contact_customProperties")
		val messageContactCoverIdx = cursor.columnIndex("message_contact_cover")
		val messageContactRoomIdx = cursor.columnIndex("message_contact_room")
		val messageContactHaiiloPronounsIdx = cursor.columnIndex("message_contact_haiiloPronouns")
		val messageContactHasMessagingPermissionIdx = cursor.columnIndex("message_contact_hasMessagingPermission")
		val pinnedChannelsChannelIdIdx = cursor.columnIndex("channel_pin_channelId")
		val pinnedChannelsPinnedIdx = cursor.columnIndex("channel_pin_pinned")
		val result = ArrayList<ChannelListItemModelRoom>(cursor.count)
		while (cursor.moveToNext()) {
			val channel = Channel2(
					id = if (channelIdIdx != -1 && !cursor.isNull(channelIdIdx)) {
						cursor.getString(channelIdIdx)
					} else {
						null
					},
					type = if (channelTypeIdx != -1) {
						val json = if (cursor.isNull(channelTypeIdx)) null else cursor.getString(channelTypeIdx)
						// resolves the DAO's type converters
						ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
						json?.let { ChannelType.valueOf(it) }
					} else {
						null
					},
					name = if (channelNameIdx != -1 && !cursor.isNull(channelNameIdx)) {
						cursor.getString(channelNameIdx)
					} else {
						null
					},
					updated = if (channelUpdatedIdx != -1 && !cursor.isNull(channelUpdatedIdx)) {
						cursor.getLong(channelUpdatedIdx)
					} else {
						null
					},
					updatedId = if (channelUpdatedIdIdx != -1) {
						cursor.getLong(channelUpdatedIdIdx)
					} else {
						0L
					},
					message = if (channelMessageIdx != -1 && !cursor.isNull(channelMessageIdx)) {
						cursor.getString(channelMessageIdx)
					} else {
						null
					},
					admins = if (channelAdminsIdx != -1) {
						val json = if (cursor.isNull(channelAdminsIdx)) null else cursor.getString(channelAdminsIdx)
						// resolves the DAO's type converters
						ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
						MoshiConverters.splitByComma(json)
					} else {
						null
					},
					deleted = if (channelDeletedIdx != -1) {
						if (cursor.isNull(channelDeletedIdx)) {
							null
						} else {
							cursor.getInt(channelDeletedIdx) != 0
						}
					} else {
						null
					},
					muted = if (channelMutedIdx != -1) {
						if (cursor.isNull(channelMutedIdx)) {
							null
						} else {
							cursor.getInt(channelMutedIdx) != 0
						}
					} else {
						null
					}
			)
			val message = if ((messageIdIdx == -1 || cursor.isNull(messageIdIdx)) &&
					(messageServerIdIdx == -1 || cursor.isNull(messageServerIdIdx)) &&
					(messageChannelIdIdx == -1 || cursor.isNull(messageChannelIdIdx)) &&
					(messageMessageIdx == -1 || cursor.isNull(messageMessageIdx)) &&
					(messageNotificationTypeIdx == -1 || cursor.isNull(messageNotificationTypeIdx)) &&
					(messageNotificationArg1Idx == -1 || cursor.isNull(messageNotificationArg1Idx)) &&
					(messageNotificationArg2Idx == -1 || cursor.isNull(messageNotificationArg2Idx)) &&
					(messageCreatedIdx == -1 || cursor.isNull(messageCreatedIdx)) &&
					(messageContactIdx == -1 || cursor.isNull(messageContactIdx)) &&
					(messageUpdatedIdIdx == -1 || cursor.isNull(messageUpdatedIdIdx)) &&
					(messageSyncingStateIdx == -1 || cursor.isNull(messageSyncingStateIdx)) &&
					(messageHasAttachmentsIdx == -1 || cursor.isNull(messageHasAttachmentsIdx)) &&
					(messageDeletedIdx == -1 || cursor.isNull(messageDeletedIdx))
			) {
				null
			} else {
				Message(
						id = if (messageIdIdx != -1 && !cursor.isNull(messageIdIdx)) {
							cursor.getString(messageIdIdx)
						} else {
							null
						},
						serverId = if (messageServerIdIdx != -1 && !cursor.isNull(messageServerIdIdx)) {
							cursor.getString(messageServerIdIdx)
						} else {
							null
						},
						channelId = if (messageChannelIdIdx != -1 && !cursor.isNull(messageChannelIdIdx)) {
							cursor.getString(messageChannelIdIdx)
						} else {
							null
						},
						message = if (messageMessageIdx != -1 && !cursor.isNull(messageMessageIdx)) {
							cursor.getString(messageMessageIdx)
						} else {
							null
						},
						notificationType = if (messageNotificationTypeIdx != -1) {
							val json = if (cursor.isNull(messageNotificationTypeIdx)) null else cursor.getString(messageNotificationTypeIdx)
							// resolves the DAO's type converters
							ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
							json?.let { NotificationType.parseNotificationType(it) }
						} else {
							null
						},
						notificationArg1 = if (messageNotificationArg1Idx != -1 && !cursor.isNull(messageNotificationArg1Idx)) {
							cursor.getString(messageNotificationArg1Idx)
						} else {
							null
						},
						notificationArg2 = if (messageNotificationArg2Idx != -1 && !cursor.isNull(messageNotificationArg2Idx)) {
							cursor.getString(messageNotificationArg2Idx)
						} else {
							null
						},
						created = if (messageCreatedIdx != -1) {
							cursor.getLong(messageCreatedIdx)
						} else {
							0L
						},
						contact = if (messageContactIdx != -1 && !cursor.isNull(messageContactIdx)) {
							cursor.getString(messageContactIdx)
						} else {
							null
						},
						updatedId = if (messageUpdatedIdIdx != -1) {
							cursor.getLong(messageUpdatedIdIdx)
						} else {
							0L
						},
						syncingState = if (messageSyncingStateIdx != -1) {
							val json = if (cursor.isNull(messageSyncingStateIdx)) null else cursor.getString(messageSyncingStateIdx)
							// resolves the DAO's type converters
							ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
							json?.let { DeliveryState.valueOf(it) }
						} else {
							null
						},
						hasAttachments = if (messageHasAttachmentsIdx != -1) {
							if (cursor.isNull(messageHasAttachmentsIdx)) {
								null
							} else {
								cursor.getInt(messageHasAttachmentsIdx) != 0
							}
						} else {
							null
						},
						deleted = if (messageDeletedIdx != -1) {
							cursor.getInt(messageDeletedIdx) != 0
						} else {
							false
						}
				)
			}
			val unreadMessageCount = if ((unreadMessageCountChannelIdIdx == -1 || cursor.isNull(unreadMessageCountChannelIdIdx)) &&
					(unreadMessageCountContactIdIdx == -1 || cursor.isNull(unreadMessageCountContactIdIdx)) &&
					(unreadMessageCountCountIdx == -1 || cursor.isNull(unreadMessageCountCountIdx))
			) {
				null
			} else {
				UnreadMessageCount(
						channelId = if (unreadMessageCountChannelIdIdx != -1 && !cursor.isNull(unreadMessageCountChannelIdIdx)) {
							cursor.getString(unreadMessageCountChannelIdIdx)
						} else {
							null
						},
						contactId = if (unreadMessageCountContactIdIdx != -1 && !cursor.isNull(unreadMessageCountContactIdIdx)) {
							cursor.getString(unreadMessageCountContactIdIdx)
						} else {
							null
						},
						count = if (unreadMessageCountCountIdx != -1) {
							cursor.getLong(unreadMessageCountCountIdx)
						} else {
							0L
						}
				)
			}
			val contact = if ((contactIdIdx == -1 || cursor.isNull(contactIdIdx)) &&
					(contactUpdatedIdIdx == -1 || cursor.isNull(contactUpdatedIdIdx)) &&
					(contactFirstNameIdx == -1 || cursor.isNull(contactFirstNameIdx)) &&
					(contactLastNameIdx == -1 || cursor.isNull(contactLastNameIdx)) &&
					(contactDisplayNameIdx == -1 || cursor.isNull(contactDisplayNameIdx)) &&
					(contactActiveIdx == -1 || cursor.isNull(contactActiveIdx)) &&
					(contactFollowIdx == -1 || cursor.isNull(contactFollowIdx)) &&
					(contactEmailIdx == -1 || cursor.isNull(contactEmailIdx)) &&
					(contactStatusIdx == -1 || cursor.isNull(contactStatusIdx)) &&
					(contactCompanyIdx == -1 || cursor.isNull(contactCompanyIdx)) &&
					(contactJobTitleIdx == -1 || cursor.isNull(contactJobTitleIdx)) &&
					(contactDepartmentIdx == -1 || cursor.isNull(contactDepartmentIdx)) &&
					(contactMobileIdx == -1 || cursor.isNull(contactMobileIdx)) &&
					(contactPhoneIdx == -1 || cursor.isNull(contactPhoneIdx)) &&
					(contactLocationIdx == -1 || cursor.isNull(contactLocationIdx)) &&
					(contactWebsiteIdx == -1 || cursor.isNull(contactWebsiteIdx)) &&
					(contactLanguagesIdx == -1 || cursor.isNull(contactLanguagesIdx)) &&
					(contactHomeTownIdx == -1 || cursor.isNull(contactHomeTownIdx)) &&
					(contactSkypeIdx == -1 || cursor.isNull(contactSkypeIdx)) &&
					(contactXingIdx == -1 || cursor.isNull(contactXingIdx)) &&
					(contactLinkedinIdx == -1 || cursor.isNull(contactLinkedinIdx)) &&
					(contactTwitterIdx == -1 || cursor.isNull(contactTwitterIdx)) &&
					(contactFacebookIdx == -1 || cursor.isNull(contactFacebookIdx)) &&
					(contactOfficeIdx == -1 || cursor.isNull(contactOfficeIdx)) &&
					(contactEducationIdx == -1 || cursor.isNull(contactEducationIdx)) &&
					(contactInterestsIdx == -1 || cursor.isNull(contactInterestsIdx)) &&
					(contactProjectsIdx == -1 || cursor.isNull(contactProjectsIdx)) &&
					(contactExpertiseIdx == -1 || cursor.isNull(contactExpertiseIdx)) &&
					(contactAboutIdx == -1 || cursor.isNull(contactAboutIdx)) &&
					(contactDisplayNameInitialsIdx == -1 || cursor.isNull(contactDisplayNameInitialsIdx)) &&
					(contactColorIdx == -1 || cursor.isNull(contactColorIdx)) &&
					(contactAvatarIdx == -1 || cursor.isNull(contactAvatarIdx)) &&
					(contactBirthdayIdx == -1 || cursor.isNull(contactBirthdayIdx)) &&
					(contactExternalWorkspaceMemberIdx == -1 || cursor.isNull(contactExternalWorkspaceMemberIdx)) &&
					(contactSlugIdx == -1 || cursor.isNull(contactSlugIdx)) &&
					(contactInteractionsIdx == -1 || cursor.isNull(contactInteractionsIdx)) &&
					(contactCustomPropertiesIdx == -1 || cursor.isNull(contactCustomPropertiesIdx)) &&
					(contactCoverIdx == -1 || cursor.isNull(contactCoverIdx)) &&
					(contactRoomIdx == -1 || cursor.isNull(contactRoomIdx)) &&
					(contactHaiiloPronounsIdx == -1 || cursor.isNull(contactHaiiloPronounsIdx)) &&
					(contactHasMessagingPermissionIdx == -1 || cursor.isNull(contactHasMessagingPermissionIdx))
			) {
				null
			} else {
				Contact(
						id = if (contactIdIdx != -1 && !cursor.isNull(contactIdIdx)) {
							cursor.getString(contactIdIdx)
						} else {
							null
						},
						updatedId = if (contactUpdatedIdIdx != -1) {
							cursor.getLong(contactUpdatedIdIdx)
						} else {
							0L
						},
						firstName = if (contactFirstNameIdx != -1 && !cursor.isNull(contactFirstNameIdx)) {
							cursor.getString(contactFirstNameIdx)
						} else {
							null
						},
						lastName = if (contactLastNameIdx != -1 && !cursor.isNull(contactLastNameIdx)) {
							cursor.getString(contactLastNameIdx)
						} else {
							null
						},
						displayName = if (contactDisplayNameIdx != -1 && !cursor.isNull(contactDisplayNameIdx)) {
							cursor.getString(contactDisplayNameIdx)
						} else {
							null
						},
						active = if (contactActiveIdx != -1) {
							cursor.getInt(contactActiveIdx) != 0
						} else {
							false
						},
						follow = if (contactFollowIdx != -1) {
							cursor.getInt(contactFollowIdx) != 0
						} else {
							false
						},
						email = if (contactEmailIdx != -1 && !cursor.isNull(contactEmailIdx)) {
							cursor.getString(contactEmailIdx)
						} else {
							null
						},
						status = if (contactStatusIdx != -1 && !cursor.isNull(contactStatusIdx)) {
							cursor.getString(contactStatusIdx)
						} else {
							null
						},
						company = if (contactCompanyIdx != -1 && !cursor.isNull(contactCompanyIdx)) {
							cursor.getString(contactCompanyIdx)
						} else {
							null
						},
						jobTitle = if (contactJobTitleIdx != -1 && !cursor.isNull(contactJobTitleIdx)) {
							cursor.getString(contactJobTitleIdx)
						} else {
							null
						},
						department = if (contactDepartmentIdx != -1 && !cursor.isNull(contactDepartmentIdx)) {
							cursor.getString(contactDepartmentIdx)
						} else {
							null
						},
						mobile = if (contactMobileIdx != -1 && !cursor.isNull(contactMobileIdx)) {
							cursor.getString(contactMobileIdx)
						} else {
							null
						},
						phone = if (contactPhoneIdx != -1 && !cursor.isNull(contactPhoneIdx)) {
							cursor.getString(contactPhoneIdx)
						} else {
							null
						},
						location = if (contactLocationIdx != -1 && !cursor.isNull(contactLocationIdx)) {
							cursor.getString(contactLocationIdx)
						} else {
							null
						},
						website = if (contactWebsiteIdx != -1 && !cursor.isNull(contactWebsiteIdx)) {
							cursor.getString(contactWebsiteIdx)
						} else {
							null
						},
						languages = if (contactLanguagesIdx != -1 && !cursor.isNull(contactLanguagesIdx)) {
							cursor.getString(contactLanguagesIdx)
						} else {
							null
						},
						homeTown = if (contactHomeTownIdx != -1 && !cursor.isNull(contactHomeTownIdx)) {
							cursor.getString(contactHomeTownIdx)
						} else {
							null
						},
						skype = if (contactSkypeIdx != -1 && !cursor.isNull(contactSkypeIdx)) {
							cursor.getString(contactSkypeIdx)
						} else {
							null
						},
						xing = if (contactXingIdx != -1 && !cursor.isNull(contactXingIdx)) {
							cursor.getString(contactXingIdx)
						} else {
							null
						},
						linkedin = if (contactLinkedinIdx != -1 && !cursor.isNull(contactLinkedinIdx)) {
							cursor.getString(contactLinkedinIdx)
						} else {
							null
						},
						twitter = if (contactTwitterIdx != -1 && !cursor.isNull(contactTwitterIdx)) {
							cursor.getString(contactTwitterIdx)
						} else {
							null
						},
						facebook = if (contactFacebookIdx != -1 && !cursor.isNull(contactFacebookIdx)) {
							cursor.getString(contactFacebookIdx)
						} else {
							null
						},
						office = if (contactOfficeIdx != -1 && !cursor.isNull(contactOfficeIdx)) {
							cursor.getString(contactOfficeIdx)
						} else {
							null
						},
						education = if (contactEducationIdx != -1 && !cursor.isNull(contactEducationIdx)) {
							cursor.getString(contactEducationIdx)
						} else {
							null
						},
						interests = if (contactInterestsIdx != -1 && !cursor.isNull(contactInterestsIdx)) {
							cursor.getString(contactInterestsIdx)
						} else {
							null
						},
						projects = if (contactProjectsIdx != -1 && !cursor.isNull(contactProjectsIdx)) {
							cursor.getString(contactProjectsIdx)
						} else {
							null
						},
						expertise = if (contactExpertiseIdx != -1 && !cursor.isNull(contactExpertiseIdx)) {
							cursor.getString(contactExpertiseIdx)
						} else {
							null
						},
						about = if (contactAboutIdx != -1 && !cursor.isNull(contactAboutIdx)) {
							cursor.getString(contactAboutIdx)
						} else {
							null
						},
						displayNameInitials = if (contactDisplayNameInitialsIdx != -1 && !cursor.isNull(contactDisplayNameInitialsIdx)) {
							cursor.getString(contactDisplayNameInitialsIdx)
						} else {
							null
						},
						color = if (contactColorIdx != -1 && !cursor.isNull(contactColorIdx)) {
							cursor.getString(contactColorIdx)
						} else {
							null
						},
						avatar = if (contactAvatarIdx != -1 && !cursor.isNull(contactAvatarIdx)) {
							cursor.getString(contactAvatarIdx)
						} else {
							null
						},
						birthday = if (contactBirthdayIdx != -1 && !cursor.isNull(contactBirthdayIdx)) {
							cursor.getString(contactBirthdayIdx)
						} else {
							null
						},
						externalWorkspaceMember = if (contactExternalWorkspaceMemberIdx != -1) {
							cursor.getInt(contactExternalWorkspaceMemberIdx) != 0
						} else {
							false
						},
						slug = if (contactSlugIdx != -1 && !cursor.isNull(contactSlugIdx)) {
							cursor.getString(contactSlugIdx)
						} else {
							null
						},
						interactions = if (contactInteractionsIdx != -1) {
							cursor.getLong(contactInteractionsIdx)
						} else {
							0L
						},
						customProperties = if (contactCustomPropertiesIdx != -1) {
							val json = if (cursor.isNull(contactCustomPropertiesIdx)) null else cursor.getString(contactCustomPropertiesIdx)
							// resolves the DAO's type converters
							ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
							MoshiConverters.toLinkedHashMap(json)
						} else {
							null
						},
						cover = if (contactCoverIdx != -1 && !cursor.isNull(contactCoverIdx)) {
							cursor.getString(contactCoverIdx)
						} else {
							null
						},
						room = if (contactRoomIdx != -1 && !cursor.isNull(contactRoomIdx)) {
							cursor.getString(contactRoomIdx)
						} else {
							null
						},
						pronouns = if (contactHaiiloPronounsIdx != -1 && !cursor.isNull(contactHaiiloPronounsIdx)) {
							cursor.getString(contactHaiiloPronounsIdx)
						} else {
							null
						},
						hasMessagingPermission = if (contactHasMessagingPermissionIdx != -1) {
							cursor.getInt(contactHasMessagingPermissionIdx) != 0
						} else {
							false
						}
				)
			}
			val messageContact = if ((messageContactIdIdx == -1 || cursor.isNull(messageContactIdIdx)) &&
					(messageContactUpdatedIdIdx == -1 || cursor.isNull(messageContactUpdatedIdIdx)) &&
					(messageContactFirstNameIdx == -1 || cursor.isNull(messageContactFirstNameIdx)) &&
					(messageContactLastNameIdx == -1 || cursor.isNull(messageContactLastNameIdx)) &&
					(messageContactDisplayNameIdx == -1 || cursor.isNull(messageContactDisplayNameIdx)) &&
					(messageContactActiveIdx == -1 || cursor.isNull(messageContactActiveIdx)) &&
					(messageContactFollowIdx == -1 || cursor.isNull(messageContactFollowIdx)) &&
					(messageContactEmailIdx == -1 || cursor.isNull(messageContactEmailIdx)) &&
					(messageContactStatusIdx == -1 || cursor.isNull(messageContactStatusIdx)) &&
					(messageContactCompanyIdx == -1 || cursor.isNull(messageContactCompanyIdx)) &&
					(messageContactJobTitleIdx == -1 || cursor.isNull(messageContactJobTitleIdx)) &&
					(messageContactDepartmentIdx == -1 || cursor.isNull(messageContactDepartmentIdx)) &&
					(messageContactMobileIdx == -1 || cursor.isNull(messageContactMobileIdx)) &&
					(messageContactPhoneIdx == -1 || cursor.isNull(messageContactPhoneIdx)) &&
					(messageContactLocationIdx == -1 || cursor.isNull(messageContactLocationIdx)) &&
					(messageContactWebsiteIdx == -1 || cursor.isNull(messageContactWebsiteIdx)) &&
					(messageContactLanguagesIdx == -1 || cursor.isNull(messageContactLanguagesIdx)) &&
					(messageContactHomeTownIdx == -1 || cursor.isNull(messageContactHomeTownIdx)) &&
					(messageContactSkypeIdx == -1 || cursor.isNull(messageContactSkypeIdx)) &&
					(messageContactXingIdx == -1 || cursor.isNull(messageContactXingIdx)) &&
					(messageContactLinkedinIdx == -1 || cursor.isNull(messageContactLinkedinIdx)) &&
					(messageContactTwitterIdx == -1 || cursor.isNull(messageContactTwitterIdx)) &&
					(messageContactFacebookIdx == -1 || cursor.isNull(messageContactFacebookIdx)) &&
					(messageContactOfficeIdx == -1 || cursor.isNull(messageContactOfficeIdx)) &&
					(messageContactEducationIdx == -1 || cursor.isNull(messageContactEducationIdx)) &&
					(messageContactInterestsIdx == -1 || cursor.isNull(messageContactInterestsIdx)) &&
					(messageContactProjectsIdx == -1 || cursor.isNull(messageContactProjectsIdx)) &&
					(messageContactExpertiseIdx == -1 || cursor.isNull(messageContactExpertiseIdx)) &&
					(messageContactAboutIdx == -1 || cursor.isNull(messageContactAboutIdx)) &&
					(messageContactDisplayNameInitialsIdx == -1 || cursor.isNull(messageContactDisplayNameInitialsIdx)) &&
					(messageContactColorIdx == -1 || cursor.isNull(messageContactColorIdx)) &&
					(messageContactAvatarIdx == -1 || cursor.isNull(messageContactAvatarIdx)) &&
					(messageContactBirthdayIdx == -1 || cursor.isNull(messageContactBirthdayIdx)) &&
					(messageContactExternalWorkspaceMemberIdx == -1 || cursor.isNull(messageContactExternalWorkspaceMemberIdx)) &&
					(messageContactSlugIdx == -1 || cursor.isNull(messageContactSlugIdx)) &&
					(messageContactInteractionsIdx == -1 || cursor.isNull(messageContactInteractionsIdx)) &&
					(messageContactCustomPropertiesIdx == -1 || cursor.isNull(messageContactCustomPropertiesIdx)) &&
					(messageContactCoverIdx == -1 || cursor.isNull(messageContactCoverIdx)) &&
					(messageContactRoomIdx == -1 || cursor.isNull(messageContactRoomIdx)) &&
					(messageContactHaiiloPronounsIdx == -1 || cursor.isNull(messageContactHaiiloPronounsIdx)) &&
					(messageContactHasMessagingPermissionIdx == -1 || cursor.isNull(messageContactHasMessagingPermissionIdx))
			) {
				null
			} else {
				Contact(
						id = if (messageContactIdIdx != -1 && !cursor.isNull(messageContactIdIdx)) {
							cursor.getString(messageContactIdIdx)
						} else {
							null
						},
						updatedId = if (messageContactUpdatedIdIdx != -1) {
							cursor.getLong(messageContactUpdatedIdIdx)
						} else {
							0L
						},
						firstName = if (messageContactFirstNameIdx != -1 && !cursor.isNull(messageContactFirstNameIdx)) {
							cursor.getString(messageContactFirstNameIdx)
						} else {
							null
						},
						lastName = if (messageContactLastNameIdx != -1 && !cursor.isNull(messageContactLastNameIdx)) {
							cursor.getString(messageContactLastNameIdx)
						} else {
							null
						},
						displayName = if (messageContactDisplayNameIdx != -1 && !cursor.isNull(messageContactDisplayNameIdx)) {
							cursor.getString(messageContactDisplayNameIdx)
						} else {
							null
						},
						active = if (messageContactActiveIdx != -1) {
							cursor.getInt(messageContactActiveIdx) != 0
						} else {
							false
						},
						follow = if (messageContactFollowIdx != -1) {
							cursor.getInt(messageContactFollowIdx) != 0
						} else {
							false
						},
						email = if (messageContactEmailIdx != -1 && !cursor.isNull(messageContactEmailIdx)) {
							cursor.getString(messageContactEmailIdx)
						} else {
							null
						},
						status = if (messageContactStatusIdx != -1 && !cursor.isNull(messageContactStatusIdx)) {
							cursor.getString(messageContactStatusIdx)
						} else {
							null
						},
						company = if (messageContactCompanyIdx != -1 && !cursor.isNull(messageContactCompanyIdx)) {
							cursor.getString(messageContactCompanyIdx)
						} else {
							null
						},
						jobTitle = if (messageContactJobTitleIdx != -1 && !cursor.isNull(messageContactJobTitleIdx)) {
							cursor.getString(messageContactJobTitleIdx)
						} else {
							null
						},
						department = if (messageContactDepartmentIdx != -1 && !cursor.isNull(messageContactDepartmentIdx)) {
							cursor.getString(messageContactDepartmentIdx)
						} else {
							null
						},
						mobile = if (messageContactMobileIdx != -1 && !cursor.isNull(messageContactMobileIdx)) {
							cursor.getString(messageContactMobileIdx)
						} else {
							null
						},
						phone = if (messageContactPhoneIdx != -1 && !cursor.isNull(messageContactPhoneIdx)) {
							cursor.getString(messageContactPhoneIdx)
						} else {
							null
						},
						location = if (messageContactLocationIdx != -1 && !cursor.isNull(messageContactLocationIdx)) {
							cursor.getString(messageContactLocationIdx)
						} else {
							null
						},
						website = if (messageContactWebsiteIdx != -1 && !cursor.isNull(messageContactWebsiteIdx)) {
							cursor.getString(messageContactWebsiteIdx)
						} else {
							null
						},
						languages = if (messageContactLanguagesIdx != -1 && !cursor.isNull(messageContactLanguagesIdx)) {
							cursor.getString(messageContactLanguagesIdx)
						} else {
							null
						},
						homeTown = if (messageContactHomeTownIdx != -1 && !cursor.isNull(messageContactHomeTownIdx)) {
							cursor.getString(messageContactHomeTownIdx)
						} else {
							null
						},
						skype = if (messageContactSkypeIdx != -1 && !cursor.isNull(messageContactSkypeIdx)) {
							cursor.getString(messageContactSkypeIdx)
						} else {
							null
						},
						xing = if (messageContactXingIdx != -1 && !cursor.isNull(messageContactXingIdx)) {
							cursor.getString(messageContactXingIdx)
						} else {
							null
						},
						linkedin = if (messageContactLinkedinIdx != -1 && !cursor.isNull(messageContactLinkedinIdx)) {
							cursor.getString(messageContactLinkedinIdx)
						} else {
							null
						},
						twitter = if (messageContactTwitterIdx != -1 && !cursor.isNull(messageContactTwitterIdx)) {
							cursor.getString(messageContactTwitterIdx)
						} else {
							null
						},
						facebook = if (messageContactFacebookIdx != -1 && !cursor.isNull(messageContactFacebookIdx)) {
							cursor.getString(messageContactFacebookIdx)
						} else {
							null
						},
						office = if (messageContactOfficeIdx != -1 && !cursor.isNull(messageContactOfficeIdx)) {
							cursor.getString(messageContactOfficeIdx)
						} else {
							null
						},
						education = if (messageContactEducationIdx != -1 && !cursor.isNull(messageContactEducationIdx)) {
							cursor.getString(messageContactEducationIdx)
						} else {
							null
						},
						interests = if (messageContactInterestsIdx != -1 && !cursor.isNull(messageContactInterestsIdx)) {
							cursor.getString(messageContactInterestsIdx)
						} else {
							null
						},
						projects = if (messageContactProjectsIdx != -1 && !cursor.isNull(messageContactProjectsIdx)) {
							cursor.getString(messageContactProjectsIdx)
						} else {
							null
						},
						expertise = if (messageContactExpertiseIdx != -1 && !cursor.isNull(messageContactExpertiseIdx)) {
							cursor.getString(messageContactExpertiseIdx)
						} else {
							null
						},
						about = if (messageContactAboutIdx != -1 && !cursor.isNull(messageContactAboutIdx)) {
							cursor.getString(messageContactAboutIdx)
						} else {
							null
						},
						displayNameInitials = if (messageContactDisplayNameInitialsIdx != -1 && !cursor.isNull(messageContactDisplayNameInitialsIdx)) {
							cursor.getString(messageContactDisplayNameInitialsIdx)
						} else {
							null
						},
						color = if (messageContactColorIdx != -1 && !cursor.isNull(messageContactColorIdx)) {
							cursor.getString(messageContactColorIdx)
						} else {
							null
						},
						avatar = if (messageContactAvatarIdx != -1 && !cursor.isNull(messageContactAvatarIdx)) {
							cursor.getString(messageContactAvatarIdx)
						} else {
							null
						},
						birthday = if (messageContactBirthdayIdx != -1 && !cursor.isNull(messageContactBirthdayIdx)) {
							cursor.getString(messageContactBirthdayIdx)
						} else {
							null
						},
						externalWorkspaceMember = if (messageContactExternalWorkspaceMemberIdx != -1) {
							cursor.getInt(messageContactExternalWorkspaceMemberIdx) != 0
						} else {
							false
						},
						slug = if (messageContactSlugIdx != -1 && !cursor.isNull(messageContactSlugIdx)) {
							cursor.getString(messageContactSlugIdx)
						} else {
							null
						},
						interactions = if (messageContactInteractionsIdx != -1) {
							cursor.getLong(messageContactInteractionsIdx)
						} else {
							0L
						},
						customProperties = if (messageContactCustomPropertiesIdx != -1) {
							val json = if (cursor.isNull(messageContactCustomPropertiesIdx)) null else cursor.getString(messageContactCustomPropertiesIdx)
							// resolves the DAO's type converters
							ChannelDao.getConverters((context as DaoHolder).dao as ChannelDao)
							MoshiConverters.toLinkedHashMap(json)
						} else {
							null
						},
						cover = if (messageContactCoverIdx != -1 && !cursor.isNull(messageContactCoverIdx)) {
							cursor.getString(messageContactCoverIdx)
						} else {
							null
						},
						room = if (messageContactRoomIdx != -1 && !cursor.isNull(messageContactRoomIdx)) {
							cursor.getString(messageContactRoomIdx)
						} else {
							null
						},
						pronouns = if (messageContactHaiiloPronounsIdx != -1 && !cursor.isNull(messageContactHaiiloPronounsIdx)) {
							cursor.getString(messageContactHaiiloPronounsIdx)
						} else {
							null
						},
						hasMessagingPermission = if (messageContactHasMessagingPermissionIdx != -1) {
							cursor.getInt(messageContactHasMessagingPermissionIdx) != 0
						} else {
							false
						}
				)
			}
			val pinnedChannel = if ((pinnedChannelsChannelIdIdx == -1 || cursor.isNull(pinnedChannelsChannelIdIdx)) &&
					(pinnedChannelsPinnedIdx == -1 || cursor.isNull(pinnedChannelsPinnedIdx))
			) {
				null
			} else {
				ChannelPinned(
						channelId = if (pinnedChannelsChannelIdIdx != -1 && !cursor.isNull(pinnedChannelsChannelIdIdx)) {
							cursor.getString(pinnedChannelsChannelIdIdx)
						} else {
							null
						},
						pinned = if (pinnedChannelsPinnedIdx != -1) {
							cursor.getInt(pinnedChannelsPinnedIdx)
						} else {
							0
						}
				)
			}
			result.add(
					ChannelListItemModelRoom(
							channel = channel,
							pinnedChannel = pinnedChannel,
							contact = contact,
							messageContact = messageContact,
							message = message,
							unreadMessageCount = unreadMessageCount
					)
			)
		}
		return result
	}

}
