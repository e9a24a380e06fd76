package app.persistence.dao;

import app.image.JsonMapConverter;
import app.model.Contact;
import b8.e0_2;
import av.a_2;
import h8.h_2;

// kind 0 binds only the key for the DELETE statement; any other kind binds every column for the UPDATE.
public final class ContactDeleteUpdateAdapter extends a_2 {
    /**
     * Selects which statement d() returns and which binding branch bindContact takes; 0 means
     * DELETE, every other value means UPDATE.
     */
    public final int kind;
    public final ContactDao owner;

    public ContactDeleteUpdateAdapter(ContactDao contactDao, e0_2 roomDatabase, int kind) {
        super(roomDatabase, 0);
        this.kind = kind;
        this.owner = contactDao;
    }

    @Override
    public final void g(h_2 statement, Object obj) {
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
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `contact` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `contact` SET `id` = ?,`updatedId` = ?,`firstName` = ?,`lastName` = ?,`displayName` = ?,`active` = ?,`follow` = ?,`email` = ?,`status` = ?,`company` = ?,`jobTitle` = ?,`department` = ?,`mobile` = ?,`phone` = ?,`location` = ?,`website` = ?,`languages` = ?,`homeTown` = ?,`skype` = ?,`xing` = ?,`linkedin` = ?,`twitter` = ?,`facebook` = ?,`office` = ?,`education` = ?,`interests` = ?,`projects` = ?,`expertise` = ?,`about` = ?,`displayNameInitials` = ?,`color` = ?,`avatar` = ?,`birthday` = ?,`externalWorkspaceMember` = ?,`slug` = ?,`interactions` = ?,`customProperties` = ?,`cover` = ?,`room` = ?,`haiiloPronouns` = ?,`hasMessagingPermission` = ? WHERE `id` = ?";
        }
    }

    /**
     * Indexes are 1-based and follow the column order of the SQL in d(); a column added to the SQL
     * needs a matching bind here at the same position.
     */
    public final void bindContact(h_2 statement, Contact contact) {
        String customPropertiesJson;
        switch (this.kind) {
            case 0:
                String deleteId = contact.id;
                // A null id binds NULL, so the DELETE matches no row.
                if (deleteId == null) {
                    statement.B(1);
                    return;
                } else {
                    statement.t(1, deleteId);
                    return;
                }
            default:
                String id = contact.id;
                if (id == null) {
                    statement.B(1);
                } else {
                    statement.t(1, id);
                }
                // updatedId is bound as a number with no null check, so it is always written.
                statement.W(2, contact.updatedId);
                String firstName = contact.firstName;
                if (firstName == null) {
                    statement.B(3);
                } else {
                    statement.t(3, firstName);
                }
                String lastName = contact.lastName;
                if (lastName == null) {
                    statement.B(4);
                } else {
                    statement.t(4, lastName);
                }
                String displayName = contact.displayName;
                if (displayName == null) {
                    statement.B(5);
                } else {
                    statement.t(5, displayName);
                }
                // Primitive booleans are stored as 0 or 1 and are never NULL.
                statement.W(6, contact.active ? (long) 1 : 0);
                statement.W(7, contact.follow ? (long) 1 : 0);
                String email = contact.email;
                if (email == null) {
                    statement.B(8);
                } else {
                    statement.t(8, email);
                }
                String status = contact.status;
                if (status == null) {
                    statement.B(9);
                } else {
                    statement.t(9, status);
                }
                String company = contact.company;
                if (company == null) {
                    statement.B(10);
                } else {
                    statement.t(10, company);
                }
                String jobTitle = contact.jobTitle;
                if (jobTitle == null) {
                    statement.B(11);
                } else {
                    statement.t(11, jobTitle);
                }
                String department = contact.department;
                if (department == null) {
                    statement.B(12);
                } else {
                    statement.t(12, department);
                }
                String mobile = contact.mobile;
                if (mobile == null) {
                    statement.B(13);
                } else {
                    statement.t(13, mobile);
                }
                String phone = contact.phone;
                if (phone == null) {
                    statement.B(14);
                } else {
                    statement.t(14, phone);
                }
                String location = contact.location;
                if (location == null) {
                    statement.B(15);
                } else {
                    statement.t(15, location);
                }
                String website = contact.website;
                if (website == null) {
                    statement.B(16);
                } else {
                    statement.t(16, website);
                }
                String languages = contact.languages;
                if (languages == null) {
                    statement.B(17);
                } else {
                    statement.t(17, languages);
                }
                String homeTown = contact.homeTown;
                if (homeTown == null) {
                    statement.B(18);
                } else {
                    statement.t(18, homeTown);
                }
                String skype = contact.skype;
                if (skype == null) {
                    statement.B(19);
                } else {
                    statement.t(19, skype);
                }
                String xing = contact.xing;
                if (xing == null) {
                    statement.B(20);
                } else {
                    statement.t(20, xing);
                }
                String linkedin = contact.linkedin;
                if (linkedin == null) {
                    statement.B(21);
                } else {
                    statement.t(21, linkedin);
                }
                String twitter = contact.twitter;
                if (twitter == null) {
                    statement.B(22);
                } else {
                    statement.t(22, twitter);
                }
                String facebook = contact.facebook;
                if (facebook == null) {
                    statement.B(23);
                } else {
                    statement.t(23, facebook);
                }
                String office = contact.office;
                if (office == null) {
                    statement.B(24);
                } else {
                    statement.t(24, office);
                }
                String education = contact.education;
                if (education == null) {
                    statement.B(25);
                } else {
                    statement.t(25, education);
                }
                String interests = contact.interests;
                if (interests == null) {
                    statement.B(26);
                } else {
                    statement.t(26, interests);
                }
                String projects = contact.projects;
                if (projects == null) {
                    statement.B(27);
                } else {
                    statement.t(27, projects);
                }
                String expertise = contact.expertise;
                if (expertise == null) {
                    statement.B(28);
                } else {
                    statement.t(28, expertise);
                }
                String about = contact.about;
                if (about == null) {
                    statement.B(29);
                } else {
                    statement.t(29, about);
                }
                String displayNameInitials = contact.displayNameInitials;
                if (displayNameInitials == null) {
                    statement.B(30);
                } else {
                    statement.t(30, displayNameInitials);
                }
                String color = contact.color;
                if (color == null) {
                    statement.B(31);
                } else {
                    statement.t(31, color);
                }
                String avatar = contact.avatar;
                if (avatar == null) {
                    statement.B(32);
                } else {
                    statement.t(32, avatar);
                }
                String birthday = contact.birthday;
                if (birthday == null) {
                    statement.B(33);
                } else {
                    statement.t(33, birthday);
                }
                // externalWorkspaceMember and hasMessagingPermission are stored as 0 or 1 in the
                // same way.
                statement.W(34, contact.externalWorkspaceMember ? 1 : 0);
                String slug = contact.slug;
                if (slug == null) {
                    statement.B(35);
                } else {
                    statement.t(35, slug);
                }
                statement.W(36, contact.interactions);
                // The map is stored as a JSON string; a null result from the converter is written
                // as NULL.
                customPropertiesJson = JsonMapConverter.toJsonString(contact.customProperties);
                if (customPropertiesJson == null) {
                    statement.B(37);
                } else {
                    statement.t(37, customPropertiesJson);
                }
                String cover = contact.cover;
                if (cover == null) {
                    statement.B(38);
                } else {
                    statement.t(38, cover);
                }
                String room = contact.room;
                if (room == null) {
                    statement.B(39);
                } else {
                    statement.t(39, room);
                }
                String haiiloPronouns = contact.haiiloPronouns;
                if (haiiloPronouns == null) {
                    statement.B(40);
                } else {
                    statement.t(40, haiiloPronouns);
                }
                statement.W(41, contact.hasMessagingPermission ? 1 : 0);
                // The WHERE key repeats the SET key, so the UPDATE only rewrites the row whose id
                // is unchanged.
                String whereId = contact.id;
                if (whereId == null) {
                    statement.B(42);
                    return;
                } else {
                    statement.t(42, whereId);
                    return;
                }
        }
    }
}
