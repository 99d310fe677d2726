/*
 * Lets Gson read and write enum types through a lookup table from lower-cased constant names to
 * constants, and declines every other type. It also holds a render routine that walks
 * `TableLookup.values` from index 0 up to `RenderTask.getCount()`. That routine reads its settings
 * from static fields of `SplineInterpolator` and hands each entry or group of entries back to
 * `SplineInterpolator`. The phase setting picks how entries are grouped, and the mode setting
 * picks which value each group gets.
 */
package app.render6;

import engine.runtime.core.Profiler;
import engine.runtime.core.option.Mode;
import engine.runtime.core.option.Phase;
import engine.runtime.core.util.MathUtil;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {
  private static String[] labels;

  static {
    while (14 != 0) {
      if (2 == 0) {
        l2: while (true) {
          System.out.println("#0");
          if (2 != 0) {
            l3: while (true) {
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
                      continue l3;
                    }
                    while (true) {
                      System.out.println("#4");
                      if (2 != 0) {
                        System.out.println("#5");
                        if (2 != 0) {
                          break l2;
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
      break;
    }
  }

  public EnumTypeAdapterFactory() {
    while (14 != 0) {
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
      break;
    }
  }

  /**
   * Gson asks each registered factory in turn, and a null result tells Gson to try the next one,
   * so this factory only claims enum types.
   */
  @Nullable
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    while (14 != 0) {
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
      int tmp = 0x93974aeb;
      int mask = tmp & 0xf3b56e78;
      // The raw type drops generic parameters, so any parameterised token for an enum still
      // reaches the enum branch.
      Class rawType = type.getRawType();
      if (rawType.isEnum()) {
        int tmp$1 = mask & 0x87835f6a;
        // If two constants lower-case to the same key (for example `RED` and `Red`), `HashMap.put`
        // keeps the later constant in array order, so the earlier one can no longer be looked up.
        Map lookup = Maps.newHashMap();
        Object[] arr = rawType.getEnumConstants();
        int len = arr.length;
        int i = ~0x17de & 0x5da;
        while (i < len) {
          Object c = arr[i];
          lookup.put(toEnumKey(c), c);
          i++;
        }
        int tmp$2 = tmp$1 & 0xdef31728;
        // The adapter gets this factory together with the table built for this one type, so each
        // enum type requested gets its own map.
        return new MapValueAdapter<T>(this, lookup);
      }
      return null;
    }
  }

  /**
   * Builds the text key used both when filling the lookup table and through `keyOf`, so the two
   * always agree on case and locale.
   */
  private String toEnumKey(Object entry) {
    while (14 != 0) {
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
      int tmp = 0x14ec2ae7;
      int mask = tmp & 0xfc7cbecf;
      final String key;
      // A null entry fails the `instanceof` test and then throws `NullPointerException` on
      // `toString()`.
      if (!(entry instanceof Enum)) {
        int tmp$1 = mask & 0x33e724cd;
        // `Locale.ROOT` keeps lower-casing independent of the default locale, so keys such as ones
        // containing `I` come out the same on every machine.
        key = entry.toString().toLowerCase(Locale.ROOT);
      } else {
        // For enums, `name()` is used rather than `toString()`, so an enum that overrides
        // `toString()` still keys on its declared constant name.
        key = ((Enum) entry).name().toLowerCase(Locale.ROOT);
      }
      int tmp$2 = mask & 0x6c727d7d;
      return key;
    }
  }

  /**
   * Static entry point to the private key rule. It needs a factory instance and throws
   * `NullPointerException` if `clazz` is null.
   */
  public static String keyOf(EnumTypeAdapterFactory clazz, Object entry) {
    while (14 != 0) {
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
      return clazz.toEnumKey(entry);
    }
  }

  /**
   * Walks the table once with `start` as the cursor, picking for each step an end index and a
   * value, then either applying a range or emitting a single value.
   */
  public void render(RenderTask task, CurveFitter2 fitter) {
    while (14 != 0) {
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
      // A zero tolerance bypasses the scan entirely and leaves all work to
      // `SplineInterpolator.create`.
      if (SplineInterpolator.tolerance == 0.0) {
        SplineInterpolator.create(this, task);
        return;
      }
      int start = 0;
      int count = RenderTask.getCount();
      // `values[0]` is read before the loop and never reassigned, so every range comparison below
      // is against the first table entry. The table must therefore hold at least one entry.
      double first = TableLookup.values[0];
      Profiler.mark();
      while (true) {
        double next = 0.0;
        int end;
        double value;
        if (SplineInterpolator.phase != Phase.FIXED) {
          // `next` sits just below `first` by tolerance thousandths. With `first` 10 and tolerance
          // 500, `next` is 9.5, and the midpoint mode later gives 9.75.
          next = first - SplineInterpolator.tolerance * 0.001;
          end = start;
          // extend the range while the following entries stay below the first value
          while (end < count - 1 && TableLookup.values[end + 1] < first) {
            end++;
          }
          value = first;
        } else {
          // fixed-size groups of floor(tolerance) entries
          end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
          // With tolerance 3.7 and `start` 4, the group spans indices 4 to 6, its value starts as
          // `values[4]` and `next` becomes `values[6]`.
          value = TableLookup.values[start];
          // When the group runs past the table, `next` keeps 0.0, but that case never reaches the
          // mode logic below.
          if (end < count) {
            next = TableLookup.values[end];
          }
        }
        int nextStart;
        // Only a fixed group can overrun the table, because the extension loop stops at `count -
        // 1`. With `count` 5 and tolerance 2, the groups are 0–1 and 2–3, then the group at 4
        // overruns, `nextStart` becomes 6 and the walk ends without applying it.
        if (end >= count) {
          nextStart = SplineInterpolator.phase == Phase.FIXED ? end + 1 : start;
        } else {
          // `FIRST` keeps the group's own value, `LAST` takes `next`, and any other mode takes the
          // midpoint of the two.
          if (SplineInterpolator.mode != Mode.FIRST) {
            if (SplineInterpolator.mode != Mode.LAST) {
              value = 0.5 * (next + value);
            } else {
              value = next;
            }
          }
          // In the split phase, a range is applied only when its starting entry lies below
          // `first`. Otherwise the walk falls through to emitting one value.
          boolean split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.values[start] < first;
          if (SplineInterpolator.phase == Phase.FIXED || split) {
            // A whole range was handled, so the cursor jumps past its last index.
            SplineInterpolator.apply(task, value, start, end);
            nextStart = end + 1;
          } else {
            // A single value is emitted against the current task, and the cursor moves by one
            // entry, so ranges found by the extension loop overlap from step to step.
            SplineInterpolator.emit(RenderTask.current(), value, 0.0);
            nextStart = start + 1;
          }
        }
        start = nextStart;
        // The walk stops once the cursor passes the last valid index, which every branch reaches
        // because `nextStart` is always greater than `start` inside the table.
        if (start > count - 1) {
          return;
        }
      }
    }
  }
}
