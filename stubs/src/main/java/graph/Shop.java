// Stand-in for the shop's Storefront API: an in-memory shop, filled by its caller, that answers the
// app's queries and mutations. Lists are paged by "first" and "after", the cursor of a product's
// edge being its id. While told to fail, it fails the next calls.
package graph;

import com.shopify.buy3.Storefront;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@SuppressWarnings("unchecked")
public class Shop {
    private final Map<String, Storefront.Product> products = new LinkedHashMap<>();
    private final Map<String, Storefront.Page> pages = new HashMap<>();
    private final Map<Object, Storefront.Checkout> checkouts = new HashMap<>();
    private final Set<String> discountCodes = new HashSet<>();
    private int failures;

    public synchronized void addProduct(String id, String title, List<String> tags, List<String> collections) {
        products.put(id, fill(new Storefront.Product(), "id", id, "title", title, "tags", tags, "collections", collections));
    }

    // Returns the page's id.
    public synchronized String addPage(String handle, String title, String body) {
        String id = "page-" + handle;
        pages.put(handle, fill(new Storefront.Page(), "id", id, "handle", handle, "title", title, "body", body));
        return id;
    }

    public synchronized void addDiscountCode(String code) {
        discountCodes.add(code);
    }

    public synchronized void failNext(int calls) {
        failures = calls;
    }

    synchronized GraphResult answer(String field, Map<String, Object> arguments) {
        if (failures > 0) {
            failures--;
            return new GraphResult.Failure(new IOException("The shop could not be reached"));
        }
        try {
            return new GraphResult.Success(new GraphResponse(respond(field, arguments), Collections.emptyList()));
        } catch (IllegalArgumentException e) {
            return new GraphResult.Success(new GraphResponse(null, Collections.singletonList(e.getMessage())));
        }
    }

    private Storefront.AbstractResponse respond(String field, Map<String, Object> arguments) {
        List<Storefront.Product> found = new ArrayList<>();
        switch (field) {
            case "products":
                return fill(new Storefront.QueryRoot(), field, connection(new Storefront.ProductConnection(), products.values(), arguments));
            case "collection":
                for (Storefront.Product product : products.values()) {
                    if (((List<String>) product.get("collections")).contains(arguments.get("handle"))) {
                        found.add(product);
                    }
                }
                return fill(new Storefront.QueryRoot(), field,
                        found.isEmpty() ? null : fill(new Storefront.Collection(), "products", connection(new Storefront.ProductConnection(), found, arguments)));
            case "search":
                String query = ((String) arguments.get("query")).toLowerCase();
                for (Storefront.Product product : products.values()) {
                    List<String> tags = (List<String>) product.get("tags");
                    if (tags.containsAll((List<String>) arguments.get("productFilters"))
                            && (((String) product.get("title")).toLowerCase().contains(query)
                            || contains(tags, query) || contains((List<String>) product.get("collections"), query))) {
                        found.add(product);
                    }
                }
                return fill(new Storefront.QueryRoot(), field, connection(new Storefront.SearchResultItemConnection(), found, arguments));
            case "nodes":
                for (String id : (List<String>) arguments.get("ids")) {
                    found.add(products.get(id));
                }
                return fill(new Storefront.QueryRoot(), field, found);
            case "page":
                return fill(new Storefront.QueryRoot(), field, pages.get(arguments.get("handle")));
            case "checkoutCreate":
                return checkout(field, null, arguments);
            default:
                Storefront.Checkout checkout = checkouts.get(arguments.get("checkoutId"));
                if (checkout == null) {
                    throw new IllegalArgumentException("Checkout " + arguments.get("checkoutId") + " does not exist");
                }
                return checkout(field, checkout, arguments);
        }
    }

    private static boolean contains(List<String> texts, String query) {
        for (String text : texts) {
            if (text.toLowerCase().contains(query)) {
                return true;
            }
        }
        return false;
    }

