/*
 * Builds Storefront queries and mutations, sends them through the application's graph client and
 * routes their results. query() moves each result onto the main looper, where data() filters out
 * failures, RealmStore saves the converted products, and a task or listener continues with the
 * saved list. Paged loaders take a cursor and the lists collected so far, so each call adds one
 * page to those lists. Checkout mutations read the application's current checkout id.
 * loadShowcases must run before onShowcaseProductsSaved: the manager is handed to the save's
 * callback for that second step, and the three shared collections fill first with manual
 * showcases, then with automatic ones.
 */
package app.shopify.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.matkit.MatkitApplication;
import com.matkit.base.util.AppConfig;
import com.shopify.buy3.Storefront;

import graph.GraphClient;
import graph.GraphResult;
import graph.RetryPolicy;
import helpers.CompletionCallback;
import helpers.ProductListCallback;
import helpers.RealmStore;
import helpers.ShopifyConverter;
import io.realm.RealmList;
import io.swagger.client.model.InitialDataConfigDto;
import io.swagger.client.model.ShowcaseDto;
import io.swagger.client.model.ShowcaseItemDto;
import listeners.CollectionPageListener;
import models.AutomaticProductsRequest;
import models.DeliveryInfo;
import models.ProductQueryOptions;
import models.ShowcaseItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Starts the app's Storefront queries and mutations and asks the backend for delivery options. The
 * graph client calls back on a background thread; the results are handled on the main thread,
 * where realm work happens.
 */
public class ShopifyDataManager {
    /**
     * Passed as the first argument of exponentialBackoff when loadPage builds its retry policy.
     */
    private static final long PAGE_RETRY_DELAY_MILLIS = 50;
    // Numbers the requests of getLatestProductsByIds, so that only the latest completes.
    private static final AtomicInteger latestRequest = new AtomicInteger();
    /**
     * Maps each MANUAL ShowcaseDto to the ShowcaseItems built for it in loadShowcases; it is also
     * handed to every automatic showcase load.
     */
    public final HashMap cache = new HashMap();
    /**
     * Filled with the products saved for the manual showcases and shared with each automatic
     * showcase load.
     */
    public final List productList = new ArrayList();
    /**
     * Shared by all automatic showcase loads started from onShowcaseProductsSaved and passed
     * through to each AutomaticProductsTask.
     */
    public final AtomicBoolean finished = new AtomicBoolean();
    /**
     * Set by loadShowcases and read once the manual products are saved; a later loadShowcases call
     * replaces it.
     */
    private CompletionCallback showcasesCallback;

    /**
     * Reads the client on every call, so MatkitApplication.onCreate must already have set instance
     * and graphClient.
     */
    private static GraphClient client() {
        return MatkitApplication.instance.graphClient;
    }

    // The response has errors but still carries data.
    public static boolean isIgnorableError(GraphResult result) {
        return result instanceof GraphResult.Success && ((GraphResult.Success) result).response.hasErrors
                && ((GraphResult.Success) result).response.data != null;
    }

    // The query's data, or null, logged, when the call failed or its errors are not ignorable.
    private static Storefront.QueryRoot data(Storefront.QueryRootQuery query, GraphResult result, String method) {
        // Example: a Success with errors and non-null data returns that data; a Success with
        // errors and null data, or any non-Success result, is logged under tag Shopify and gives
        // null.
        if (result instanceof GraphResult.Success
                && (!((GraphResult.Success) result).response.hasErrors || isIgnorableError(result))) {
            return (Storefront.QueryRoot) ((GraphResult.Success) result).response.data;
        }
        ShopifyLogger.logError(query, result, "Shopify", method, null);
        return null;
    }

