/*
 * Fills Room's delete and update statements for the contact table from one Contact. The final kind
 * field decides both the SQL from createQuery and the branch taken in bindContact. That keeps the
 * bound values aligned with the placeholders of the chosen statement. The update binds strings as
 * text or NULL, flags as 1 or 0 and numeric fields directly. customProperties is written as a JSON
 * string built by JsonMapConverter. The contact's id is bound twice, first as SET column 1 and
 * again as the WHERE key.
 */
package app.persistence.dao;

import app.image.JsonMapConverter;
import app.model.Contact;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// kind 0 binds only the key for the DELETE statement; any other kind binds every column for the UPDATE.
public final class ContactDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects DELETE and anything else the 42-placeholder UPDATE. Because the field is final, it
     * cannot change between createQuery and binding.
     */
    public final int kind;
    public final ContactDao owner;

    /**
     * Passes the database to Room's base adapter and records which statement this instance serves.
     */
    public ContactDeleteUpdateAdapter(ContactDao contactDao, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = contactDao;
    }

    /**
     * Room calls this once per entity, and both branches delegate to bindContact, which switches
     * on kind itself. Passing anything other than a Contact throws ClassCastException at the cast.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindContact(statement, (Contact) obj);
                return;
            default:
                bindContact(statement, (Contact) obj);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `contact` WHERE `id` = ?";
            default:
                // There are 42 placeholders: 41 SET columns, then the id for WHERE. This order is
                // the order bindContact must follow, so adding or moving a column means changing
                // both together.
                return "UPDATE OR ABORT `contact` SET `id` = ?,`updatedId` = ?,`firstName` = ?,`lastName` = ?,`displayName` = ?,`active` = ?,`follow` = ?,`email` = ?,`status` = ?,`company` = ?,`jobTitle` = ?,`department` = ?,`mobile` = ?,`phone` = ?,`location` = ?,`website` = ?,`languages` = ?,`homeTown` = ?,`skype` = ?,`xing` = ?,`linkedin` = ?,`twitter` = ?,`facebook` = ?,`office` = ?,`education` = ?,`interests` = ?,`projects` = ?,`expertise` = ?,`about` = ?,`displayNameInitials` = ?,`color` = ?,`avatar` = ?,`birthday` = ?,`externalWorkspaceMember` = ?,`slug` = ?,`interactions` = ?,`customProperties` = ?,`cover` = ?,`room` = ?,`haiiloPronouns` = ?,`hasMessagingPermission` = ? WHERE `id` = ?";
        }
    }

    /**
     * Binds by 1-based index. Strings go through bindString when present and bindNull otherwise,
     * so no typed binder is handed a null.
     */
    public final void bindContact(SupportSQLiteStatement statement, Contact contact) {
        // Declared outside the switch but assigned only on the update path.
        String customPropertiesJson;
        switch (this.kind) {
            // DELETE binds just the id. A null id binds NULL, and because NULL equals nothing in
            // SQL, the statement then matches no row.
            case 0:
                String deleteId = contact.id;
                if (deleteId == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, deleteId);
                    return;
                }
            // The update path binds columns 1 through 41 in query order before the WHERE key.
            default:
                String id = contact.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // updatedId here and interactions at 36 are bound straight through bindLong with
                // no null branch.
                statement.bindLong(2, contact.updatedId);
                String firstName = contact.firstName;
                if (firstName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, firstName);
                }
                String lastName = contact.lastName;
                if (lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lastName);
                }
                String displayName = contact.displayName;
                if (displayName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, displayName);
                }
                // active and follow map true to 1 and false to 0, so this path never writes NULL
                // into these columns.
                statement.bindLong(6, contact.active ? (long) 1 : 0);
                statement.bindLong(7, contact.follow ? (long) 1 : 0);
                // From here to column 33, every string field follows the same present-or-NULL
                // rule; only the index changes. Each index must match the field's position in the
                // SET list.
                String email = contact.email;
                if (email == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, email);
                }
                String status = contact.status;
                if (status == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, status);
                }
                String company = contact.company;
                if (company == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, company);
                }
                String jobTitle = contact.jobTitle;
                if (jobTitle == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, jobTitle);
                }
                String department = contact.department;
                if (department == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, department);
                }
                String mobile = contact.mobile;
                if (mobile == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, mobile);
                }
                String phone = contact.phone;
                if (phone == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, phone);
                }
                String location = contact.location;
                if (location == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, location);
                }
                String website = contact.website;
                if (website == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, website);
                }
                String languages = contact.languages;
                if (languages == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, languages);
                }
                String homeTown = contact.homeTown;
                if (homeTown == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, homeTown);
                }
                String skype = contact.skype;
                if (skype == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, skype);
                }
                String xing = contact.xing;
                if (xing == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, xing);
                }
                String linkedin = contact.linkedin;
                if (linkedin == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, linkedin);
                }
                String twitter = contact.twitter;
                if (twitter == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, twitter);
                }
                String facebook = contact.facebook;
                if (facebook == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, facebook);
                }
                String office = contact.office;
                if (office == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, office);
                }
                String education = contact.education;
                if (education == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, education);
                }
                String interests = contact.interests;
                if (interests == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, interests);
                }
                String projects = contact.projects;
                if (projects == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, projects);
                }
                String expertise = contact.expertise;
                if (expertise == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, expertise);
                }
                String about = contact.about;
                if (about == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, about);
                }
                String displayNameInitials = contact.displayNameInitials;
                if (displayNameInitials == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, displayNameInitials);
                }
                String color = contact.color;
                if (color == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, color);
                }
                String avatar = contact.avatar;
                if (avatar == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, avatar);
                }
                String birthday = contact.birthday;
                if (birthday == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, birthday);
                }
                // externalWorkspaceMember, like hasMessagingPermission at 41, becomes 1 or 0.
                statement.bindLong(34, contact.externalWorkspaceMember ? 1 : 0);
                String slug = contact.slug;
                if (slug == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, slug);
                }
                statement.bindLong(36, contact.interactions);
                // customProperties is the only column converted to JSON here. A null result from
                // the converter is stored as NULL rather than as text.
                customPropertiesJson = JsonMapConverter.toJsonString(contact.customProperties);
                if (customPropertiesJson == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, customPropertiesJson);
                }
                String cover = contact.cover;
                if (cover == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, cover);
                }
                String room = contact.room;
                if (room == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, room);
                }
                // The Contact field is pronouns, but the column it fills has a different name in
                // the query. Binding index 40, not the name, is what links them.
                String haiiloPronouns = contact.pronouns;
                if (haiiloPronouns == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, haiiloPronouns);
                }
                // hasMessagingPermission is the 41st and final SET column; the WHERE key at 42
                // follows.
                statement.bindLong(41, contact.hasMessagingPermission ? 1 : 0);
                // The WHERE key repeats contact.id, the same value set into column 1, so an update
                // never changes which row holds a given id.
                String whereId = contact.id;
                if (whereId == null) {
                    statement.bindNull(42);
                    return;
                } else {
                    statement.bindString(42, whereId);
                    return;
                }
        }
    }
}
