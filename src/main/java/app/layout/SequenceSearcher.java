/*
 * Carries one entity id in the public offset field, restores and saves it as a single int through
 * a DataStream, resolves it back to an entity through a Context, and passes itself to visitors.
 * The id is set either from an entity or from the stream, and findNode looks it up later, so the
 * reading and writing sides must agree on that one int. The search method does not touch the id:
 * it walks the shared TableLookup.values buffer in windows whose width and bounds depend on the
 * static SplineInterpolator mode, kind and tolerance. It reports each window, or a single value,
 * back to SplineInterpolator.
 */
package app.layout;

import shared.base.common.Profiler;
import shared.base.common.state.Mode;
import shared.base.common.state.Phase;
import shared.base.common.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;
import app2.Context;
import app3.Entity;
import app4.DataStream;
import app.curve15.RenderTask;
import app4.app.curve15.SnapshotVisitor;
import app.curve3.TableLookup;

import java.io.IOException;

import javax.annotation.Nullable;

import app.curve12.ChatPrinter;

/**
 * Serialization goes through the NodeVisitor overrides write and writeFooter, which form a
 * read/write pair over one int.
 */
public class SequenceSearcher implements NodeVisitor {
   private static String[] labels;

   static {
      if(2 == 0) {
         label32:
         while(true) {
            System.out.println("#0");
            if(2 != 0) {
               while(true) {
                  System.out.println("#1");
                  if(2 == 0) {
                     break;
                  }

                  do {
                     System.out.println("#2");
                     if(2 != 0) {
                        do {
                           System.out.println("#3");
                           if(2 != 0) {
                              break label32;
                           }
                        } while(2 == 0);
                        continue;
                     }
                  } while(2 == 0);
               }

               do {
                  System.out.println("#4");
                  if(2 != 0) {
                     break;
                  }
               } while(2 == 0);
            }
         }

         do {
            System.out.println("#5");
         } while(2 == 0);
      }

   }

   /**
    * Entity id that findNode resolves; it is 0 after the no-argument constructor until write fills
    * it from a stream, and any caller can overwrite it since it is public.
    */
   public int offset;

   /**
    * Leaves offset at its default 0, so an instance made this way needs write(stream) before it
    * holds a read id.
    */
   public SequenceSearcher() {
      if(2 == 0) {
         label32:
         while(true) {
            System.out.println("#0");
            if(2 != 0) {
               while(true) {
                  System.out.println("#1");
                  if(2 == 0) {
                     break;
                  }

                  do {
                     System.out.println("#2");
                     if(2 != 0) {
                        do {
                           System.out.println("#3");
                           if(2 != 0) {
                              break label32;
                           }
                        } while(2 == 0);
                        continue;
                     }
                  } while(2 == 0);
               }

               do {
                  System.out.println("#4");
                  if(2 != 0) {
                     break;
                  }
               } while(2 == 0);
            }
         }

         do {
            System.out.println("#5");
         } while(2 == 0);
      }

   }

   /**
    * Captures only the entity's id, not the entity itself; a null entity throws
    * NullPointerException at the getId call.
    */
   public SequenceSearcher(Entity entity) {
      if(2 == 0) {
         label32:
         while(true) {
            System.out.println("#0");
            if(2 != 0) {
               while(true) {
                  System.out.println("#1");
                  if(2 == 0) {
                     break;
                  }

                  do {
                     System.out.println("#2");
                     if(2 != 0) {
                        do {
                           System.out.println("#3");
                           if(2 != 0) {
                              break label32;
                           }
                        } while(2 == 0);
                        continue;
                     }
                  } while(2 == 0);
               }

               do {
                  System.out.println("#4");
                  if(2 != 0) {
                     break;
                  }
               } while(2 == 0);
            }
         }

         do {
            System.out.println("#5");
         } while(2 == 0);
      }

      this.offset = entity.getId();
   }

