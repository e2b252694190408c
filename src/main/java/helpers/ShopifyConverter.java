package helpers;

import io.realm.RealmList;
import io.swagger.client.model.InitialDataConfigDto;
import models.Page;
import models.Product;

import java.util.ArrayList;
import java.util.List;

public final class ShopifyConverter {
    public static RealmList<Product> toProducts(List edges) {
        List<com.shopify.buy3.b_2.y7_2> nodes = new ArrayList<>();
        for (Object edge : edges) {
            nodes.add((com.shopify.buy3.b_2.y7_2) ((com.shopify.buy3.b_2.j9_2) edge).e("node"));
        }
        RealmList<Product> products = new RealmList<>();
        products.addAll(toItems(nodes, null));
        return products;
    }

    // Unknown ids come back as null nodes, which are skipped.
    public static List<Product> toItems(List<com.shopify.buy3.b_2.y7_2> nodes, InitialDataConfigDto shopSettings) {
        List<Product> products = new ArrayList<>();
        for (com.shopify.buy3.b_2.y7_2 node : nodes) {
            if (node != null) {
                Product product = new Product();
                product.setProductId((String) node.e("id"));
                products.add(product);
            }
        }
        return products;
    }

    public static Page toPage(com.shopify.buy3.b_2.n8_2 node, boolean flag) {
        Page page = new Page();
        page.setId((String) node.e("id"));
        page.setTitle((String) node.e("title"));
        page.setBody((String) node.e("body"));
        return page;
    }
}
