// Stand-in for Realm's base: a realm instance of one thread over the in-memory tables of its path,
// which all instances on that path share.
package io.realm;

import io.realm.internal.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import realmcore.ColumnInfo;
import realmcore.Row;

public abstract class BaseRealm {
    static final DefaultRealmModuleMediator MEDIATOR = new DefaultRealmModuleMediator();
    public static final ThreadLocal<RealmObjectContext> p = ThreadLocal.withInitial(RealmObjectContext::new);
    private static final Map<String, SharedRealm> sharedRealms = new HashMap<>();
    public final long i = Thread.currentThread().getId();
    public final RealmConfiguration j;
    public final SharedRealm l;
    public final RealmSchema q = new RealmSchema(this);
    boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.j = configuration;
        synchronized (sharedRealms) {
            this.l = sharedRealms.computeIfAbsent(configuration.c, path -> new SharedRealm());
        }
    }

    public void d() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
        if (Thread.currentThread().getId() != i) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    public boolean I() {
        return false;
    }

    // Makes the proxy of the row with that key, passing it the row through the object context.
    public <E> E k(Class<E> clazz, long key, boolean acceptDefault, List<String> excludeFields) {
        q.a();
        RealmObjectContext context = p.get();
        context.a = this;
        context.b = q.g(clazz).t(key);
        context.c = q.g.a(clazz);
        context.d = acceptDefault;
        context.e = excludeFields;
        try {
            return MEDIATOR.newInstance(clazz);
        } finally {
            context.a();
        }
    }

    public static final class RealmObjectContext {
        public BaseRealm a;
        public Row b;
        public ColumnInfo c;
        public boolean d;
        public List<String> e;

        public void a() {
            a = null;
            b = null;
            c = null;
            d = false;
            e = null;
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
