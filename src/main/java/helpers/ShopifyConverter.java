/*
 * Converts Storefront nodes into realm models: products keep only their id, and pages keep id,
 * title and body.
 */
package helpers;

import com.shopify.buy3.Storefront;

import io.realm.RealmList;
import io.swagger.client.model.InitialDataConfigDto;
import models.Page;
import models.Product;

import java.util.ArrayList;
import java.util.List;

public final class ShopifyConverter {
    public static RealmList<Product> toProducts(List edges) {
        List<Storefront.Product> nodes = new ArrayList<>();
        // Each edge must be a ProductEdge, and its node is unwrapped before conversion.
        for (Object edge : edges) {
            nodes.add((Storefront.Product) ((Storefront.ProductEdge) edge).get("node"));
        }
        RealmList<Product> products = new RealmList<>();
        products.addAll(toItems(nodes, null));
        return products;
    }

    // Unknown ids come back as null nodes, which are skipped.
    public static List<Product> toItems(List<Storefront.Product> nodes, InitialDataConfigDto shopSettings) {
        List<Product> products = new ArrayList<>();
        for (Storefront.Product node : nodes) {
            // Because null nodes are skipped, the result can be shorter than the input.
            if (node != null) {
                Product product = new Product();
                product.setProductId((String) node.get("id"));
                products.add(product);
            }
        }
        return products;
    }

    /**
     * Reads the page's fields by name from the node.
     */
    public static Page toPage(Storefront.Page node, boolean flag) {
        Page page = new Page();
        page.setId((String) node.get("id"));
        page.setTitle((String) node.get("title"));
        page.setBody((String) node.get("body"));
        return page;
    }
}
