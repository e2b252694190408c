// Stand-in for the Storefront SDK's schema types: response objects whose fields are read by name,
// with the accessors the app calls, and the queries and mutations it sends.
package com.shopify.buy3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import response.ResponseData;

@SuppressWarnings("rawtypes")
public final class Storefront {
    public static class AbstractResponse implements ResponseData {
        /**
         * The SDK's response classes parse their fields from the server's JSON; these start empty
         * and are filled only through put.
         */
        private final Map<String, Object> fields = new HashMap<>();

        public Object get(String field) {
            return fields.get(field);
        }

        public void put(String field, Object value) {
            fields.put(field, value);
        }
    }

    public static class QueryRoot extends AbstractResponse {
        public Collection getCollection() {
            return (Collection) get("collection");
        }

        @SuppressWarnings("unchecked")
        public List<Product> getNodes() {
            return (List<Product>) get("nodes");
        }

        public SearchResultItemConnection getSearch() {
            return (SearchResultItemConnection) get("search");
        }
    }

    public static class Collection extends AbstractResponse {
        public ProductConnection getProducts() {
            return (ProductConnection) get("products");
        }
    }

    public static class ProductConnection extends AbstractResponse {
        public List getEdges() {
            return (List) get("edges");
        }

        public List getFilters() {
            return (List) get("productFilters");
        }

        public PageInfo getPageInfo() {
            return (PageInfo) get("pageInfo");
        }
    }

    // A product edge; its product is get("node")
    public static class ProductEdge extends AbstractResponse {
        public String getCursor() {
            return (String) get("cursor");
        }
    }

    public static class PageInfo extends AbstractResponse {
        public boolean getHasNextPage() {
            return (Boolean) get("hasNextPage");
        }
    }

    public static class SearchResultItemConnection extends AbstractResponse {
        public PageInfo getPageInfo() {
            return (PageInfo) get("pageInfo");
        }

        public int getTotalCount() {
            return (Integer) get("totalCount");
        }
    }

    public static class Product extends AbstractResponse {
    }

    public static class Page extends AbstractResponse {
    }

    public static class Mutation extends AbstractResponse {
        public CheckoutPayload getCheckoutLineItemsReplace() {
            return (CheckoutPayload) get("checkoutLineItemsReplace");
        }
    }

    public static class CheckoutPayload extends AbstractResponse {
        public List getUserErrors() {
            return (List) get("userErrors");
        }
    }

    public static class UserError extends AbstractResponse {
        public String getMessage() {
            return (String) get("message");
        }
    }

    public static class Checkout extends AbstractResponse {
    }

    // A query: a root field and its arguments, given as name, value, name, value...
    public static class QueryRootQuery {
        public final String field;
        public final Map<String, Object> arguments = new HashMap<>();

        /**
         * The SDK builds a query as GraphQL text through nested builder lambdas; this one only
         * keeps the root field and an argument map.
         */
        public QueryRootQuery(String field, Object... arguments) {
            this.field = field;
            for (int i = 0; i < arguments.length; i += 2) {
                this.arguments.put((String) arguments[i], arguments[i + 1]);
            }
        }
    }

    // A mutation, in the same form
    public static class MutationQuery extends QueryRootQuery {
        public MutationQuery(String field, Object... arguments) {
            super(field, arguments);
        }
    }
}
