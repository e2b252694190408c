/*
 * One product reference in a showcase's items, holding only its productId.
 */
package io.swagger.client.model;

public class ShowcaseItemDto {
    public String productId;
}
