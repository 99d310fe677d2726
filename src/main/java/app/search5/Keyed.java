/*
 * Declares a store type that also carries a short priority and a string label.
 */
package app.search5;

import app2.KeyValueStore;

public interface Keyed extends KeyValueStore {

    short getPriority();

    String getLabel();

}
