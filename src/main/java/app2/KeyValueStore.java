package app2;

import java.util.Iterator;

/**
 * Simple store data structure
 */
public interface KeyValueStore {

  /**
   * @returns an iterator over all keys
   */
  Iterator<String> keys();

  /**
   * @returns value corresponding to given key
   */
  String lookup(String key);

  /**
   * @returns True if KeyValueStore contains key, otherwise False
   */
  boolean containsKey(String key);

  /**
   * Read the contents of the KeyValueStore into a byte array.
   */
  byte[] readBytes();
}
