/*
 * Bundles what loadAutomaticProducts needs. ProductJobsTest finds the cached items under this same
 * showcase instance, and a limit of 5 gives it five products.
 */
package models;

import io.swagger.client.model.ShowcaseDto;

/**
 * An automatic showcase's load: up to limit products of the collection with that handle.
 */
public class AutomaticProductsRequest {
    public final ShowcaseDto showcase;
    public final Integer limit;
    public final String handle;

    public AutomaticProductsRequest(ShowcaseDto showcase, Integer limit, String handle) {
        this.showcase = showcase;
        this.limit = limit;
        this.handle = handle;
    }
}
