// Stand-in for the Storefront SDK's schema types: response objects whose fields are read by name,
// with the accessors the app calls, and the queries and mutations it sends.
package com.shopify.buy3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import response.ResponseData;

@SuppressWarnings("rawtypes")
public final class b_2 {
    public static class ka_2 implements ResponseData {
        private final Map<String, Object> fields = new HashMap<>();

        public Object e(String field) {
            return fields.get(field);
        }

        public void put(String field, Object value) {
            fields.put(field, value);
        }
    }

    // The query root
    public static class aa_2 extends ka_2 {
        public w2_2 q() {
            return (w2_2) e("collection");
        }

        @SuppressWarnings("unchecked")
        public List<y7_2> r() {
            return (List<y7_2>) e("nodes");
        }

        public ia_2 s() {
            return (ia_2) e("search");
        }
    }

    // A collection
    public static class w2_2 extends ka_2 {
        public g9_2 n() {
            return (g9_2) e("products");
        }
    }

    // A product connection
    public static class g9_2 extends ka_2 {
        public List n() {
            return (List) e("edges");
        }

        public List o() {
            return (List) e("productFilters");
        }

        public PageInfo p() {
            return (PageInfo) e("pageInfo");
        }
    }

    // A product edge; its product is e("node")
    public static class j9_2 extends ka_2 {
        public String n() {
            return (String) e("cursor");
        }
    }

    public static class PageInfo extends ka_2 {
        public boolean n() {
            return (Boolean) e("hasNextPage");
        }
    }

    // A search connection
    public static class ia_2 extends ka_2 {
        public PageInfo n() {
            return (PageInfo) e("pageInfo");
        }

        public int o() {
            return (Integer) e("totalCount");
        }
    }

    // A product
    public static class y7_2 extends ka_2 {
    }

    // A page
    public static class n8_2 extends ka_2 {
    }

    // The mutation root
    public static class v7_2 extends ka_2 {
        public CheckoutPayload w() {
            return (CheckoutPayload) e("checkoutLineItemsReplace");
        }
    }

    public static class CheckoutPayload extends ka_2 {
        public List n() {
            return (List) e("userErrors");
        }
    }

    // A user error
    public static class v2_2 extends ka_2 {
        public String n() {
            return (String) e("message");
        }
    }

    // A checkout
    public static class n1_2 extends ka_2 {
    }

    // A query: a root field and its arguments, given as name, value, name, value...
    public static class ba_2 {
        public final String field;
        public final Map<String, Object> arguments = new HashMap<>();

        public ba_2(String field, Object... arguments) {
            this.field = field;
            for (int i = 0; i < arguments.length; i += 2) {
                this.arguments.put((String) arguments[i], arguments[i + 1]);
            }
        }
    }

    // A mutation, in the same form
    public static class w7_2 extends ba_2 {
        public w7_2(String field, Object... arguments) {
            super(field, arguments);
        }
    }
}
