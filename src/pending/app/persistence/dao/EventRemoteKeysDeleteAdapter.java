package app.persistence.dao;

import b8.e0_2;
import k.d_2;

public final class EventRemoteKeysDeleteAdapter extends d_2 {
    // 0 clears all remote keys, any other value deletes one by id
    public final int kind;

    public EventRemoteKeysDeleteAdapter(e0_2 roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM eventRemoteKeys";
            default:
                return "DELETE FROM eventRemoteKeys WHERE id= ?";
        }
    }
}
