/*
 * Declares the callback that receives one page of products with its cursor, counts and filters.
 */
package helpers;

import io.realm.RealmList;

import java.util.List;

public interface ProductListCallback {
    void onProductsLoaded(RealmList items, String cursor, int count, boolean hasNextPage, List filters, int totalCount);
}
