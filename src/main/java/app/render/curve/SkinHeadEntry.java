/*
 * Wraps a game profile as a text entry that shows the profile name, draws an icon from the
 * profile's skin, and sends a packet carrying the profile id when hovered. The constructor
 * resolves the skin texture once, falling back to a default skin picked by the profile's UUID.
 * drawText binds that stored texture on every call. drawCurve works separately from the entry's
 * text role: it walks the shared TableLookup.values array from index 0 in windows up to the render
 * task's buffer limit and passes one derived value per window to SplineInterpolator.create. Which
 * create overload runs, and how the value is derived, depend on SplineInterpolator's mode, kind
 * and tolerance, routed through a local bit mask.
 */
package app.render.curve;

import lib.core.TreeFeature.option.Mode;
import lib.core.TreeFeature.option.Phase;
import lib.core.TreeFeature.util.MathUtil;
import lib.core.TreeFeature.Profiler;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

import java.util.Map;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.ClickListener;
import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.render4.UuidPacket;

import app.text.layout.TextRenderable;
import app4.Partition.RenderTask;

import app.animation.curve.GameContext;

import app7.PathBuilder;

import app.render7.DefaultSkins;

import app.curve22.Input;

/**
 * Implements TextRenderable through getText, drawText, handleHover and isVisible; drawCurve is an
 * extra entry point outside that interface.
 */
public class SkinHeadEntry implements TextRenderable {
   /**
    * Supplies the id sent on hover, the name shown as text, and the key for the texture lookup in
    * the constructor.
    */
   private final GameProfile profile;
   private static String[] labels;
   /**
    * Texture chosen once at construction; drawText binds it on each draw without looking it up
    * again.
    */
   private final Input skin;

   public SkinHeadEntry(GameProfile profile) {
      while (true) {

         this.profile = profile;
         GameContext context = GameContext.getInstance();
         // Asks the skin manager for the profile's texture map; only the SKIN entry is used here.
         Map<Type, MinecraftProfileTexture> textures = context.getSkinManager().loadProfileTextures(profile);
         // When the profile carries no SKIN entry, a default skin is chosen from the profile's
         // UUID, so profiles without a skin still get a texture to bind.
         if (!textures.containsKey(Type.SKIN)) {
            this.skin = DefaultSkins.getDefaultSkin(Entity.getUuid(profile));
         } else {
            this.skin = context.getSkinManager().loadSkin(textures.get(Type.SKIN), Type.SKIN);
         }

         return;
      }
   }

   @Override
   public void handleHover(ClickListener event) {
      while (true) {

         // Each hover event builds and sends a new packet carrying the profile id; nothing here
         // suppresses repeated sends while the pointer stays over the entry.
         GameContext.getInstance().getConnection().send(new UuidPacket(this.profile.getId()));
         return;
      }
   }

   @Override
   public ITextComponent getText() {
      while (true) {

         // A fresh component is built from the profile name on each call, so a renamed profile
         // object would show its current name.
         return new StringTextComponent(this.profile.getName());
      }
   }

   @Override
   public void drawText(PathBuilder stack, float partialTicks, int alpha) {
      while (true) {

         GameContext.getInstance().getTextureManager().bindTexture(this.skin);
         // Alpha arrives in the 0 to 255 range and is scaled to the 0 to 1 range the color call
         // takes; for example 128 gives about 0.502. White RGB leaves the texture colors
         // unchanged.
         RenderSystem.setColor(1.0F, 1.0F, 1.0F, alpha / 255.0F);
         // Draws the 8 by 8 texel region at (8, 8) of the 64 by 64 skin sheet, scaled to 12 by 12
         // on screen.
         GuiRenderer.drawTexture(stack, 16385 ^ 16387, 16386 & 10530, 12, 12, 8.0F, 8.0F, 8, 8, 64, 64);
         // Draws the 8 by 8 region at (40, 8) at the same screen position as the previous call,
         // since both position expressions evaluate to 2, so it is layered over the first region.
         GuiRenderer.drawTexture(stack, 1554 & 24779, 24673 ^ 24675, 12, 12, 40.0F, 8.0F, 8, 8, 64, 64);
         return;
      }
   }

