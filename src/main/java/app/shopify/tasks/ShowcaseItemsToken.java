package app.shopify.tasks;

import io.swagger.client.model.ShowcaseItemDto;

import reflect.TypeReference;

import java.util.ArrayList;

/**
 * The subclass keeps the generic element type available at runtime for deserialization.
 */
public class ShowcaseItemsToken extends TypeReference<ArrayList<ShowcaseItemDto>> {
    /**
     * The argument is ignored.
     */
    public ShowcaseItemsToken(ShopifyDataManager provider) {}
}