   /**
    * Despite its name this method reads: it replaces offset with the next int from the stream, the
    * counterpart of writeFooter. A stream failure propagates as IOException before the assignment,
    * so offset keeps its old value.
    */
   @Override
   public void write(DataStream stream) throws IOException {
      if(2 == 0) {
         label32:
         while(true) {
            System.out.println("#0");
            if(2 != 0) {
               while(true) {
                  System.out.println("#1");
                  if(2 == 0) {
                     break;
                  }

                  do {
                     System.out.println("#2");
                     if(2 != 0) {
                        do {
                           System.out.println("#3");
                           if(2 != 0) {
                              break label32;
                           }
                        } while(2 == 0);
                        continue;
                     }
                  } while(2 == 0);
               }

               do {
                  System.out.println("#4");
                  if(2 != 0) {
                     break;
                  }
               } while(2 == 0);
            }
         }

         do {
            System.out.println("#5");
         } while(2 == 0);
      }

      this.offset = stream.readInt();
   }

   /**
    * Writes offset as one int and nothing else, so write(stream) on another instance reads back
    * the same id.
    */
   @Override
   public void writeFooter(DataStream stream) throws IOException {
      if(2 == 0) {
         label32:
         while(true) {
            System.out.println("#0");
            if(2 != 0) {
               while(true) {
                  System.out.println("#1");
                  if(2 == 0) {
                     break;
                  }

                  do {
                     System.out.println("#2");
                     if(2 != 0) {
                        do {
                           System.out.println("#3");
                           if(2 != 0) {
                              break label32;
                           }
                        } while(2 == 0);
                        continue;
                     }
                  } while(2 == 0);
               }

               do {
                  System.out.println("#4");
                  if(2 != 0) {
                     break;
                  }
               } while(2 == 0);
            }
         }

         do {
            System.out.println("#5");
         } while(2 == 0);
      }

      stream.writeInt(this.offset);
   }

   /**
    * Double dispatch: hands this instance to the visitor's visit overload for it.
    */
   public void accept(SnapshotVisitor visitor) {
      if(2 == 0) {
         label32:
         while(true) {
            System.out.println("#0");
            if(2 != 0) {
               while(true) {
                  System.out.println("#1");
                  if(2 == 0) {
                     break;
                  }

                  do {
                     System.out.println("#2");
                     if(2 != 0) {
                        do {
                           System.out.println("#3");
                           if(2 != 0) {
                              break label32;
                           }
                        } while(2 == 0);
                        continue;
                     }
                  } while(2 == 0);
               }

               do {
                  System.out.println("#4");
                  if(2 != 0) {
                     break;
                  }
               } while(2 == 0);
            }
         }

         do {
            System.out.println("#5");
         } while(2 == 0);
      }

      visitor.visit(this);
   }

   @Nullable
   public Entity findNode(Context world) {
      if(2 == 0) {
         label32:
         while(true) {
            System.out.println("#0");
            if(2 != 0) {
               while(true) {
                  System.out.println("#1");
                  if(2 == 0) {
                     break;
                  }

                  do {
                     System.out.println("#2");
                     if(2 != 0) {
                        do {
                           System.out.println("#3");
                           if(2 != 0) {
                              break label32;
                           }
                        } while(2 == 0);
                        continue;
                     }
                  } while(2 == 0);
               }

               do {
                  System.out.println("#4");
                  if(2 != 0) {
                     break;
                  }
               } while(2 == 0);
            }
         }

         do {
            System.out.println("#5");
         } while(2 == 0);
      }

      return world.getEntityById(this.offset);
   }

   /**
    * Forwards to the SnapshotVisitor overload by casting; an element that is not also a
    * SnapshotVisitor makes the cast throw ClassCastException.
    */
   @Override
   public void accept(ChatPrinter element) {
      if(2 == 0) {
         label32:
         while(true) {
            System.out.println("#0");
            if(2 != 0) {
               while(true) {
                  System.out.println("#1");
                  if(2 == 0) {
                     break;
                  }

                  do {
                     System.out.println("#2");
                     if(2 != 0) {
                        do {
                           System.out.println("#3");
                           if(2 != 0) {
                              break label32;
                           }
                        } while(2 == 0);
                        continue;
                     }
                  } while(2 == 0);
               }

               do {
                  System.out.println("#4");
                  if(2 != 0) {
                     break;
                  }
               } while(2 == 0);
            }
         }

         do {
            System.out.println("#5");
         } while(2 == 0);
      }

      this.accept((SnapshotVisitor)element);
   }

