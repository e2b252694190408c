// Stand-in for the Storefront SDK's call result: a response, or the failure of the call.
package graph;

public abstract class GraphResult {
    public static final class Success extends GraphResult {
        public final GraphResponse response;

        public Success(GraphResponse response) {
            this.response = response;
        }
    }

    public static final class Failure extends GraphResult {
        public final Exception error;

        public Failure(Exception error) {
            this.error = error;
        }

        @Override
        public String toString() {
            return "Failure(" + error.getMessage() + ")";
        }
    }
}
