/*
 * Holds process-wide state. onCreate publishes instance, initialises Realm and builds the graph
 * client, so these must run before any code reads them; the current checkout, the shop settings
 * and a Volley queue are kept here too.
 */
package com.matkit;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.matkit.base.util.AppConfig;
import com.shopify.buy3.Storefront;

import graph.GraphClient;
import io.realm.Realm;
import io.swagger.client.model.InitialDataConfigDto;

public class MatkitApplication extends Application {
    public static final String PREFERENCES = "preferences";
    public static MatkitApplication instance;
    public InitialDataConfigDto shopSettings;
    public GraphClient graphClient;
    public Storefront.Checkout checkout;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        graphClient = new GraphClient(AppConfig.shopDomain);
    }

    public void setCheckout(Storefront.Checkout checkout) {
        this.checkout = checkout;
    }

    public RequestQueue getRequestQueue() {
        // The queue is built on first use and reused afterwards.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }
}