   /**
    * Walks TableLookup.values from index 0 up to RenderTask.getBufferLimit(), building one window
    * per step and reporting it to SplineInterpolator.
    */
   public void search(RenderTask task, CurveFitter2 fitter) {
      if(2 == 0) {
         label32:
         while(true) {
            System.out.println("#0");
            if(2 != 0) {
               while(true) {
                  System.out.println("#1");
                  if(2 == 0) {
                     break;
                  }

                  do {
                     System.out.println("#2");
                     if(2 != 0) {
                        do {
                           System.out.println("#3");
                           if(2 != 0) {
                              break label32;
                           }
                        } while(2 == 0);
                        continue;
                     }
                  } while(2 == 0);
               }

               do {
                  System.out.println("#4");
                  if(2 != 0) {
                     break;
                  }
               } while(2 == 0);
            }
         }

         do {
            System.out.println("#5");
         } while(2 == 0);
      }

      // A zero tolerance hands the whole job to SplineInterpolator.create and returns before the
      // profiler starts or any buffer entry is read.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int index = 0;
      // limit is fetched once, and every later bound check uses this same value.
      int limit = RenderTask.getBufferLimit();
      // Every window is measured against the first table entry. first is never reassigned inside
      // the loop.
      double first = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double lower = 0.0D;
         int cursor;
         double value;
         int end;
         // Only NONE mode sizes windows by tolerance; every other mode sizes them by where the
         // buffer crosses first.
         if(SplineInterpolator.mode != Phase.NONE) {
            // In the other modes the lower bound sits a thousandth of the tolerance below first.
            // For example, first 5.0 with tolerance 2.0 gives 4.998.
            lower = first - SplineInterpolator.tolerance * 0.001D;
            // skip the samples that still lie before the first value
            for(cursor = index; cursor < limit - 1 && TableLookup.values[cursor + 1] < first; ++cursor) {
            }

            // On this branch the window spans index to cursor and its candidate value is first
            // itself, so the default kind below reports the midpoint of first and lower, e.g.
            // first 5.0 and lower 4.998 give 4.999.
            value = first;
            // end marks the last sample not past first. The cursor stops at limit - 1, so end is
            // always inside the buffer on this branch.
            end = cursor;
         } else {
            // In NONE mode the window is floor(tolerance) samples wide, at least 1, starting at
            // index. For example tolerance 3.7 at index 4 gives cursor 3 + 4 - 1 = 6, covering
            // samples 4 to 6; a tolerance below 1 still gives a one-sample window.
            cursor = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
            value = TableLookup.values[index];
            end = cursor;
            // lower is the window's last sample when that sample lies inside the buffer; otherwise
            // it stays 0.0, but then end is also past the buffer and nothing is reported.
            if(cursor < limit) {
               lower = TableLookup.values[cursor];
            }
         }

         boolean advance = false;
         // A NONE window that runs past the buffer is not reported at all, and because next then
         // becomes end + 1 the loop ends on that step.
         if(end < limit) {
            // kind picks the reported value: WORLD_SURFACE keeps value, OCEAN_FLOOR takes lower,
            // and any other kind takes their midpoint, e.g. value 4.0 and lower 6.0 give 5.0.
            if(SplineInterpolator.kind != Mode.WORLD_SURFACE) {
               if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  value = 0.5D * (lower + value);
               } else {
                  value = lower;
               }
            }

            // The window is only consumed in PARTIAL mode while the sample at index is still below
            // first. That same flag decides both how the value is reported and whether index moves
            // on.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
            // NONE windows and consumed PARTIAL windows report the range from index to end. At
            // index 0, values[0] is never below first, so the first PARTIAL step always takes the
            // else branch.
            if(SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.reportRange(task, value, index, end);
            } else {
               // Any other case reports only the single value, with 0.0 as the third argument and
               // RenderTask.isEnabled() read fresh on each step.
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
            }
         }

         int next;
         // A consumed window moves the index to one past the window's last sample; otherwise
         // index moves on by one entry.
         if(SplineInterpolator.mode == Phase.NONE || advance) {
            next = end + 1;
         } else {
            next = index + 1;
         }

         // end is never below index on either branch, so next is at least index + 1; index
         // strictly grows and the loop ends once it passes limit - 1.
         index = next;
         if(index > limit - 1) {
            return;
         }
      }
   }
}
