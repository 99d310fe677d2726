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
  void put(DataStream storeName, T myEntry);

  T get(DataStream storeName);

  /**
   * Creates a fresh Cursor over this store on each call, starting at index i.
   */
  default Cursor<T> listIterator(int i){
    return new Cursor<T>(i, this);
}

T resolve(T key);
}