    // One page of the products, sorted by "sortKey" (TITLE) and "reverse", with the tags of all.
    private <T extends Storefront.AbstractResponse> T connection(T connection, Iterable<Storefront.Product> all, Map<String, Object> arguments) {
        List<Storefront.Product> list = new ArrayList<>();
        all.forEach(list::add);
        if ("TITLE".equals(arguments.get("sortKey"))) {
            list.sort(Comparator.comparing(product -> (String) product.get("title")));
        }
        if (Boolean.TRUE.equals(arguments.get("reverse"))) {
            Collections.reverse(list);
        }
        int start = 0;
        if (arguments.get("after") != null) {
            // Here the cursor is the product's id, and an unknown one is reported as an error; the
            // Storefront API's cursors are opaque strings.
            start = list.indexOf(products.get(arguments.get("after"))) + 1;
            if (start == 0) {
                throw new IllegalArgumentException("Invalid cursor " + arguments.get("after"));
            }
        }
        int end = Math.min(list.size(), start + (Integer) arguments.get("first"));
        List<Storefront.ProductEdge> edges = new ArrayList<>();
        Set<String> tags = new TreeSet<>();
        for (Storefront.Product product : list) {
            tags.addAll((List<String>) product.get("tags"));
        }
        for (Storefront.Product product : list.subList(start, end)) {
            edges.add(fill(new Storefront.ProductEdge(), "cursor", product.get("id"), "node", product));
        }
        // productFilters here are the sorted tag names of every match, not only of this page; the
        // Storefront API returns filter objects.
        return fill(connection, "edges", edges, "pageInfo", fill(new Storefront.PageInfo(), "hasNextPage", end < list.size()),
                "totalCount", list.size(), "productFilters", new ArrayList<>(tags));
    }

    // Applies a checkout mutation's arguments over the old checkout, or reports the first user error.
    private Storefront.Mutation checkout(String field, Storefront.Checkout old, Map<String, Object> arguments) {
        Object[] values = new Object[3];
        String[] names = {"lineItems", "email", "discountCode"};
        for (int i = 0; i < names.length; i++) {
            values[i] = arguments.containsKey(names[i]) ? arguments.get(names[i]) : old == null ? null : old.get(names[i]);
        }
        Map<String, Integer> lineItems = values[0] == null ? new LinkedHashMap<>() : (Map<String, Integer>) values[0];
        List<Storefront.UserError> userErrors = new ArrayList<>();
        for (String variant : lineItems.keySet()) {
            if (!products.containsKey(variant)) {
                userErrors.add(fill(new Storefront.UserError(), "message", "Variant " + variant + " does not exist"));
            }
        }
        if (values[1] != null && !((String) values[1]).contains("@")) {
            userErrors.add(fill(new Storefront.UserError(), "message", "Email is invalid"));
        }
        if (values[2] != null && !discountCodes.contains(values[2])) {
            userErrors.add(fill(new Storefront.UserError(), "message", "Discount code " + values[2] + " is not valid"));
        }
        Storefront.Checkout checkout = null;
        if (userErrors.isEmpty()) {
            // Checkout ids count up from checkout-1 here; the Storefront API gives opaque global
            // ids.
            Object id = old == null ? "checkout-" + (checkouts.size() + 1) : old.get("id");
            checkout = fill(new Storefront.Checkout(), "id", id, names[0], new LinkedHashMap<>(lineItems), names[1], values[1], names[2], values[2]);
            checkouts.put(id, checkout);
        }
        return fill(new Storefront.Mutation(), field, fill(new Storefront.CheckoutPayload(), "checkout", checkout, "userErrors", userErrors));
    }

    private static <T extends Storefront.AbstractResponse> T fill(T object, Object... fields) {
        for (int i = 0; i < fields.length; i += 2) {
            object.put((String) fields[i], fields[i + 1]);
        }
        return object;
    }
}
