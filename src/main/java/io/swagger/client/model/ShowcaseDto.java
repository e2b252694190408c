/*
 * Fields are public and set by hand in the tests, where items holds a JSON array of objects that
 * each carry a productId.
 */
package io.swagger.client.model;

/**
 * A home showcase: AUTOMATIC ones show up to limit products of a collection, MANUAL ones the items
 * listed as JSON text.
 */
public class ShowcaseDto {
    public String id;
    public String type;
    public String collectionHandle;
    public Integer limit;
    public String items;

    public String getId() {
        return id;
    }
}
