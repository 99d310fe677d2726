/*
 * Reports a request's outcome: the resource on success, or the exception on failure.
 */
package app.text.layout;

import app.curve5.HttpRequest;

import app.curve20.Resource;

public interface LoadCallback {
    void onSuccess(HttpRequest request, Resource resource);

    void onError(HttpRequest request, Exception exception);
}
