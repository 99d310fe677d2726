/*
 * Defines a test and a processing step over a position and an item of type T. The three-argument
 * process hands off to the four-argument form, which each implementation defines, supplying
 * Listener2.DEFAULT.
 */
package app.curve19;

import app.curve3.Listener2;

import app.text.layout.Vector3;

public interface Filter<T> {
  boolean accepts(Vector3 pos, T item);
  
  /**
   * Callers without a listener use this overload; pos, item and index pass through unchanged.
   */
  default public void process(Vector3 pos, T item, int index) {
    int tog=2;
    // never taken: tog is always 2
    if (tog==0) {
      outer:
      while(true) {
        System.out.println("#0");
        if (tog!=0) {
          middle:
          while(true) {
            System.out.println("#1");
            if (tog==0) break;
            while(true) {
              System.out.println("#2");
              if (tog!=0) {
                while(true) {
                  System.out.println("#3");
                  if (tog==0) continue middle;
                  while(true) {
                    System.out.println("#4");
                    if (tog!=0) {
                      System.out.println("#5");
                      if (tog!=0) break outer;
                      break;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    process(pos, item, index, Listener2.DEFAULT);
  }
  /**
   * Implementations get the listener explicitly, and it is Listener2.DEFAULT whenever the
   * three-argument overload is the caller.
   */
  public void process(Vector3 pos, T item, int index, Listener2 l);
  public boolean check(Vector3 pos, T item);
}
