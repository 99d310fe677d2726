/*
 * Defines the contract for a generation region that holds block states, block entities, entities,
 * an array of page buffers, per-axis span nodes, typed record lists and per-index post-processing
 * lists, along with dirty, loaded and last-update state. Implementations supply the storage
 * through the abstract accessors, and the default methods build on them. findFreePage and
 * areAllInUse read getPages() and test entries with PageBuffer.isInUse, and getFreePageId goes
 * through findFreePage. addPostProcessing goes through getPostProcessingLists() and the static
 * getOrCreateList, which fills empty slots of that array in place. markBlockForPostProcessing and
 * setBlockEntity(Config) only log a warning by default, so an implementation must override them
 * for those operations to take effect.
 */
package app.render6;

import it.unimi.dsi.fastutil.shorts.ShortArrayList;
import it.unimi.dsi.fastutil.shorts.ShortList;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.apache.logging.log4j.LogManager;

import app.layout.AbstractNavigation;
import app.curve2.PageBuffer;

import app.curve3.Category;

import app.curve6.Axis;
import app.curve6.BlockTick;

import app.curve7.Mode;

import app.cache.loader.PostProcessing;

import app3.Entity;
import app.search2.BlockEntity;

import app.curve13.Point2;
import app.curve13.SpanNode;

import app.curve14.LongSetIndex;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import app.search5.Config;

import app.curve18.SegmentSolver;

import app.curve19.Processor;

import app.animation.curve.Block;

import app.render7.RecordList;

/**
 * Implementations must also meet the contracts of SegmentSolver and LongSetIndex.
 */
public interface WorldGenRegion extends SegmentSolver, LongSetIndex {
  @Nullable
  BlockState setBlockState(Vector3 pos, BlockState state,
      boolean hasFlags);

  void setBlockEntity(Vector3 pos, BlockEntity blockEntity);

  void addEntity(Entity entity);

  /**
   * Scans getPages() from the last element down to index 0 and returns the first page for which
   * PageBuffer.isInUse is false, so when several pages are free the one at the highest index is
   * returned. Returns null when the array is empty or every page is in use, so callers must check
   * for null.
   */
  @Nullable default PageBuffer findFreePage() {
    for(;;) {
      if (14 != 0) {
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
        int mask = 0xf2f67cb & 0x7bfb77e8;
        PageBuffer[] pages = getPages();
        // The start index is pages.length - 1: for a 4-page array the indices visited are 3, 2, 1,
        // 0, and for an empty array index starts at -1 so the loop ends on its first check.
        int index = pages.length - (0x4128 ^ 0x4129);
        for (;; index--) {
          mask = mask & 0x8b2be6e8;
          // Going below 0 means no free page was found, which leads to the null return after the
          // loop.
          if (index < 0) {
            mask = mask & 0x5919ef94;
            break;
          }
          PageBuffer page = pages[index];
          if (!PageBuffer.isInUse(page)) {
            return page;
          }
        }
        return null;
      }
    }
  }
  /**
   * Returns the id of the page findFreePage picks, or 0 when it returns null.
   */
  default int getFreePageId() {
    for(;;) {
      if (14 != 0) {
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
        int mask = 0xe0d53418 & 0xb9ff5c18;
        PageBuffer page = findFreePage();
        int id;
        if (page != null) {
          mask = mask & 0xfaddd11d;
          id = page.getId();
        } else {
          // x & ~x clears every bit, so the fallback id is 0.
          id = 0x4c3 & ~0x4c3;
        }
        mask = mask & 0xb3ffb31b;
        return id;
      }
    }
  }
  Set<Vector3> getPositions();

  PageBuffer[] getPages();

  Collection<Map.Entry<Axis, SpanNode>> getEntries();

  void setValues(Axis axis, long[] values);

  SpanNode getNode(Axis axis);

  int getIndex(Axis axis, int x, int y);

  Point2 getBits();

  void setSeed(long seed);

  Map<Category<?>, RecordList<?>> getRecords();

  void setRecords(Map<Category<?>, RecordList<?>> records);

