/*
 * Realm object storing only a product id. Tests treat a product as saved when a row with that id
 * exists in its table.
 */
package models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Product extends RealmObject {
    private String productId;

    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
