// Stand-in for the Storefront SDK's response: its data and its error messages.
package graph;

import java.util.List;

import response.ResponseData;

public final class GraphResponse {
    public final ResponseData data;
    public final List<String> errors;
    public final boolean hasErrors;

    public GraphResponse(ResponseData data, List<String> errors) {
        this.data = data;
        this.errors = errors;
        this.hasErrors = !errors.isEmpty();
    }

    @Override
    public String toString() {
        return "GraphResponse" + errors;
    }
}
