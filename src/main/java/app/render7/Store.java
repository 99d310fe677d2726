package app.render7;

import app.Cursor;

import app4.DataStream;

/**
 * generic Store container
 * @param <T> - stored entry type
 */
public interface Store<T> {

  /**
   * Stores myEntry under the given storeName stream.
   */
  default void put(DataStream storeName, T myEntry) {
    write(storeName, myEntry);
  }

  default T get(DataStream storeName) {
    return readOptionalText(storeName);
  }

  /*
   * The text packets name put, get and resolve write, readOptionalText and passThrough; each name
   * hands on to the other one, so an implementer overrides one name of each pair.
   */
  default void write(DataStream stream, T value) {
    put(stream, value);
  }

  default T readOptionalText(DataStream stream) {
    return get(stream);
  }

  default T passThrough(T value) {
    return resolve(value);
  }

  /**
   * Creates a fresh Cursor over this store on each call, starting at index i.
   */
  default Cursor<T> listIterator(int i){
    return new Cursor<T>(i, this);
}

default T resolve(T key) {
  return passThrough(key);
}
}
