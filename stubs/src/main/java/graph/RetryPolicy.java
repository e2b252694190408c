// Stand-in for the Storefront SDK's retry policy: a call is tried again while the condition holds
// for its result, at most maxCount tries, waiting delay and then delay times multiplier each time.
package graph;

import kotlin.jvm.functions.Function1;

public final class RetryPolicy {
    final long delayMillis;
    final Builder builder;

    private RetryPolicy(long delayMillis, Builder builder) {
        this.delayMillis = delayMillis;
        this.builder = builder;
    }

    public static RetryPolicy exponentialBackoff(long delayMillis, Function1<Builder, ?> configure) {
        Builder builder = new Builder(delayMillis);
        configure.invoke(builder);
        return builder.build();
    }

    public static final class Builder {
        private final long delayMillis;
        public Function1<GraphResult, Boolean> condition;
        public float multiplier = 1F;
        public int maxCount = 1;

        Builder(long delayMillis) {
            this.delayMillis = delayMillis;
        }

        public RetryPolicy build() {
            return new RetryPolicy(delayMillis, this);
        }
    }
}
