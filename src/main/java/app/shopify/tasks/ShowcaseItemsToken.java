/*
 * A Gson TypeToken that captures the generic type ArrayList<ShowcaseItemDto>, so JSON can be
 * parsed into a typed list even though Java erases generic types at runtime.
 */
package app.shopify.tasks;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.ShowcaseItemDto;

import java.util.ArrayList;

public class ShowcaseItemsToken extends TypeToken<ArrayList<ShowcaseItemDto>> {
    public ShowcaseItemsToken(ShopifyDataManager provider) {}
}