    // Sends the query and hands its result to handler on the main thread.
    private static void query(Storefront.QueryRootQuery query, final Function1<GraphResult, Unit> handler) {
        // The enqueue callback only posts the result and returns Unit at once; the handler runs
        // later on the main looper, where the realm saves below take place.
        client().queryGraph(query).enqueue(new Function1<GraphResult, Unit>() {
            @Override
            public Unit invoke(final GraphResult result) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        handler.invoke(result);
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Used both for a failed query and for an empty page, so the callback cannot tell the two
     * apart: it gets an empty list, a null cursor, zero counts and no next page.
     */
    private static void reportEmpty(ProductListCallback callback) {
        callback.onProductsLoaded(new RealmList<>(), null, 0, false, null, 0);
    }

    /**
     * Loads one page of all products after cursor; once the page is saved, ProductsResultTask
     * receives the save outcome, the accumulated list and this page's edges. filter must be
     * non-null, because its sort key and order are read while the query is built.
     */
    public static void loadProducts(final Activity activity, String cursor, final ProductQueryOptions filter,
            final ProductListCallback callback, RealmList items) {
        // A null items starts a fresh accumulation; a list that is passed in is reused, so each
        // page appends to it.
        final RealmList collected = items != null ? items : new RealmList();
        final Storefront.QueryRootQuery query = new Storefront.QueryRootQuery("products", "first",
                AppConfig.getProductPageSize(), "after", cursor, "sortKey", filter.sortKey, "reverse", filter.reverse);
        query(query, new Function1<GraphResult, Unit>() {
            @Override
            public Unit invoke(GraphResult result) {
                Storefront.QueryRoot data = data(query, result, "loadProducts");
                final Storefront.ProductConnection products = data != null ? (Storefront.ProductConnection) data.get("products") : null;
                // A missing products field is reported the same way as an empty page.
                if (products == null || products.getEdges().isEmpty()) {
                    reportEmpty(callback);
                } else {
                    // The save runs inside this main-thread handler, and its callback creates and
                    // runs ProductsResultTask right away.
                    RealmStore.saveItems(ShopifyConverter.toProducts(products.getEdges()), new Callback() {
                        @Override
                        public void onResult(boolean success, Object... results) {
                            new ProductsResultTask(success, results, collected, products, activity, products.getEdges(), filter,
                                    callback).run();
                        }
                    });
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Works like loadProducts but reads one collection by handle; pageItems carries the raw edges
     * of every page loaded so far.
     */
    public static void loadCollectionProducts(final Activity activity, String cursor, final String handle,
            final ProductListCallback callback, final ProductQueryOptions filter, RealmList items, ArrayList pageItems) {
        final RealmList collected = items != null ? items : new RealmList();
        final ArrayList edges = pageItems != null ? pageItems : new ArrayList();
        final Storefront.QueryRootQuery query = new Storefront.QueryRootQuery("collection", "handle", handle, "first",
                AppConfig.getProductPageSize(), "after", cursor, "sortKey", filter.sortKey, "reverse", filter.reverse);
        query(query, new Function1<GraphResult, Unit>() {
            @Override
            public Unit invoke(GraphResult result) {
                Storefront.QueryRoot data = data(query, result, "loadCollectionProducts");
                Storefront.Collection collection = data != null ? data.getCollection() : null;
                // An unknown handle gives a null collection and is reported as empty.
                if (collection == null || collection.getProducts().getEdges().isEmpty()) {
                    reportEmpty(callback);
                } else {
                    // Edges are appended before the save, so the shared list holds this page
                    // whether or not the save succeeds.
                    edges.addAll(collection.getProducts().getEdges());
                    RealmStore.saveItems(ShopifyConverter.toProducts(collection.getProducts().getEdges()), new PostingCallback(collection,
                            collected, new CollectionPageListener(activity, handle, callback, filter, edges)));
                }
                return Unit.INSTANCE;
            }
        });
    }

    // Searches for handle, with each of the comma-separated tags and each of productFilters as a tag filter.
    public static void loadFilteredProducts(final Activity activity, final String handle, final String tags,
            final List productFilters, String cursor, final ProductQueryOptions filter, final ProductListCallback callback,
            RealmList items, ArrayList pageItems) {
        final RealmList collected = items != null ? items : new RealmList();
        final ArrayList edges = pageItems != null ? pageItems : new ArrayList();
        List<String> tagFilters = new ArrayList<>();
        // Example: tags " red, ,blue" yields red and blue; blank pieces are dropped, and a null
        // tags adds nothing.
        for (String tag : tags != null ? tags.split(",") : new String[0]) {
            if (!tag.trim().isEmpty()) {
                tagFilters.add(tag.trim());
            }
        }
        if (productFilters != null) {
            // productFilters entries are appended exactly as given, without trimming or blank
            // checks.
            tagFilters.addAll(productFilters);
        }
        final Storefront.QueryRootQuery query = new Storefront.QueryRootQuery("search", "query", handle, "productFilters",
                tagFilters, "first", AppConfig.getProductPageSize(), "after", cursor, "sortKey", filter.sortKey, "reverse",
                filter.reverse);
        query(query, new Function1<GraphResult, Unit>() {
            @Override
            public Unit invoke(final GraphResult result) {
                Storefront.QueryRoot data = data(query, result, "loadFilteredProducts");
                final Storefront.SearchResultItemConnection search = data != null ? data.getSearch() : null;
                // The edges list is read by field name from the search result.
                if (search == null || ((List) search.get("edges")).isEmpty()) {
                    reportEmpty(callback);
                } else {
                    edges.addAll((List) search.get("edges"));
                    RealmStore.saveItems(ShopifyConverter.toProducts((List) search.get("edges")), new Callback() {
                        @Override
                        public void onResult(boolean success, Object... results) {
                            // Besides the shared lists, CollectionLoadTask also gets the raw
                            // result and the original tags and filters.
                            new CollectionLoadTask(success, results, collected, search, activity, handle, tags,
                                    productFilters, edges, filter, callback, result).run();
                        }
                    });
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Loads the collection behind one AUTOMATIC showcase. Nothing is checked here:
     * AutomaticProductsTask receives the raw result, including any failure, together with the
     * shared flag, list and cache.
     */
    public static void loadAutomaticProducts(final AtomicBoolean finished, final List productList, final HashMap cache,
            final CompletionCallback callback, final AutomaticProductsRequest config, final RealmList items, String cursor) {
        // A first page larger than the limit would be kept whole.
        final Storefront.QueryRootQuery query = new Storefront.QueryRootQuery("collection", "handle", config.handle,
                "first", Math.min(AppConfig.getProductPageSize(), config.limit), "after", cursor);
        query(query, new Function1<GraphResult, Unit>() {
            @Override
            public Unit invoke(GraphResult result) {
                new AutomaticProductsTask(result, query, finished, callback, items, config, productList, cache).run();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Request id 0 skips the latest-request check, so every call's callback is told of a failure.
     */
    public static void getProductsByIds(List<String> ids, CompletionCallback callback) {
        fetchProducts(ids, callback, 0, "getProductsByIds");
    }

    public static void getLatestProductsByIds(List<String> ids, CompletionCallback callback) {
        // Each call takes a new id, which makes every earlier call of this method stale.
        fetchProducts(ids, callback, latestRequest.incrementAndGet(), "getLatestProductsByIds");
    }

    // requestId 0 is a request that always completes.
    private static void fetchProducts(List<String> ids, final CompletionCallback callback, final int requestId,
            final String method) {
        final Storefront.QueryRootQuery query = new Storefront.QueryRootQuery("nodes", "ids", ids);
        query(query, new Function1<GraphResult, Unit>() {
            @Override
            public Unit invoke(GraphResult result) {
                if (data(query, result, method) == null) {
                    // Example: calls A (id 1) and B (id 2) are sent; if A fails after B has
                    // started, latestRequest is 2, so A's callback is never called.
                    if (requestId == 0 || latestRequest.get() == requestId) {
                        callback.onComplete(false);
                    }
                } else if (requestId == 0) {
                    new ProductCollectTask(result, new ArrayList(), callback).run();
                } else {
                    new ProductCollectRunnable(result, new ArrayList(), latestRequest, requestId, callback).run();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public static void loadPage(String handle, PageLoadCallback activity) {
        // Bypasses query(), so nothing here posts to the main looper: a kind-0 PageRequestFunction
        // is given to the backoff policy with PAGE_RETRY_DELAY_MILLIS, and a kind-1 one receives
        // the result.
        client().queryGraph(new Storefront.QueryRootQuery("page", "handle", handle)).enqueue(
                RetryPolicy.exponentialBackoff(PAGE_RETRY_DELAY_MILLIS, new PageRequestFunction(activity, 0)),
                new PageRequestFunction(activity, 1));
    }

    /**
     * Returns null until a checkout mutation has stored a checkout; the mutation is then built
     * with a null checkout id.
     */
    private static Object checkoutId() {
        Storefront.Checkout checkout = MatkitApplication.instance.checkout;
        return checkout != null ? checkout.get("id") : null;
    }

    // Line items are variant id to quantity.
    public static void createCheckout(Map<String, Integer> lineItems, Callback callback) {
        Storefront.MutationQuery mutation = new Storefront.MutationQuery("checkoutCreate", "lineItems", lineItems);
        // The only mutation that needs no existing checkout; its ShopifyActionFunction takes the
        // mutation first with kind 2, while the others take the callback first.
        client().mutateGraph(mutation).enqueue(new ShopifyActionFunction(mutation, callback, 2));
    }

    public static void updateLineItems(Map<String, Integer> lineItems, Callback callback) {
        Storefront.MutationQuery mutation = new Storefront.MutationQuery("checkoutLineItemsReplace", "checkoutId",
                checkoutId(), "lineItems", lineItems);
        // Kinds passed to ShopifyActionFunction: 0 here, 1 for the email update and 3 for discount
        // codes.
        client().mutateGraph(mutation).enqueue(new ShopifyActionFunction(callback, mutation, 0));
    }

    public static void updateCheckoutEmail(String email, Callback callback) {
        Storefront.MutationQuery mutation = new Storefront.MutationQuery("checkoutEmailUpdateV2", "checkoutId",
                checkoutId(), "email", email);
        client().mutateGraph(mutation).enqueue(new ShopifyActionFunction(callback, mutation, 1));
    }

    public static void applyDiscountCode(String code, Callback callback) {
        Storefront.MutationQuery mutation = new Storefront.MutationQuery("checkoutDiscountCodeApplyV2", "checkoutId",
                checkoutId(), "discountCode", code);
        client().mutateGraph(mutation).enqueue(new ShopifyActionFunction(callback, mutation, 3));
    }

    public static void getDeliveryOptions(DeliveryInfo info, Callback callback) {
        // DeliveryOptionsListener wraps a PostingCallback that holds a fresh option list, the
        // delivery info and the caller's callback.
        DeliveryOptionsListener listener = new DeliveryOptionsListener(new PostingCallback(new ArrayList(), info, callback), 0);
        // The listener serves as both Volley's response listener and its error listener; the GET
        // request sends no body.
        MatkitApplication.instance.getRequestQueue().add(new JsonObjectRequest(Request.Method.GET,
                AppConfig.apiUrl + "/delivery-options", (JSONObject) null, listener, listener));
    }

    /**
     * Caches each MANUAL showcase's items, saves their products, then loads the AUTOMATIC showcases
     * (see onShowcaseProductsSaved).
     */
    public void loadShowcases(final InitialDataConfigDto config, CompletionCallback callback) {
        // Stored first, so code reading the application's shopSettings sees this config from here
        // on.
        MatkitApplication.instance.shopSettings = config;
        showcasesCallback = callback;
        final List<ShowcaseItem> items = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (ShowcaseDto showcase : config.showcases) {
            if ("MANUAL".equals(showcase.type)) {
                List<ShowcaseItem> showcaseItems = new ArrayList<>();
                // showcase.items is a JSON string, and Gson parses it with the type that
                // ShowcaseItemsToken supplies.
                List<ShowcaseItemDto> dtos = new Gson().fromJson(showcase.items, new ShowcaseItemsToken(this).getType());
                for (ShowcaseItemDto dto : dtos) {
                    ShowcaseItem item = new ShowcaseItem();
                    // Prefixing the showcase id keeps items distinct when two showcases list the
                    // same product; for example, showcase 7 and product p1 give 7p1.
                    item.id = showcase.getId() + dto.productId;
                    item.productId = dto.productId;
                    item.type = "PRODUCT";
                    showcaseItems.add(item);
                    // Ids from all manual showcases go into one nodes query, with duplicates kept.
                    ids.add(dto.productId);
                }
                cache.put(showcase, showcaseItems);
                items.addAll(showcaseItems);
            }
        }
        final ShopifyDataManager manager = this;
        // The query is sent even when no showcase is MANUAL, with an empty id list.
        final Storefront.QueryRootQuery query = new Storefront.QueryRootQuery("nodes", "ids", ids);
        query(query, new Function1<GraphResult, Unit>() {
            @Override
            public Unit invoke(GraphResult result) {
                Storefront.QueryRoot data = data(query, result, "loadShowcases");
                // A failed query still triggers a save, with an empty list, so the save callback
                // runs either way.
                RealmStore.saveItems(data != null ? ShopifyConverter.toItems(data.getNodes(), config) : new ArrayList(),
                        new PostingCallback(manager, items, config));
                return Unit.INSTANCE;
            }
        });
    }

    // The manual showcases' products are saved: keeps them and loads each automatic showcase.
    public void onShowcaseProductsSaved(boolean success, Object[] results, List items, InitialDataConfigDto config) {
        if (success) {
            // On success, results[0] is taken as the list of saved products; after a failed save
            // nothing is added, but the automatic loads still start.
            productList.addAll((List) results[0]);
        }
        List<ShowcaseDto> automatic = new ArrayList<>();
        for (ShowcaseDto showcase : config.showcases) {
            if ("AUTOMATIC".equals(showcase.type)) {
                automatic.add(showcase);
            }
        }
        // With no AUTOMATIC showcase, the caller is told right away.
        if (automatic.isEmpty()) {
            showcasesCallback.onComplete(true);
            return;
        }
        // Counts down once per automatic showcase; example: with three showcases, true is reported
        // after the third completes, whatever each load reported.
        final AtomicInteger remaining = new AtomicInteger(automatic.size());
        // Captured now, so the countdown reports to this call's callback even if the field is
        // replaced later.
        final CompletionCallback callback = showcasesCallback;
        CompletionCallback each = new CompletionCallback() {
            @Override
            public void onComplete(boolean loaded) {
                if (remaining.decrementAndGet() == 0) {
                    callback.onComplete(true);
                }
            }
        };
        for (ShowcaseDto showcase : automatic) {
            // Every load starts with no items and no cursor, and all of them share this manager's
            // flag, list and cache.
            loadAutomaticProducts(finished, productList, cache, each,
                    new AutomaticProductsRequest(showcase, showcase.limit, showcase.collectionHandle), null, null);
        }
    }
}
