/*
 * A KeyValueStore that also takes raw bytes and string properties.
 */
package app.render2;

import app2.KeyValueStore;

public interface PayloadWriter extends KeyValueStore {
   void writeBytes(byte[] data);

   void writeProperty(String key, String value);
}
