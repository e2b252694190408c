// Stand-in for Realm's base: a realm instance of one thread over the in-memory tables of its path,
// which all instances on that path share.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRealm {
    static final DefaultRealmModuleMediator MEDIATOR = new DefaultRealmModuleMediator();
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    /**
     * The tables live in memory, one set per canonical path for the JVM's lifetime; Realm itself
     * keeps them in a file on disk.
     */
    private static final Map<String, SharedRealm> sharedRealms = new HashMap<>();
    public final long threadId = Thread.currentThread().getId();
    public final RealmConfiguration configuration;
    public final SharedRealm sharedRealm;
    public final RealmSchema schema = new RealmSchema(this);
    boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (sharedRealms) {
            this.sharedRealm = sharedRealms.computeIfAbsent(configuration.canonicalPath, path -> new SharedRealm());
        }
    }

    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    /**
     * This is always false here; Realm can return frozen instances from freeze().
     */
    public boolean isFrozen() {
        return false;
    }

    // Makes the proxy of the row with that key, passing it the row through the object context.
    public <E> E get(Class<E> clazz, long key, boolean acceptDefault, List<String> excludeFields) {
        schema.checkIndices();
        RealmObjectContext context = objectContext.get();
        context.realm = this;
        context.row = schema.getTable(clazz).getUncheckedRow(key);
        context.columnInfo = schema.columnIndices.getColumnInfo(clazz);
        context.acceptDefaultValue = acceptDefault;
        context.excludeFields = excludeFields;
        try {
            return MEDIATOR.newInstance(clazz);
        } finally {
            context.clear();
        }
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    public static final class SharedRealm {
        final Map<Class<?>, Table> tables = new HashMap<>();
        long version;

        public Long getVersionID() {
            return version;
        }
    }
}
