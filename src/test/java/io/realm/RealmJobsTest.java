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
    private final Realm realm = Realm.getDefaultInstance();

    private static Metafield metafield(String id, String value) {
        Metafield metafield = new Metafield();
        metafield.b(id);
        metafield.V0("custom");
        metafield.z("color");
        metafield.g("single_line_text_field");
        metafield.w(value);
        return metafield;
    }

    @Test
    public void detailTabIsStoredWithConfigAndTabsThenDetached() {
        DetailTab tab = new DetailTab();
        tab.V5(new DetailTabConfig());
        RealmList<DetailTabTab> tabs = new RealmList<>();
        tabs.add(new DetailTabTab());
        tabs.add(new DetailTabTab());
        tab.O2(tabs);
        realm.beginTransaction();
        DetailTab stored = realm.S(tab);
        realm.commitTransaction();

        assertTrue(stored.G() instanceof z2_2);
        assertTrue(stored.p7().get(1) instanceof f3_2);
        assertEquals("DetailTab = proxy[{config:DetailTabConfig},{tabs:RealmList<DetailTabTab>[2]}]", stored.toString());
        DetailTab copy = realm.copyFromRealm(stored, 1);
        assertFalse(copy instanceof RealmObjectProxy || copy.G() instanceof RealmObjectProxy);
        assertEquals(2, copy.p7().size());
        DetailTab shallow = realm.copyFromRealm(stored, 0);
        assertNull(shallow.G());
        assertNull(shallow.p7());
    }

    @Test
    public void metafieldIsStoredUpdatedByIdAndDetached() {
        realm.beginTransaction();
        Metafield stored = realm.S(metafield("m1", "red"));
        assertEquals("Metafield = proxy[{id:m1},{namespace:custom},{key:color},{type:single_line_text_field},{value:red}]",
                stored.toString());
        Metafield updated = realm.copyToRealmOrUpdate(metafield("m1", "blue"));
        Metafield withoutValue = realm.S(metafield("m2", null));
        realm.commitTransaction();

        assertEquals(stored, updated);
        assertEquals("blue", stored.x());
        assertTrue(withoutValue.toString().endsWith("{value:null}]"));
        Metafield copy = realm.copyFromRealm(stored, 0);
        assertFalse(copy instanceof RealmObjectProxy);
        assertEquals("blue", copy.x());
    }

    @Test
    public void managedIdCannotChangeAndCopiesNeedATransaction() {
        assertThrows(IllegalStateException.class, () -> realm.S(metafield("m1", "red")));
        realm.beginTransaction();
        Metafield stored = realm.S(metafield("m1", "red"));
        realm.commitTransaction();
        assertThrows(IllegalStateException.class, () -> stored.b("m2"));
        assertEquals("m1", stored.a());
    }
}
