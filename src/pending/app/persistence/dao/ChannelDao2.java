package app.persistence.dao;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.database.converter.MoshiConverters;
import app.model.PluginEntity;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for PluginEntity rows on the in-memory database. Writes are wrapped in transactions in the
 * same way as in MessageDao.
 */
public final class ChannelDao2 extends EntityDao {

    public final b8.e0_2 database;

    public final MultiEntityInsertionAdapter insertionAdapter;

    public final PluginDeleteOrUpdateAdapter deleteAdapter;


    public final MoshiConverters converter = new MoshiConverters();


    public ChannelDao2(CoyoMemoryDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        this.insertionAdapter = new MultiEntityInsertionAdapter(this, coyoMemoryDatabase, 6);
        // This adapter is built but never kept, so deletes use only the kind 1 instance.
        new PluginDeleteOrUpdateAdapter(this, coyoMemoryDatabase, 0);
        this.deleteAdapter = new PluginDeleteOrUpdateAdapter(this, coyoMemoryDatabase, 1);
    }


    @Override
    public final long insert(Object object) {
        PluginEntity pluginEntity = (PluginEntity) object;
        this.database.b();
        this.database.c();
        try {
            long rowId = this.insertionAdapter.k(pluginEntity);
            this.database.r();
            return rowId;
        }
        finally {
            this.database.m();
        }
    }

    @Override
    public final List insertAll(List list) {
        this.database.b();
        this.database.c();
        try {
            List rowIds = this.insertionAdapter.l(list);
            this.database.r();
            return rowIds;
        }
        finally {
            this.database.m();
        }
    }

    @Override
    public final void delete(Object object) {
        PluginEntity pluginEntity = (PluginEntity) object;
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.h(pluginEntity);
            this.database.r();
        }
        finally {
            this.database.m();
        }
    }

    @Override
    public final void deleteAll(ArrayList list) {
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.i(list);
            this.database.r();
        }
        finally {
            this.database.m();
        }
    }

    @Override
    public final Object save(Object entity) {
        PluginEntity pluginEntity = (PluginEntity) entity;
        this.database.c();
        try {
            super.save(pluginEntity);
            this.database.r();
            return pluginEntity;
        }
        finally {
            this.database.m();
        }
    }

}
