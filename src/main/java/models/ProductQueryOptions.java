/*
 * Sort key and reverse flag for product loads; TITLE with reverse lists p7 first.
 */
package models;

public class ProductQueryOptions {
    public final String sortKey;
    public final boolean reverse;

    public ProductQueryOptions(String sortKey, boolean reverse) {
        this.sortKey = sortKey;
        this.reverse = reverse;
    }
}