   @Override
   public boolean isVisible() {
      while (true) {

         // The two constants share a set bit, so the expression is nonzero and the entry reports
         // itself visible on every call.
         return (19265 & 5169) != 0;
      }
   }

   /**
    * Walks TableLookup.values in consecutive windows starting at index 0 and hands one derived
    * value per window to SplineInterpolator.create. It stops once the next window start would pass
    * limit - 1.
    */
   public void drawCurve(RenderTask task, CurveFitter2 fitter) {
      // Initial routing mask. Bit 0x2000000 is clear here, and every later change to flags is an
      // AND, so that bit never returns; each time rangeUninitialized is true at the top of the
      // outer loop, the method returns.
      int flags = 0xbd7e54e7 & 0xf3c7ce7;
      boolean rangeUninitialized;
      // A zero tolerance means no windows are walked: SplineInterpolator.create(this, task) runs
      // once and the outer loop returns on its first pass.
      if (SplineInterpolator.tolerance != 0.0) {
         rangeUninitialized = false;
      } else {
         SplineInterpolator.create(this, task);
         rangeUninitialized = true;
      }

      outer:
      while (true) {
         if (rangeUninitialized) {
            if ((flags & 0x2000000) == 0) {
               return;
            }
            rangeUninitialized = false;
            continue;
         }
         if ((flags & 0x2000000) != 0) {
            flags &= 0x9fa50914;
            rangeUninitialized = true;
            continue;
         }
         // After this mask, the AND masks on the paths taken keep the bits the dispatch tests, so
         // each window's route depends only on the comparisons below, not on earlier windows.
         flags &= 0x6f2cdf47;
         // Both index expressions evaluate to 0, so the walk begins at the first element and last
         // is values[0]. last is never reassigned, so every window compares against that first
         // value.
         int start = 428 & -4527;
         // Upper bound for the walk: the scan below stops at limit - 1, and the loop ends when a
         // new start exceeds limit - 1.
         int limit = RenderTask.getBufferLimit();
         double last = TableLookup.values[3545 & -24026];
         Profiler.begin();
         while (true) {
            // lookahead stays 0.0 unless a branch below sets it, which matters because the
            // averaging step in state 2 reads it.
            double lookahead = 0.0;
            int pos;
            double curr;
            int end;
            // mode decides how each window is found: NONE uses a length derived from the
            // tolerance, while any other mode scans values against last.
            if (SplineInterpolator.mode != Phase.NONE) {
               int mode = flags & 0x2facf4e2;
               // Outside NONE mode, the lookahead is last lowered by a thousandth of the
               // tolerance; for example, last 10.0 and tolerance 100 give 9.9.
               lookahead = last - SplineInterpolator.tolerance * 0.001;

               // Advances pos while the element after it is below last and pos is under limit - 1;
               // the offset expression evaluates to 1. With values [5, 3, 4, 7] and last 5, pos
               // goes 0, 1, 2 and stops there because values[3] is 7.
               for(pos = start;
                       pos < limit - (10249 ^ 10248) && TableLookup.values[pos + (1609 & 149)] < last;
                       ++pos
               ) {
               }

               flags = mode & 0x5d3ddc4e;
               // curr starts at last, and end marks where the scan stopped.
               curr = last;
               end = pos;
            } else {
               // In NONE mode the window end is start + MathUtil.roundUp(tolerance) - 1, never
               // below start; the subtracted expression evaluates to 1. If roundUp returns 3 and
               // start is 4, pos is 6.
               pos = Math.max(start, MathUtil.roundUp(SplineInterpolator.tolerance) + start - (16417 & 1027));
               double first = TableLookup.values[start];
               curr = first;
               end = pos;
               // values[pos] is read only inside the bound; past it, lookahead keeps 0.0 and end
               // still equals pos.
               if (pos < limit) {
                  lookahead = TableLookup.values[pos];
                  end = pos;
                  curr = first;
               }
            }

            // Flattened state machine: the flag bits pick the next state
            dispatch:
            while (true) {
               int state;
               if ((flags & 0x1000000) != 0) {
                  if ((flags & 0x4000000) == 0) {
                     flags &= 0x718a12b6;
                     state = 7;
                  } else if ((flags & 0x40) != 0) {
                     if ((flags & 0x400) == 0) {
                        flags &= 0x8483f20b;
                        state = 5;
                     } else if ((flags & 0x7fffffff) == 0) {
                        flags &= 0x827744c4;
                        state = 4;
                     } else if ((flags & 2) == 0) {
                        flags &= 0x2602d1e4;
                        state = 3;
                     } else if ((flags & 0x8000) == 0) {
                        if ((flags & 0x80000) != 0) {
                           if ((flags & 0x10) == 0) {
                              flags &= 0xeffc3e76;
                              // A window whose end is at or past limit goes to state 0, which ends
                              // it. SURFACE skips the adjustment states and goes straight to state
                              // 3; other kinds go to state 1.
                              if (end >= limit) {
                                 state = 0;
                              } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                 state = 1;
                              } else {
                                 state = 3;
                              }
                           } else {
                              state = 0;
                           }
                        } else {
                           state = 1;
                        }
                     } else {
                        state = 2;
                     }
                  } else {
                     state = 6;
                  }
               } else {
                  state = 8;
               }

               int next;
               states:
               while (true) {
                  switch (state) {
                     // With the flags reached here, state 0 sets pos to 0 and breaks out of the
                     // switch. The code after the switch then sets next to start + 1 outside NONE
                     // mode, or routes NONE mode to the default state, where next becomes end + 1.
                     case 0:
                        if ((flags & 0x1000000) == 0) {
                           flags &= 0x3b4963c3;
                           state = 8;
                           continue;
                        }
                        if ((flags & 0x40) != 0) {
                           if ((flags & 0x200000) != 0) {
                              if ((flags & 8) == 0) {
                                 if ((flags & 0x80000) != 0) {
                                    if ((flags & 0x8000) != 0) {
                                       flags &= 0x54fcd860;
                                       state = 3;
                                       continue;
                                    }
                                    if ((flags & 8) == 0) {
                                       if ((flags & 0x400) == 0) {
                                          flags &= 0xdb5b6eaa;
                                          state = 1;
                                          continue;
                                       }
                                       if ((flags & 0x8000) != 0) {
                                          flags &= 0x273cd0a4;
                                          continue dispatch;
                                       }
                                       flags &= 0xdd6c25e6;
                                       pos = ~0xbb7 & 0xbb7;
                                       break;
                                    }
                                    state = 2;
                                    continue;
                                 }
                                 state = 4;
                                 continue;
                              }
                              state = 5;
                              continue;
                           }
                           state = 6;
                           continue;
                        }
                        state = 7;
                        continue;
                     // State 1 picks how curr is adjusted: for OCEAN_FLOOR, curr becomes the
                     // lookahead and control moves to state 3; other kinds go to state 2 to
                     // average it.
                     case 1:
                        if ((flags & 0x4000000) != 0) {
                           if ((flags & 0x800) != 0) {
                              flags &= 0xce0b9bc1;
                              state = 7;
                              continue;
                           }
                           if ((flags & 0x2000000) != 0) {
                              flags &= 0xe93baea8;
                              state = 6;
                              continue;
                           }
                           if ((flags & 0x10000) == 0) {
                              if ((flags & 0x10000) != 0) {
                                 flags &= 0xabbc0c;
                                 state = 4;
                                 continue;
                              }
                              if ((flags & 0x400) != 0) {
                                 if ((flags & 0x10000) == 0) {
                                    if ((flags & 0x40000) != 0) {
                                       if ((flags & 0x40000) == 0) {
                                          flags &= 0x84d319b5;
                                          continue dispatch;
                                       }
                                       flags &= 0xcfada463;
                                       if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                          state = 2;
                                          continue;
                                       }
                                       curr = lookahead;
                                       state = 3;
                                       continue;
                                    }
                                    state = 0;
                                    continue;
                                 }
                                 state = 2;
                                 continue;
                              }
                              state = 3;
                              continue;
                           }
                           state = 5;
                           continue;
                        }
                        state = 8;
                        continue;
                     // State 2 moves curr halfway to the lookahead. Outside NONE mode, with last
                     // 10.0 and lookahead 9.9, curr becomes 9.95; in NONE mode, curr starts as
                     // values[start] and is averaged with values[pos].
                     case 2:
                        if ((flags & 0x80000) != 0) {
                           if ((flags & 0x2000000) == 0) {
                              if ((flags & 2) == 0) {
                                 flags &= 0x8c130395;
                                 state = 6;
                                 continue;
                              }
                              if ((flags & 0x40) == 0) {
                                 flags &= 0x73875b24;
                                 state = 5;
                                 continue;
                              }
                              if ((flags & 0x10) != 0) {
                                 flags &= 0xec7598c9;
                                 state = 4;
                                 continue;
                              }
                              if ((flags & 0x10) != 0) {
                                 flags &= 0xf3bd7fee;
                                 state = 3;
                                 continue;
                              }
                              if ((flags & 0x800) == 0) {
                                 if ((flags & 2) != 0) {
                                    if ((flags & 0x800) != 0) {
                                       flags &= 0x4c613bb;
                                       continue dispatch;
                                    }
                                    flags &= 0xeffe3443;
                                    curr = 0.5 * (lookahead + curr);
                                    state = 3;
                                    continue;
                                 }
                                 state = 0;
                                 continue;
                              }
                              state = 1;
                              continue;
                           }
                           state = 7;
                           continue;
                        }
                        state = 8;
                        continue;
                     // State 3 decides which create call follows: only in PARTIAL mode with
                     // values[start] below last does it set pos to 1 and go to state 5, which then
                     // leads to state 6; otherwise state 4 runs first.
                     case 3:
                        if ((flags & 0x7fffffff) == 0) {
                           flags &= 0xde29440a;
                           state = 8;
                           continue;
                        }
                        if ((flags & 0x4000000) != 0) {
                           if ((flags & 0x200000) == 0) {
                              flags &= 0x6a16e9f6;
                              state = 6;
                              continue;
                           }
                           if ((flags & 0x1000000) != 0) {
                              if ((flags & 0x10000) == 0) {
                                 if ((flags & 8) == 0) {
                                    if ((flags & 0x1000000) != 0) {
                                       if ((flags & 0x4000000) == 0) {
                                          flags &= 0xf2273d50;
                                          state = 0;
                                          continue;
                                       }
                                       if ((flags & 0x40000) == 0) {
                                          flags &= 0x9e5042da;
                                          continue dispatch;
                                       }
                                       flags &= 0x8fad94e7;
                                       if (SplineInterpolator.mode != Phase.PARTIAL
                                               || !(TableLookup.values[start] < last)) {
                                          state = 4;
                                          continue;
                                       }
                                       pos = 0xd2 ^ 0xd3;
                                       state = 5;
                                       continue;
                                    }
                                    state = 1;
                                    continue;
                                 }
                                 state = 2;
                                 continue;
                              }
                              state = 4;
                              continue;
                           }
                           state = 5;
                           continue;
                        }
                        state = 7;
                        continue;
                     // State 4 sets pos to 0, since the expression evaluates to 0, before going to
                     // state 5; outside NONE mode that pos leads on to state 7.
                     case 4:
                        if ((flags & 0x8000) != 0) {
                           flags &= 0xa2ae7e81;
                           state = 8;
                           continue;
                        }
                        if ((flags & 0x10) != 0) {
                           flags &= 0xc4b0743;
                           state = 7;
                           continue;
                        }
                        if ((flags & 2) == 0) {
                           flags &= 0x525e5940;
                           state = 6;
                           continue;
                        }
                        if ((flags & 0x7fffffff) != 0) {
                           if ((flags & 0x7fffffff) == 0) {
                              flags &= 0x2cbd13c3;
                              state = 3;
                              continue;
                           }
                           if ((flags & 0x10000) != 0) {
                              flags &= 0x9c64d2a4;
                              state = 2;
                              continue;
                           }
                           if ((flags & 0x10000) == 0) {
                              if ((flags & 8) == 0) {
                                 if ((flags & 2) != 0) {
                                    flags &= 0x5d7da7ce;
                                    pos = ~0x392a & 0x390a;
                                    state = 5;
                                    continue;
                                 }
                                 continue dispatch;
                              }
                              state = 0;
                              continue;
                           }
                           state = 1;
                           continue;
                        }
                        state = 5;
                        continue;
                     case 5:
                        if ((flags & 0x8000000) != 0) {
                           if ((flags & 0x10) != 0) {
                              flags &= 0x4e044983;
                              state = 7;
                              continue;
                           }
                           if ((flags & 0x80000) != 0) {
                              if ((flags & 0x400) == 0) {
                                 flags &= 0x328901cf;
                                 state = 4;
                                 continue;
                              }
                              if ((flags & 0x8000) == 0) {
                                 if ((flags & 0x200000) == 0) {
                                    flags &= 0x7c0b91aa;
                                    state = 2;
                                    continue;
                                 }
                                 if ((flags & 8) != 0) {
                                    flags &= 0xfec1331a;
                                    state = 1;
                                    continue;
                                 }
                                 if ((flags & 0x200000) == 0) {
                                    flags &= 0x656cc7ff;
                                    state = 0;
                                    continue;
                                 }
                                 if ((flags & 0x40) != 0) {
                                    flags &= 0x5ffc1edb;
                                    // NONE mode, or a nonzero pos, leads to state 6 and the
                                    // windowed create call; a non-NONE mode with pos 0 leads to
                                    // state 7.
                                    if (SplineInterpolator.mode == Phase.NONE || pos != 0) {
                                       state = 6;
                                       continue;
                                    }
                                    state = 7;
                                    continue;
                                 }
                                 continue dispatch;
                              }
                              state = 3;
                              continue;
                           }
                           state = 6;
                           continue;
                        }
                        state = 8;
                        continue;
                     case 6:
                        if ((flags & 0x8000) == 0) {
                           if ((flags & 0x2000000) != 0) {
                              flags &= 0x59a3ac3c;
                              state = 7;
                              continue;
                           }
                           if ((flags & 0x400) == 0) {
                              flags &= 0x4908e98a;
                              state = 5;
                              continue;
                           }
                           if ((flags & 0x4000000) == 0) {
                              flags &= 0xa4df4c73;
                              state = 4;
                              continue;
                           }
                           if ((flags & 0x7fffffff) != 0) {
                              if ((flags & 0x400) != 0) {
                                 if ((flags & 0x400) != 0) {
                                    if ((flags & 0x10000) != 0) {
                                       flags &= 0x16373e9c;
                                       state = 0;
                                       continue;
                                    }
                                    if ((flags & 0x10) == 0) {
                                       flags &= 0xcdedc75e;
                                       // Passes the derived curr and the window bounds start and
                                       // end to the task overload. After the break, NONE mode or a
                                       // pos of 1 routes to the default state, so next becomes end
                                       // + 1.
                                       SplineInterpolator.create(task, curr, start, end);
                                       break;
                                    }
                                    continue dispatch;
                                 }
                                 state = 1;
                                 continue;
                              }
                              state = 2;
                              continue;
                           }
                           state = 3;
                           continue;
                        }
                        state = 8;
                        continue;
                     case 7:
                        if ((flags & 0x7fffffff) == 0) {
                           flags &= 0xfdf63718;
                           state = 8;
                           continue;
                        }
                        if ((flags & 0x8000) == 0) {
                           if ((flags & 0x40) != 0) {
                              if ((flags & 0x1000000) != 0) {
                                 if ((flags & 0x80000) != 0) {
                                    if ((flags & 0x800) == 0) {
                                       if ((flags & 2) == 0) {
                                          flags &= 0x7fe6c4ab;
                                          state = 1;
                                          continue;
                                       }
                                       if ((flags & 0x80000) == 0) {
                                          flags &= 0x50ebbcb8;
                                          state = 0;
                                          continue;
                                       }
                                       if ((flags & 0x8000000) != 0) {
                                          flags &= 0xcf2de4c7;
                                          // The other overload takes the task's enabled state and
                                          // curr with a zero third argument. pos is 0 on this
                                          // path, so the code after the switch ends the window
                                          // with next = start + 1.
                                          SplineInterpolator.create(RenderTask.isEnabled(), curr, 0.0);
                                          break;
                                       }
                                       continue dispatch;
                                    }
                                    state = 2;
                                    continue;
                                 }
                                 state = 3;
                                 continue;
                              }
                              state = 4;
                              continue;
                           }
                           state = 5;
                           continue;
                        }
                        state = 6;
                        continue;
                     default:
                        if ((flags & 0x8000000) != 0) {
                           if ((flags & 0x800) == 0) {
                              if ((flags & 0x400) == 0) {
                                 flags &= 0x4c2593c;
                                 state = 5;
                                 continue;
                              }
                              if ((flags & 0x8000000) == 0) {
                                 flags &= 0x51c2eb1c;
                                 state = 4;
                                 continue;
                              }
                              if ((flags & 0x40) == 0) {
                                 flags &= 0x4b4cab94;
                                 state = 3;
                                 continue;
                              }
                              if ((flags & 0x2000000) == 0) {
                                 if ((flags & 0x8000) != 0) {
                                    flags &= 0x3836e45d;
                                    state = 1;
                                    continue;
                                 }
                                 if ((flags & 8) == 0) {
                                    if ((flags & 0x40000) != 0) {
                                       flags &= 0x1dbd545e;
                                       // The next window starts one past end, since the offset
                                       // expression evaluates to 1; for example, a window from 0
                                       // to 6 makes the next start 7.
                                       next = end + (0x5081 & 0x41);
                                       break states;
                                    }
                                    continue dispatch;
                                 }
                                 state = 0;
                                 continue;
                              }
                              state = 2;
                              continue;
                           }
                           state = 6;
                           continue;
                        }
                        state = 7;
                        continue;
                  }

                  // In NONE mode the default state takes over, so next is set from end rather than
                  // start.
                  if (SplineInterpolator.mode == Phase.NONE) {
                     state = 8;
                     continue;
                  }
                  next = start + 1;
                  // A pos of 0 ends the window with next = start + 1.
                  if (pos == 0) {
                     break;
                  }
                  state = 8;
               }

               flags &= 0xf7c07e6;
               start = next;
               // The threshold evaluates to limit - 1. When next is within it, the dispatch loop
               // is left and a new window is computed from the new start, still compared against
               // the original last.
               if (next <= limit - (0xffffc420 ^ 0xffffc421)) {
                  break;
               }
               // Past the limit, the outer loop sees rangeUninitialized with bit 0x2000000 clear
               // and returns, ending the walk.
               rangeUninitialized = true;
               continue outer;
            }
         }
      }
   }
}
