/*
 * Checks DiffCallbackBase with a minimal ListItem subclass. Row gives the two checks different
 * answers: getId returns the id alone, while equals compares both id and name. Renaming Ann to
 * Anna therefore keeps the same item but changes its contents.
 */
package app.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Objects;

import org.junit.Test;

/** Contact rows: identity is the row id, a redraw is decided by full equality. */
public class DiffCallbackBaseTest {

    /**
     * The smallest list item whose getId and equals give the two notions the callback compares.
     */
    static final class Row extends ListItem {
        final String id;
        final String name;

        Row(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public Object getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Row && ((Row) o).id.equals(id) && ((Row) o).name.equals(name);
        }

        /**
         * hashCode uses the same two fields as equals, as the equals contract requires.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, name);
        }
    }

    /**
     * The anonymous subclass instantiates the abstract base with no overrides, so the base's own
     * comparisons are the ones under test.
     */
    private final DiffCallbackBase diff = new DiffCallbackBase() {};

    @Test
    public void sameIdIsSameItemButChangedFieldsAreRedrawn() {
        Row old = new Row("c1", "Ann");
        Row renamed = new Row("c1", "Anna");
        assertTrue(diff.areItemsTheSame(old, renamed));
        assertFalse(diff.areContentsTheSame(old, renamed));
        // A separate instance with equal fields counts as the same contents, showing that equals
        // decides and not object identity.
        assertTrue(diff.areContentsTheSame(old, new Row("c1", "Ann")));
    }

    @Test
    public void otherIdIsAnotherItem() {
        assertFalse(diff.areItemsTheSame(new Row("c1", "Ann"), new Row("c2", "Ann")));
    }
}
