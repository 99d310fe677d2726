/*
 * Supplies a default dispatch that builds a ChunkSource from a context, a position vector, a
 * normal vector and a count, passing all four unchanged to ChunkSource.create and returning its
 * result.
 */
package app.search4;

import app2.Context;

import app.text.layout.Vector3;

import app.curve23.ChunkSource;

public interface Dispatcher {

  public default ChunkSource dispatch(Context $context, Vector3 $position, Vector3 $normal, int $count) {
    while (true) {
      // The test 14 != 0 always holds, so the outer loop reaches the return on its first pass and
      // never repeats.
      if (14 != 0) {
        // Because 2 == 0 is false, none of the labeled loops below run and nothing is printed.
        if (2 == 0) {
          l1: while (true) {
            System.out.println("#0");
            if (2 != 0) {
              l2: while (true) {
                System.out.println("#1");
                if (2 == 0) {
                  break;
                }
                while (true) {
                  System.out.println("#2");
                  if (2 != 0) {
                    while (true) {
                      System.out.println("#3");
                      if (2 == 0) {
                        continue l2;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break l1;
                          }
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
        return ChunkSource.create($context, $position, $normal, $count);
      }
    }
  }
}
