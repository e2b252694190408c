/*
 * Cached showcase entry; automatic entries get type PRODUCT and an id starting with the showcase
 * id plus the product id.
 */
package models;

public class ShowcaseItem {
    public String id;
    public String productId;
    public String type;
}
