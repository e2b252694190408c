/*
 * Exercises the app's Realm model classes against the in-memory Realm. It covers copying objects
 * with linked objects and lists in, updating a record by its id, and detaching copies at a chosen
 * depth. It also checks that writes need a transaction and that a stored id stays fixed.
 * getDefaultInstance throws unless Realm.init has already run.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.realm.internal.RealmObjectProxy;

import model.DetailTab;
import model.DetailTabConfig;
import model.DetailTabTab;
import model.Metafield;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmJobsTest {
    /**
     * One instance is created per test object on the test thread, because checkIfValid rejects use
     * from any other thread.
     */
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * Builds an unmanaged Metafield with a fixed namespace, key and type; only the id and value
     * vary between tests.
     */
    private static Metafield metafield(String id, String value) {
        Metafield metafield = new Metafield();
        metafield.realmSet$id(id);
        metafield.realmSet$namespace("custom");
        metafield.realmSet$key("color");
        metafield.realmSet$type("single_line_text_field");
        metafield.realmSet$value(value);
        return metafield;
    }

    @Test
    public void detailTabIsStoredWithConfigAndTabsThenDetached() {
        DetailTab tab = new DetailTab();
        tab.realmSet$config(new DetailTabConfig());
        RealmList<DetailTabTab> tabs = new RealmList<>();
        tabs.add(new DetailTabTab());
        tabs.add(new DetailTabTab());
        tab.realmSet$tabs(tabs);
        realm.beginTransaction();
        DetailTab stored = realm.copyToRealm(tab);
        realm.commitTransaction();

        assertTrue(stored.realmGet$config() instanceof model_DetailTabConfigRealmProxy);
        assertTrue(stored.realmGet$tabs().get(1) instanceof model_DetailTabTabRealmProxy);
        assertEquals("DetailTab = proxy[{config:DetailTabConfig},{tabs:RealmList<DetailTabTab>[2]}]", stored.toString());
        // Depth 1 detaches the DetailTab together with its directly linked config and tab list,
        // all as plain objects.
        DetailTab copy = realm.copyFromRealm(stored, 1);
        assertFalse(copy instanceof RealmObjectProxy || copy.realmGet$config() instanceof RealmObjectProxy);
        assertEquals(2, copy.realmGet$tabs().size());
        // Depth 0 copies only the top object, leaving its link and its list null.
        DetailTab shallow = realm.copyFromRealm(stored, 0);
        assertNull(shallow.realmGet$config());
        assertNull(shallow.realmGet$tabs());
    }

    @Test
    public void metafieldIsStoredUpdatedByIdAndDetached() {
        realm.beginTransaction();
        Metafield stored = realm.copyToRealm(metafield("m1", "red"));
        assertEquals("Metafield = proxy[{id:m1},{namespace:custom},{key:color},{type:single_line_text_field},{value:red}]",
                stored.toString());
        // This uses the same id m1 as the stored record, so it updates that record: stored and
        // updated are equal, and stored now reads blue.
        Metafield updated = realm.copyToRealmOrUpdate(metafield("m1", "blue"));
        Metafield withoutValue = realm.copyToRealm(metafield("m2", null));
        realm.commitTransaction();

        assertEquals(stored, updated);
        assertEquals("blue", stored.realmGet$value());
        assertTrue(withoutValue.toString().endsWith("{value:null}]"));
        Metafield copy = realm.copyFromRealm(stored, 0);
        assertFalse(copy instanceof RealmObjectProxy);
        assertEquals("blue", copy.realmGet$value());
    }

    @Test
    public void managedIdCannotChangeAndCopiesNeedATransaction() {
        // Outside a transaction, copyToRealm fails before anything is copied.
        assertThrows(IllegalStateException.class, () -> realm.copyToRealm(metafield("m1", "red")));
        realm.beginTransaction();
        Metafield stored = realm.copyToRealm(metafield("m1", "red"));
        realm.commitTransaction();
        // The update by id above depends on the id staying put: the setter on a managed object
        // throws, and the value stays m1.
        assertThrows(IllegalStateException.class, () -> stored.realmSet$id("m2"));
        assertEquals("m1", stored.realmGet$id());
    }
}
