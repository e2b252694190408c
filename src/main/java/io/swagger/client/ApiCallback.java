/*
 * Receives the outcome of an asynchronous API call, either a parsed result or an ApiException,
 * each with its status code and headers, plus reports of transfer progress.
 */
package io.swagger.client;

import java.util.List;
import java.util.Map;

public interface ApiCallback<T> {
    void onFailure(ApiException exception, int statusCode, Map<String, List<String>> responseHeaders);

    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    void onUploadProgress(long bytes, long contentLength, boolean done);

    void onDownloadProgress(long bytes, long contentLength, boolean done);
}
