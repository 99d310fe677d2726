/*
 * Receives a request's outcome: onFailure gets the connection and I/O error, onResponse the
 * connection and event.
 */
package app.curve13;

import java.io.IOException;

import app.curve3.ConnectionInfo;

import app.curve16.Event2;

public interface RequestCallback {

    void onFailure(ConnectionInfo connectionInfo, IOException exception);

    void onResponse(ConnectionInfo connectionInfo, Event2 event2) throws IOException;
}