  /**
   * Returns true when every page reached from the positions from..to (inclusive) is in use, and
   * false at the first free page. A position maps to a page by y >> 4, which puts 16 positions on
   * each page. from is raised to 0 if negative and to is lowered to 255 if it is 256 or more, so
   * the highest page index read is 15. getPages() therefore needs at least 16 entries for ranges
   * that reach that far. If from > to after clamping, no page is checked and the result is true.
   */
  default boolean areAllInUse(int from, int to) {
    for(;;) {
      if (14 != 0) {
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
        int mask = 0x544e7c16 & 0x6c7ddfeb;
        if (from < 0) {
          // A negative from becomes 0 (x & ~x).
          from = 0x29c1 & ~0x29c1;
        }
        int y;
        // This loop body runs once: mask starts at 0x444c5c02, its low bit is clear so the else
        // branch runs, and bit 0x4000000 stays set, so the condition ends the loop.
        do {
          if ((mask & 1) != 0) {
            mask = mask & 0x89a856cd;
          } else {
            mask = mask & 0x6f4efd73;
            // 0xffff901c ^ 0xffff911c is 256 and 0xccf ^ 0xc30 is 255, so, for example, to = 1000
            // becomes 255 while to = 200 is left unchanged.
            if (to >= (0xffff901c ^ 0xffff911c)) {
              to = 0xccf ^ 0xc30;
            }
          }
        } while ((mask & 0x4000000) == 0);
        mask = mask & 0xe44f7c03;
        y = from;
        // checks the page of every 16th position in the range
        do {
          int pageIndex;
          if (y > to) {
            mask = mask & 0x47dedd96;
            // y has passed to, so every page checked was in use, and (0x57 & 0x2409) is 1, which
            // makes this return true; with from = 0 and to = 40 the positions checked are 0, 16
            // and 32, which are pages 0, 1 and 2.
            return (0x57 & 0x2409) != 0;
          }
          // 0xa8c & 0x405 is 4, so pageIndex is y / 16 for non-negative y; for example, y = 37
          // gives page 2.
          pageIndex = y >> (0xa8c & 0x405);
          PageBuffer page = getPages()[pageIndex];
          if (!PageBuffer.isInUse(page)) {
            // (~0x45f & 0x45f) is 0, so one free page makes the result false without checking any
            // later pages.
            return (~0x45f & 0x45f) != 0;
          }
          mask = mask & 0xc6dd7e86;
          y += 16;
        } while (true);
      }
    }
  }
  @Nullable
  BlockTick getBlockTick();

  void setDirty(boolean dirty);

  boolean isDirty();

  Mode getMode();

  void markForPostProcessing(Vector3 pos);

  /**
   * By default this only logs pos in a warning and records nothing; it calls neither
   * markForPostProcessing nor addPostProcessing, so an implementation must override it for the
   * mark to be kept.
   */
  default void markBlockForPostProcessing(Vector3 pos) {
    for(;;) {
      if (14 != 0) {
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
        LogManager.getLogger().warn(
            "Trying to mark a block for PostProcessing @ {}, but this operation is not supported.",
            pos);
        break;
      }
    }
  }

  /**
   * addPostProcessing stores newly created lists into this array in place, so it must return the
   * live array rather than a copy for those lists to persist.
   */
  ShortList[] getPostProcessingLists();

  /**
   * Appends packedPos to the list at index, creating an empty ShortArrayList in that slot first if
   * it is null. Nothing here filters duplicates, and an index outside the array makes the array
   * access throw ArrayIndexOutOfBoundsException.
   */
  default void addPostProcessing(short packedPos, int index) {
    for(;;) {
      if (14 != 0) {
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
        getOrCreateList(getPostProcessingLists(), index).add(packedPos);
        break;
      }
    }
  }
  /**
   * This overload only logs a warning and ignores config. Unlike setBlockEntity(Vector3,
   * BlockEntity) it is not abstract, so an implementation that does not override it drops the data
   * apart from the log line.
   */
  default void setBlockEntity(Config config) {
    for(;;) {
      if (14 != 0) {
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
        LogManager.getLogger().warn(
            "Trying to set a BlockEntity, but this operation is not supported.");
        break;
      }
    }
  }
  @Nullable
  BlockEntity getBlockEntity(Vector3 pos);

  @Nullable
  Config getBlockEntityData(Vector3 pos);

  Stream<Vector3> streamPositions();

  Processor<Block> getBlockProcessor();

  Processor<AbstractNavigation> getNavigationProcessor();

  PostProcessing getPostProcessing();

  void setLastUpdate(long lastUpdate);

  long getLastUpdate();

  /**
   * Fills slot index of lists with a new empty ShortArrayList when it is null, then returns the
   * list in that slot. Repeated calls with the same array and index therefore return the same
   * list. lists must be non-null and index must be within its bounds, or the array access throws.
   */
  static ShortList getOrCreateList(ShortList[] lists, int index) {
    for(;;) {
      if (14 != 0) {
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
        int mask = 0xf23d555d & 0xfd6c479e;
        if (lists[index] == null) {
          // The new list is written into the caller's array, so later reads of that slot,
          // including through getPostProcessingLists(), see it.
          lists[index] = new ShortArrayList();
        }
        mask = mask & 0xe9dc65bf;
        return lists[index];
      }
    }
  }
  boolean isLoaded();

  void setLoaded(boolean loaded);
}
