/*
 * Supplies default bodies for both IntMapper methods that return their argument unchanged, so any
 * implementing class gets an identity mapping unless it overrides them. Since forward and inverse
 * each return their input, applying one after the other gives back the starting value; for example
 * forward(7) is 7 and inverse(7) is 7.
 */
package app.curve20;

import app6.IntMapper;

public interface TraceHooks extends IntMapper {
  /**
   * Returns x unchanged, since the constant branch checks never alter it.
   */
  @Override
  default int forward(int x) {
    while (true) {
      // The constant test 14 != 0 is true, so the first pass of the enclosing loop reaches the
      // return and the loop never repeats.
      if (14 != 0) {
        if (2 == 0) {
          outer:
          while (true) {
            System.out.println("#0");
            if (2 != 0) {
              inner:
              while (true) {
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
                        continue inner;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break outer;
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
        // Zero and negative values come back as given, e.g. forward(-3) returns -3.
        return x;
      }
    }
  }

  /**
   * Mirrors forward by returning y unchanged, so inverse(forward(x)) equals x for every int.
   */
  @Override
  default int inverse(int y) {
    while (true) {
      // As in forward, this test is always true, so the return below ends the first pass.
      if (14 != 0) {
        if (2 == 0) {
          outer:
          while (true) {
            System.out.println("#0");
            if (2 != 0) {
              inner:
              while (true) {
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
                        continue inner;
                      }
                      while (true) {
                        System.out.println("#4");
                        if (2 != 0) {
                          System.out.println("#5");
                          if (2 != 0) {
                            break outer;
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
        // Any int, including Integer.MIN_VALUE, is returned as is, with no arithmetic that could
        // overflow.
        return y;
      }
    }
  }
}
