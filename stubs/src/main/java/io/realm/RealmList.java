// Stand-in for Realm's list: a plain list when unmanaged, the row keys of an OsList when managed.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Managed-list mutations here never check for a write transaction and never copy unmanaged
 * elements into the realm, both of which Realm does; an element that is not a proxy fails the
 * cast.
 */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanaged = new ArrayList<>();
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this(null, null, null);
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return osList != null;
    }

    private long key(E element) {
        return ((RealmObjectProxy) element).realmGet$proxyState().row.getObjectKey();
    }

    @Override
    public E get(int index) {
        if (!isManaged()) {
            return unmanaged.get(index);
        }
        realm.checkIfValid();
        return realm.get(clazz, osList.get(index), false, Collections.emptyList());
    }

    @Override
    public int size() {
        return isManaged() ? osList.size() : unmanaged.size();
    }

    @Override
    public void add(int index, E element) {
        if (isManaged()) {
            realm.checkIfValid();
            osList.add(index, key(element));
        } else {
            unmanaged.add(index, element);
        }
    }

    @Override
    public E set(int index, E element) {
        E old = get(index);
        if (isManaged()) {
            osList.set(index, key(element));
        } else {
            unmanaged.set(index, element);
        }
        return old;
    }

    @Override
    public E remove(int index) {
        E old = get(index);
        if (isManaged()) {
            osList.remove(index);
        } else {
            unmanaged.remove(index);
        }
        return old;
    }
}
