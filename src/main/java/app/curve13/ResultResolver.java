/*
 * Declares one call that resolves connection info into DNS callbacks.
 */
package app.curve13;

import app.curve3.ConnectionInfo;

import app.curve23.DnsCallbacks;

public interface ResultResolver {
    DnsCallbacks resolve(ConnectionInfo connection);
}
