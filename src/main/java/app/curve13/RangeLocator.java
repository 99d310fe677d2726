package app.curve13;

import lib.common.core.Profiler;

import lib.common.core.modes.Mode;

import lib.common.core.modes.Phase;

import lib.common.core.math.MathUtil;

import app.Header;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeLocator {
   private static String[] names;
   /**
    * Indexed by Header ordinal. The static block stores 1 for PRIMARY, 2 for SECONDARY, 3 for
    * TERTIARY, 4 for QUATERNARY, 5 for QUINARY and 6 for SENARY. Any other constant keeps the
    * default 0, so a switch on this table falls to its default case for it.
    */
   public static final int[] $SwitchMap$sampling$Header = new int[Header.values().length];

   // Fills the Header switch table; the bit tests on state decide the order of the steps.
   static {
      init:
      while(true) {
         if(14 != 0) {
            // never taken
            if(2 == 0) {
               trace:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     traceInner:
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break;
                        }
                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    continue traceInner;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break trace;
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
            // Starting mask for the walk: 0xb894da23 & 0xfb3e80bf = 0xb8148023.
            int state = 0xb894da23 & 0xfb3e80bf;
            dispatch:
            while(true) {
               int next;
               // The bit tests below only pick which numbered step runs first. Each step ANDs the
               // state with a new mask, so bits can only be cleared and never set again.
               if((state & 0x2000) != 0) {
                  state &= 0xaaf9e0a4;
                  next = 11;
               } else if((state & 0x2000) == 0) {
                  if((state & 0x8000000) != 0) {
                     if((state & 0x7fffffff) == 0) {
                        state &= 0x2aace594;
                        next = 8;
                     } else if((state & 4) != 0) {
                        state &= 0xa4598233;
                        next = 7;
                     } else if((state & 0x200000) != 0) {
                        state &= 0xecd87417;
                        next = 6;
                     } else if((state & 0x7fffffff) == 0) {
                        state &= 0xa136c5ba;
                        next = 5;
                     } else if((state & 0x100) == 0) {
                        if((state & 0x8000000) == 0) {
                           state &= 0xc22c7f60;
                           next = 3;
                        } else if((state & 0x8000000) != 0) {
                           if((state & 2) != 0) {
                              if((state & 0x100) == 0) {
                                 state &= 0xbd0e94d7;
                                 next = 0;
                              } else {
                                 next = 0;
                              }
                           } else {
                              next = 1;
                           }
                        } else {
                           next = 2;
                        }
                     } else {
                        next = 4;
                     }
                  } else {
                     next = 9;
                  }
               } else {
                  next = 10;
               }
               // Steps 0, 2, 4, 6, 8 and 10 each write one table entry. The odd-numbered steps and
               // the default only route between them.
               while(true) {
                  switch(next) {
                  // Writes the PRIMARY entry. 0x202a ^ 0x202b = 1.
                  case 0:
                     try {
                        if((state & 0x80000) == 0) {
                           if((state & 0x40000000) == 0) {
                              if((state & 0x400000) == 0) {
                                 if((state & 0x10000000) != 0) {
                                    if((state & 0x100) == 0) {
                                       if((state & 1) != 0) {
                                          if((state & 0x10000000) != 0) {
                                             if((state & 0x80) == 0) {
                                                if((state & 0x80000) == 0) {
                                                   if((state & 0x80) == 0) {
                                                      if((state & 4) == 0) {
                                                         if((state & 0x80) == 0) {
                                                            state &= 0xbc558dbb;
                                                            // The entry is a positive case number. Zero is left
                                                            // for Header constants that have no entry.
                                                            RangeLocator.$SwitchMap$sampling$Header[Header.PRIMARY.ordinal()] = 0x202a
                                                                  ^ 0x202b;
                                                            next = 1;
                                                            continue;
                                                         }
                                                         state &= 0xad2e7f6e;
                                                         continue dispatch;
                                                      }
                                                      state &= 0xc2222811;
                                                      next = 1;
                                                      continue;
                                                   }
                                                   state &= 0x47762613;
                                                   next = 2;
                                                   continue;
                                                }
                                                state &= 0xab690aaf;
                                                next = 3;
                                                continue;
                                             }
                                             state &= 0x45c86e76;
                                             next = 4;
                                             continue;
                                          }
                                          state &= 0xa6d47bb3;
                                          next = 5;
                                          continue;
                                       }
                                       state &= 0xfdaef37f;
                                       next = 6;
                                       continue;
                                    }
                                    next = 7;
                                    continue;
                                 }
                                 state &= 0x32038647;
                                 next = 8;
                                 continue;
                              }
                              state &= 0x5ca0061f;
                              next = 9;
                              continue;
                           }
                           state &= 0x5f282d7;
                           next = 10;
                           continue;
                        }
                        state &= 0x538900b5;
                     } catch(NoSuchFieldError e) {
                        next = 2;
                        continue;
                     }
                     next = 11;
                     continue;
                  case 1:
                     if((state & 0x400000) == 0) {
                        if((state & 0x40000000) != 0) {
                           state &= 0xc12bbc0f;
                           next = 10;
                           continue;
                        }
                        if((state & 0x80) == 0) {
                           if((state & 0x200000) == 0) {
                              if((state & 0x8000000) != 0) {
                                 if((state & 0x100) == 0) {
                                    if((state & 4) != 0) {
                                       state &= 0x54a07381;
                                       next = 5;
                                       continue;
                                    }
                                    if((state & 0x10000000) == 0) {
                                       state &= 0x2437e93;
                                       next = 4;
                                       continue;
                                    }
                                    if((state & 0x100) == 0) {
                                       if((state & 0x8000000) == 0) {
                                          state &= 0xcdb5f954;
                                          next = 2;
                                          continue;
                                       }
                                       if((state & 4) != 0) {
                                          state &= 0x626f907e;
                                          next = 0;
                                          continue;
                                       }
                                       if((state & 4) != 0) {
                                          state &= 0xc2937dcd;
                                          continue dispatch;
                                       }
                                       state &= 0xfaa3ca63;
                                       next = 2;
                                       continue;
                                    }
                                    next = 3;
                                    continue;
                                 }
                                 next = 6;
                                 continue;
                              }
                              next = 7;
                              continue;
                           }
                           next = 8;
                           continue;
                        }
                        next = 9;
                        continue;
                     }
                     next = 11;
                     continue;
                  case 2:
                     // Writes the SECONDARY entry. 0xffffc411 ^ 0xffffc413 = 2, because the high
                     // bits cancel.
                     try {
                        if((state & 0x80000) == 0) {
                           if((state & 0x40000000) == 0) {
                              if((state & 0x2000) == 0) {
                                 if((state & 0x20000000) != 0) {
                                    if((state & 0x80000) == 0) {
                                       if((state & 1) != 0) {
                                          if((state & 0x80) == 0) {
                                             if((state & 0x8000) != 0) {
                                                if((state & 0x200000) == 0) {
                                                   if((state & 0x40000000) == 0) {
                                                      if((state & 0x20000000) != 0) {
                                                         if((state & 0x8000) == 0) {
                                                            continue dispatch;
                                                         }
                                                         state &= 0xb838acef;
                                                         RangeLocator.$SwitchMap$sampling$Header[Header.SECONDARY.ordinal()] = 0xffffc411
                                                               ^ 0xffffc413;
                                                         next = 3;
                                                         continue;
                                                      }
                                                      next = 0;
                                                      continue;
                                                   }
                                                   next = 1;
                                                   continue;
                                                }
                                                next = 3;
                                                continue;
                                             }
                                             state &= 0x650d715a;
                                             next = 4;
                                             continue;
                                          }
                                          next = 5;
                                          continue;
                                       }
                                       next = 6;
                                       continue;
                                    }
                                    state &= 0x8ccefa2d;
                                    next = 7;
                                    continue;
                                 }
                                 state &= 0xf3662d86;
                                 next = 8;
                                 continue;
                              }
                              state &= 0x3e8b1;
                              next = 9;
                              continue;
                           }
                           state &= 0xf36acf5d;
                           next = 10;
                           continue;
                        }
                     } catch(NoSuchFieldError e) {
                        next = 4;
                        continue;
                     }
                     next = 11;
                     continue;
                  case 3:
                     if((state & 0x7fffffff) != 0) {
                        if((state & 0x80000) != 0) {
                           state &= 0x589e2696;
                           next = 10;
                           continue;
                        }
                        if((state & 0x80) == 0) {
                           if((state & 0x8000000) != 0) {
                              if((state & 0x8000) != 0) {
                                 if((state & 0x10000000) != 0) {
                                    if((state & 0x80000) != 0) {
                                       state &= 0x20ff8d40;
                                       next = 5;
                                       continue;
                                    }
                                    if((state & 0x7fffffff) == 0) {
                                       state &= 0x3e5b7cc3;
                                       next = 4;
                                       continue;
                                    }
                                    if((state & 0x7fffffff) == 0) {
                                       state &= 0xaa5013d8;
                                       next = 2;
                                       continue;
                                    }
                                    if((state & 0x100) == 0) {
                                       if((state & 0x2000) != 0) {
                                          state &= 0xc0f84fa4;
                                          next = 0;
                                          continue;
                                       }
                                       if((state & 0x10000000) == 0) {
                                          state &= 0xae3dc1fe;
                                          continue dispatch;
                                       }
                                       state &= 0x3f47b6ab;
                                       next = 4;
                                       continue;
                                    }
                                    next = 1;
                                    continue;
                                 }
                                 next = 6;
                                 continue;
                              }
                              next = 7;
                              continue;
                           }
                           next = 8;
                           continue;
                        }
                        next = 9;
                        continue;
                     }
                     next = 11;
                     continue;
                  case 4:
                     // Writes the TERTIARY entry. 0x5c00 ^ 0x5c03 = 3.
                     try {
                        if((state & 0x20000000) != 0) {
                           if((state & 0x400000) == 0) {
                              if((state & 0x10000000) != 0) {
                                 if((state & 0x100) == 0) {
                                    if((state & 0x80000) == 0) {
                                       if((state & 0x40000000) == 0) {
                                          if((state & 0x400000) == 0) {
                                             if((state & 0x8000000) != 0) {
                                                if((state & 0x8000000) != 0) {
                                                   if((state & 0x40000000) == 0) {
                                                      if((state & 0x400000) == 0) {
                                                         if((state & 0x80000) == 0) {
                                                            state &= 0x3dd8bfff;
                                                            RangeLocator.$SwitchMap$sampling$Header[Header.TERTIARY.ordinal()] = 0x5c00
                                                                  ^ 0x5c03;
                                                            next = 5;
                                                            continue;
                                                         }
                                                         state &= 0x36cb7fc4;
                                                         continue dispatch;
                                                      }
                                                      state &= 0x6849c15c;
                                                      next = 0;
                                                      continue;
                                                   }
                                                   next = 1;
                                                   continue;
                                                }
                                                next = 2;
                                                continue;
                                             }
                                             state &= 0x744bf14;
                                             next = 3;
                                             continue;
                                          }
                                          next = 5;
                                          continue;
                                       }
                                       state &= 0x414127d1;
                                       next = 6;
                                       continue;
                                    }
                                    state &= 0x708e2404;
                                    next = 7;
                                    continue;
                                 }
                                 next = 8;
                                 continue;
                              }
                              next = 9;
                              continue;
                           }
                           state &= 0x8ca6085b;
                           next = 10;
                           continue;
                        }
                        state &= 0xdcc986a6;
                     } catch(NoSuchFieldError e) {
                        next = 6;
                        continue;
                     }
                     next = 11;
                     continue;
                  case 5:
                     if((state & 0x40000000) == 0) {
                        if((state & 0x8000000) == 0) {
                           state &= 0x69eda1dd;
                           next = 10;
                           continue;
                        }
                        if((state & 0x7fffffff) == 0) {
                           state &= 0x5d3d2fc7;
                           next = 9;
                           continue;
                        }
                        if((state & 0x7fffffff) == 0) {
                           state &= 0x746c03c2;
                           next = 8;
                           continue;
                        }
                        if((state & 0x100) == 0) {
                           if((state & 0x20000000) != 0) {
                              if((state & 0x80) == 0) {
                                 if((state & 0x40000000) == 0) {
                                    if((state & 4) == 0) {
                                       if((state & 0x100) == 0) {
                                          if((state & 0x10000000) == 0) {
                                             state &= 0x55d8fd81;
                                             next = 0;
                                             continue;
                                          }
                                          if((state & 0x400000) != 0) {
                                             state &= 0x47917c26;
                                             continue dispatch;
                                          }
                                          state &= 0x7b94c5a7;
                                          next = 6;
                                          continue;
                                       }
                                       next = 1;
                                       continue;
                                    }
                                    next = 2;
                                    continue;
                                 }
                                 next = 3;
                                 continue;
                              }
                              next = 4;
                              continue;
                           }
                           next = 6;
                           continue;
                        }
                        next = 7;
                        continue;
                     }
                     next = 11;
                     continue;
                  case 6:
                     // Writes the QUATERNARY entry. 0x1134 & 0x64e = 4, since bit 2 is the only
                     // bit the two share.
                     try {
                        if((state & 1) != 0) {
                           if((state & 0x10000000) != 0) {
                              if((state & 0x8000000) != 0) {
                                 if((state & 0x10000000) != 0) {
                                    if((state & 0x10000000) != 0) {
                                       if((state & 1) != 0) {
                                          if((state & 0x400000) == 0) {
                                             if((state & 0x10000000) != 0) {
                                                if((state & 0x80000) == 0) {
                                                   if((state & 0x400000) == 0) {
                                                      if((state & 0x200000) == 0) {
                                                         if((state & 4) == 0) {
                                                            state &= 0xbd1f98bf;
                                                            RangeLocator.$SwitchMap$sampling$Header[Header.QUATERNARY.ordinal()] = 0x1134
                                                                  & 0x64e;
                                                            next = 7;
                                                            continue;
                                                         }
                                                         state &= 0x3f017082;
                                                         continue dispatch;
                                                      }
                                                      state &= 0x6b1b0b54;
                                                      next = 0;
                                                      continue;
                                                   }
                                                   state &= 0xfa7fd053;
                                                   next = 1;
                                                   continue;
                                                }
                                                next = 2;
                                                continue;
                                             }
                                             next = 3;
                                             continue;
                                          }
                                          next = 4;
                                          continue;
                                       }
                                       next = 5;
                                       continue;
                                    }
                                    next = 7;
                                    continue;
                                 }
                                 next = 8;
                                 continue;
                              }
                              state &= 0x6f74753e;
                              next = 9;
                              continue;
                           }
                           state &= 0x43c3418f;
                           next = 10;
                           continue;
                        }
                     } catch(NoSuchFieldError e) {
                        next = 8;
                        continue;
                     }
                     next = 11;
                     continue;
                  case 7:
                     if((state & 0x400000) != 0) {
                        state &= 0x30e0d477;
                        next = 11;
                        continue;
                     }
                     if((state & 0x7fffffff) == 0) {
                        state &= 0x2061399a;
                        next = 10;
                        continue;
                     }
                     if((state & 0x8000) != 0) {
                        if((state & 0x8000) != 0) {
                           if((state & 0x80000) == 0) {
                              if((state & 0x100) == 0) {
                                 if((state & 0x100) != 0) {
                                    state &= 0x941c19f8;
                                    next = 4;
                                    continue;
                                 }
                                 if((state & 0x80) == 0) {
                                    if((state & 0x20000000) != 0) {
                                       if((state & 0x40000000) == 0) {
                                          if((state & 0x80) != 0) {
                                             state &= 0x6d56d2dc;
                                             next = 0;
                                             continue;
                                          }
                                          if((state & 4) == 0) {
                                             state &= 0x3ffcdc07;
                                             next = 8;
                                             continue;
                                          }
                                          continue dispatch;
                                       }
                                       next = 1;
                                       continue;
                                    }
                                    next = 2;
                                    continue;
                                 }
                                 next = 3;
                                 continue;
                              }
                              next = 5;
                              continue;
                           }
                           next = 6;
                           continue;
                        }
                        next = 8;
                        continue;
                     }
                     next = 9;
                     continue;
                  case 8:
                     // Writes the QUINARY entry. 0xffff840d ^ 0xffff8408 = 5.
                     try {
                        if((state & 0x200000) == 0) {
                           if((state & 0x20000000) != 0) {
                              if((state & 0x8000) != 0) {
                                 if((state & 4) == 0) {
                                    if((state & 0x40000000) == 0) {
                                       if((state & 0x7fffffff) != 0) {
                                          if((state & 0x400000) == 0) {
                                             if((state & 0x10000000) != 0) {
                                                if((state & 0x80) == 0) {
                                                   if((state & 0x8000) != 0) {
                                                      if((state & 2) != 0) {
                                                         if((state & 0x10000000) != 0) {
                                                            state &= 0x3ce2c757;
                                                            RangeLocator.$SwitchMap$sampling$Header[Header.QUINARY.ordinal()] = 0xffff840d
                                                                  ^ 0xffff8408;
                                                            next = 9;
                                                            continue;
                                                         }
                                                         state &= 0x21693669;
                                                         continue dispatch;
                                                      }
                                                      next = 0;
                                                      continue;
                                                   }
                                                   state &= 0xf3e1eda4;
                                                   next = 1;
                                                   continue;
                                                }
                                                next = 2;
                                                continue;
                                             }
                                             state &= 0x8979c499;
                                             next = 3;
                                             continue;
                                          }
                                          state &= 0x28e5fbcf;
                                          next = 4;
                                          continue;
                                       }
                                       state &= 0x66104df1;
                                       next = 5;
                                       continue;
                                    }
                                    next = 6;
                                    continue;
                                 }
                                 next = 7;
                                 continue;
                              }
                              next = 9;
                              continue;
                           }
                           state &= 0xd39db5d1;
                           next = 10;
                           continue;
                        }
                        state &= 0x12a54048;
                     } catch(NoSuchFieldError e) {
                        next = 10;
                        continue;
                     }
                     next = 11;
                     continue;
                  case 9:
                     if((state & 0x8000) == 0) {
                        state &= 0xc64bc787;
                        next = 11;
                        continue;
                     }
                     if((state & 0x20000000) != 0) {
                        if((state & 0x20000000) == 0) {
                           state &= 0x14ba3a03;
                           next = 8;
                           continue;
                        }
                        if((state & 0x7fffffff) != 0) {
                           if((state & 1) != 0) {
                              if((state & 0x8000000) != 0) {
                                 if((state & 1) != 0) {
                                    if((state & 0x40000000) == 0) {
                                       if((state & 1) != 0) {
                                          if((state & 0x2000) != 0) {
                                             state &= 0xe99f83c6;
                                             next = 1;
                                             continue;
                                          }
                                          if((state & 0x200000) != 0) {
                                             state &= 0x288756a1;
                                             next = 0;
                                             continue;
                                          }
                                          if((state & 0x80000) == 0) {
                                             state &= 0x7a60e937;
                                             next = 10;
                                             continue;
                                          }
                                          continue dispatch;
                                       }
                                       next = 2;
                                       continue;
                                    }
                                    next = 3;
                                    continue;
                                 }
                                 next = 4;
                                 continue;
                              }
                              next = 5;
                              continue;
                           }
                           next = 6;
                           continue;
                        }
                        next = 7;
                        continue;
                     }
                     next = 10;
                     continue;
                  case 10:
                     // Writes the SENARY entry as the plain value 6, which continues the 1..5
                     // numbering of the earlier steps.
                     try {
                        if((state & 4) == 0) {
                           if((state & 0x20000000) != 0) {
                              if((state & 1) != 0) {
                                 if((state & 0x10000000) != 0) {
                                    if((state & 2) != 0) {
                                       if((state & 0x10000000) != 0) {
                                          if((state & 0x20000000) != 0) {
                                             if((state & 0x200000) == 0) {
                                                if((state & 0x400000) == 0) {
                                                   if((state & 0x40000000) == 0) {
                                                      if((state & 4) == 0) {
                                                         if((state & 0x80000) != 0) {
                                                            state &= 0x26ede945;
                                                            continue dispatch;
                                                         }
                                                         state &= 0x3eadf3eb;
                                                         RangeLocator.$SwitchMap$sampling$Header[Header.SENARY.ordinal()] = 6;
                                                         next = 11;
                                                         continue;
                                                      }
                                                      next = 0;
                                                      continue;
                                                   }
                                                   next = 1;
                                                   continue;
                                                }
                                                state &= 0xafc96e72;
                                                next = 2;
                                                continue;
                                             }
                                             state &= 0x42fa5b07;
                                             next = 3;
                                             continue;
                                          }
                                          state &= 0xe4797f78;
                                          next = 4;
                                          continue;
                                       }
                                       next = 5;
                                       continue;
                                    }
                                    state &= 0xac7155fd;
                                    next = 6;
                                    continue;
                                 }
                                 next = 7;
                                 continue;
                              }
                              next = 8;
                              continue;
                           }
                           next = 9;
                           continue;
                        }
                        state &= 0xd4de25fd;
                     } catch(NoSuchFieldError e) {
                        break;
                     }
                     next = 11;
                     continue;
                  default:
                     if((state & 0x40000000) == 0) {
                        if((state & 0x400000) != 0) {
                           state &= 0xabd3a91a;
                           next = 9;
                           continue;
                        }
                        if((state & 2) == 0) {
                           state &= 0x3cc9cc9;
                           next = 8;
                           continue;
                        }
                        if((state & 0x80) == 0) {
                           if((state & 0x80000) == 0) {
                              if((state & 4) == 0) {
                                 if((state & 0x100) == 0) {
                                    if((state & 1) == 0) {
                                       state &= 0xd0703499;
                                       next = 3;
                                       continue;
                                    }
                                    if((state & 0x8000000) != 0) {
                                       if((state & 4) == 0) {
                                          if((state & 0x200000) == 0) {
                                             if((state & 0x100) == 0) {
                                                state &= 0x3f39ec67;
                                                break;
                                             }
                                             continue dispatch;
                                          }
                                          next = 0;
                                          continue;
                                       }
                                       next = 1;
                                       continue;
                                    }
                                    next = 2;
                                    continue;
                                 }
                                 next = 4;
                                 continue;
                              }
                              next = 5;
                              continue;
                           }
                           next = 6;
                           continue;
                        }
                        next = 7;
                        continue;
                     }
                     next = 10;
                     continue;
                  }
                  // Leaves the whole initialiser. The table is complete apart from any entries
                  // skipped for missing constants.
                  break init;
               }
            }
         }
      }
   }

   // Walks TableLookup.values range by range and hands each range to SplineInterpolator.
   public void locate(RenderTask task, CurveFitter2 fitter) {
      while(true) {
         if(14 != 0) {
            // never taken
            if(2 == 0) {
               trace:
               while(true) {
                  System.out.println("#0");
                  if(2 != 0) {
                     traceInner:
                     while(true) {
                        System.out.println("#1");
                        if(2 == 0) {
                           break;
                        }
                        while(true) {
                           System.out.println("#2");
                           if(2 != 0) {
                              while(true) {
                                 System.out.println("#3");
                                 if(2 == 0) {
                                    continue traceInner;
                                 }
                                 while(true) {
                                    System.out.println("#4");
                                    if(2 != 0) {
                                       System.out.println("#5");
                                       if(2 != 0) {
                                          break trace;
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
            // Starting mask: 0x43234b56 & 0x6f855fb6 = 0x43014b16. Bit 0x100000 is clear and bit
            // 0x400000 is clear.
            int state = 0x43234b56 & 0x6f855fb6;
            int pending;
            // A zero tolerance means the interpolator has not been set up for this task. It is
            // created here, and the pending flag makes the method return on the first pass.
            if(SplineInterpolator.tolerance != 0.0) {
               pending = 0;
            } else {
               SplineInterpolator.create(this, task);
               pending = 1;
            }
            pass:
            while(true) {
               if(pending != 0) {
                  // With the starting mask, bit 0x100000 is clear, so any pending pass ends the
                  // method here.
                  if((state & 0x100000) == 0) {
                     return;
                  }
                  pending = 0;
                  continue;
               }
               // Bit 0x400000 is clear in the starting mask, so the scan below runs at least once
               // when no creation was pending.
               if((state & 0x400000) == 0) {
                  state &= 0x7b95cfd3;
                  // ~x & x is always 0, so the scan starts at index 0.
                  int start = ~0x3355 & 0x3355;
                  // Upper bound on valid indices into TableLookup.values for this pass. The last
                  // usable index is limit - 1.
                  int limit = RenderTask.getBufferLimit();
                  // Reads values[0], because ~0x20c3 & 0x20c3 = 0. Each range is measured against
                  // this first value.
                  double target = TableLookup.values[~0x20c3 & 0x20c3];
                  // Marks the start of the scanning work for the profiler, once per call and not
                  // once per range.
                  Profiler.mark();
                  while(true) {
                     double bound = 0.0;
                     int index;
                     double value;
                     int end;
                     // Any mode other than NONE scans forward for where the data stops being below
                     // target. NONE uses a fixed step taken from the tolerance.
                     if(SplineInterpolator.mode != Phase.NONE) {
                        int masked = state & ~0x3b460;
                        // The tolerance is taken in thousandths. For example, a tolerance of 5
                        // gives bound = target - 0.005.
                        bound = target - SplineInterpolator.tolerance * 0.001;
                        index = start;
                        while(true) {
                           // Stops at limit - 1, so reading index + 1 never passes the last valid
                           // slot, or at the first following value that is not below target. NaN
                           // also stops the scan, because the comparison is negated.
                           if(index >= limit - (0xffff8c01 ^ 0xffff8c00)
                                 || !(TableLookup.values[index + (0x204 ^ 0x205)] < target)) {
                              state = masked & 0x7f9d3a7d;
                              value = target;
                              end = index;
                              break;
                           }
                           // Advances while the next value is still below target. The range then
                           // ends on the last index that was below target.
                           index++;
                        }
                     } else {
                        // Fixed-width step: the tolerance truncated to int, plus start, minus 1,
                        // because 0x3241 & 0x4591 = 1. For example, tolerance 4 and start 10 give
                        // index 13.
                        index = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x3241 & 0x4591));
                        double first = TableLookup.values[start];
                        value = first;
                        end = index;
                        // If the step runs past the buffer, bound stays 0.0 and end stays beyond
                        // limit. The end >= limit test later routes this case.
                        if(index < limit) {
                           bound = TableLookup.values[index];
                           end = index;
                           value = first;
                        }
                     }
                     select:
                     while(true) {
                        int next;
                        if((state & 0x800) != 0) {
                           if((state & 0x8000000) != 0) {
                              state &= 0xccdc42bb;
                              next = 7;
                           } else if((state & 0x8000000) != 0) {
                              state &= 0xa5e0f258;
                              next = 6;
                           } else if((state & 0x2000000) != 0) {
                              if((state & 0x2000) != 0) {
                                 state &= 0xb9b0015e;
                                 next = 4;
                              } else if((state & 0x800) == 0) {
                                 state &= 0x2ba08dd1;
                                 next = 3;
                              } else if((state & 0x200) == 0) {
                                 state &= 0x3ee1e320;
                                 next = 2;
                              } else if((state & 1) != 0) {
                                 state &= 0xe6613cb6;
                                 next = 1;
                              } else if((state & 0x80000) != 0) {
                                 state &= 0xca2d41e4;
                                 next = 0;
                              } else {
                                 state &= 0x5326bb5e;
                                 // A range that ends at or past the buffer limit takes the step 0
                                 // path instead of the Mode-dependent ones.
                                 if(end >= limit) {
                                    next = 0;
                                 } else if(SplineInterpolator.kind != Mode.SURFACE) {
                                    next = 1;
                                 } else {
                                    next = 3;
                                 }
                              }
                           } else {
                              next = 5;
                           }
                        } else {
                           next = 8;
                        }
                        int nextStart;
                        step:
                        while(true) {
                           switch(next) {
                           case 0:
                              if((state & 0x100000) != 0) {
                                 state &= 0xcacce51c;
                                 next = 8;
                                 continue;
                              }
                              if((state & 0x2000000) == 0) {
                                 state &= 0x4ffa3182;
                                 next = 7;
                                 continue;
                              }
                              if((state & 0x2000000) == 0) {
                                 state &= 0xb449835d;
                                 next = 6;
                                 continue;
                              }
                              if((state & 0x80) != 0) {
                                 state &= 0x1a1ba192;
                                 next = 5;
                                 continue;
                              }
                              if((state & 0x200) == 0) {
                                 state &= 0x78f52f7a;
                                 next = 4;
                                 continue;
                              }
                              if((state & 0x200) != 0) {
                                 if((state & 0x40000000) == 0) {
                                    state &= 0x75ae9c25;
                                    next = 2;
                                    continue;
                                 }
                                 if((state & 8) != 0) {
                                    state &= 0x6e489721;
                                    next = 1;
                                    continue;
                                 }
                                 if((state & 8) == 0) {
                                    state &= 0x436b1adc;
                                    // ~x & x is 0, which marks this range as not a PARTIAL
                                    // restart.
                                    index = ~0x6848 & 0x6848;
                                    break;
                                 }
                                 continue select;
                              }
                              next = 3;
                              continue;
                           case 1:
                              if((state & 0x2000000) == 0) {
                                 state &= 0x15413f36;
                                 next = 8;
                                 continue;
                              }
                              if((state & 0x8000) == 0) {
                                 if((state & 0x1000000) != 0) {
                                    if((state & 0x2000) != 0) {
                                       state &= 0xe9c9b7b9;
                                       next = 5;
                                       continue;
                                    }
                                    if((state & 0x80000) == 0) {
                                       if((state & 0x20000000) == 0) {
                                          if((state & 0x20) == 0) {
                                             if((state & 0x800) == 0) {
                                                state &= 0x35e02d3;
                                                next = 0;
                                                continue;
                                             }
                                             if((state & 0x1000000) == 0) {
                                                state &= 0x17a3df25;
                                                continue select;
                                             }
                                             state &= 0x57d8dbdb;
                                             // For Mode.UPPER the range value becomes the lower
                                             // bound, target minus the scaled tolerance, instead
                                             // of target.
                                             if(SplineInterpolator.kind != Mode.UPPER) {
                                                next = 2;
                                                continue;
                                             }
                                             value = bound;
                                             next = 3;
                                             continue;
                                          }
                                          next = 2;
                                          continue;
                                       }
                                       next = 3;
                                       continue;
                                    }
                                    next = 4;
                                    continue;
                                 }
                                 next = 6;
                                 continue;
                              }
                              next = 7;
                              continue;
                           case 2:
                              if((state & 0x400000) != 0) {
                                 state &= 0x9971ff24;
                                 next = 8;
                                 continue;
                              }
                              if((state & 8) != 0) {
                                 state &= 0x4d4d2b97;
                                 next = 7;
                                 continue;
                              }
                              if((state & 0x1000000) == 0) {
                                 state &= 0x3043bbf4;
                                 next = 6;
                                 continue;
                              }
                              if((state & 0x400000) == 0) {
                                 if((state & 0x100000) != 0) {
                                    state &= 0x92c7dddd;
                                    next = 4;
                                    continue;
                                 }
                                 if((state & 0x800) != 0) {
                                    if((state & 0x2000) != 0) {
                                       state &= 0xb7a04e70;
                                       next = 1;
                                       continue;
                                    }
                                    if((state & 8) != 0) {
                                       state &= 0x9a087b97;
                                       next = 0;
                                       continue;
                                    }
                                    if((state & 0x2000000) == 0) {
                                       state &= 0xf124a614;
                                       continue select;
                                    }
                                    state &= 0x5f8a4ae3;
                                    // Midpoint of the bound and the current value. For example,
                                    // bound 9.995 and value 10.0 give 9.9975.
                                    value = 0.5 * (bound + value);
                                    next = 3;
                                    continue;
                                 }
                                 next = 3;
                                 continue;
                              }
                              next = 5;
                              continue;
                           case 3:
                              if((state & 0x200) != 0) {
                                 if((state & 0x80000) != 0) {
                                    state &= 0x86a03b66;
                                    next = 7;
                                    continue;
                                 }
                                 if((state & 0x800) == 0) {
                                    state &= 0x14af63c9;
                                    next = 6;
                                    continue;
                                 }
                                 if((state & 1) == 0) {
                                    if((state & 0x2000) == 0) {
                                       if((state & 0x80) == 0) {
                                          if((state & 0x40000000) == 0) {
                                             state &= 0xdf2de9db;
                                             next = 1;
                                             continue;
                                          }
                                          if((state & 0x800) == 0) {
                                             state &= 0xedc4bb37;
                                             next = 0;
                                             continue;
                                          }
                                          if((state & 0x7fffffff) != 0) {
                                             state &= 0x4f275b59;
                                             // Only PARTIAL mode with a first value below target
                                             // sets index to 1. Everything else goes on to step 4.
                                             if(SplineInterpolator.mode != Phase.PARTIAL
                                                   || !(TableLookup.values[start] < target)) {
                                                next = 4;
                                                continue;
                                             }
                                             // 0x2122 ^ 0x2123 = 1. This flags the range for the
                                             // point path in step 5.
                                             index = 0x2122 ^ 0x2123;
                                             next = 5;
                                             continue;
                                          }
                                          continue select;
                                       }
                                       next = 2;
                                       continue;
                                    }
                                    next = 4;
                                    continue;
                                 }
                                 next = 5;
                                 continue;
                              }
                              next = 8;
                              continue;
                           case 4:
                              if((state & 0x8000) != 0) {
                                 state &= 0xadb9262f;
                                 next = 8;
                                 continue;
                              }
                              if((state & 0x8000) != 0) {
                                 state &= 0x879c5902;
                                 next = 7;
                                 continue;
                              }
                              if((state & 0x8000) == 0) {
                                 if((state & 0x100000) == 0) {
                                    if((state & 0x100000) != 0) {
                                       state &= 0x600fd1a2;
                                       next = 3;
                                       continue;
                                    }
                                    if((state & 0x2000000) != 0) {
                                       if((state & 1) == 0) {
                                          if((state & 0x1000000) == 0) {
                                             state &= 0x7d41e871;
                                             next = 0;
                                             continue;
                                          }
                                          if((state & 0x8000000) != 0) {
                                             state &= 0xa6165114;
                                             continue select;
                                          }
                                          state &= 0xebfd0b0e;
                                          // ~0x7491 & 0x7481 = 0, because every bit of 0x7481 is
                                          // also in 0x7491.
                                          index = ~0x7491 & 0x7481;
                                          next = 5;
                                          continue;
                                       }
                                       next = 1;
                                       continue;
                                    }
                                    next = 2;
                                    continue;
                                 }
                                 next = 5;
                                 continue;
                              }
                              next = 6;
                              continue;
                           case 5:
                              if((state & 0x40000000) != 0) {
                                 if((state & 0x100000) == 0) {
                                    if((state & 0x800) != 0) {
                                       if((state & 0x800) == 0) {
                                          state &= 0x65612a07;
                                          next = 4;
                                          continue;
                                       }
                                       if((state & 0x8000000) == 0) {
                                          if((state & 1) != 0) {
                                             state &= 0x686ec7b6;
                                             next = 2;
                                             continue;
                                          }
                                          if((state & 0x400000) == 0) {
                                             if((state & 8) != 0) {
                                                state &= 0x8b0d1733;
                                                next = 0;
                                                continue;
                                             }
                                             if((state & 0x80000) != 0) {
                                                state &= 0xd44b0084;
                                                continue select;
                                             }
                                             state &= 0xf7b36e57;
                                             // A range gets a plain createRange unless the mode is
                                             // not NONE and the index flag is 0. In that case it
                                             // goes to step 7 for a single point.
                                             if(SplineInterpolator.mode == Phase.NONE || index != 0) {
                                                next = 6;
                                                continue;
                                             }
                                             next = 7;
                                             continue;
                                          }
                                          next = 1;
                                          continue;
                                       }
                                       next = 3;
                                       continue;
                                    }
                                    next = 6;
                                    continue;
                                 }
                                 next = 7;
                                 continue;
                              }
                              next = 8;
                              continue;
                           case 6:
                              if((state & 0x80) == 0) {
                                 if((state & 0x2000) == 0) {
                                    if((state & 0x20) == 0) {
                                       if((state & 0x2000000) != 0) {
                                          if((state & 0x80) == 0) {
                                             if((state & 0x800) != 0) {
                                                if((state & 0x100000) != 0) {
                                                   state &= 0x9e7786b5;
                                                   next = 1;
                                                   continue;
                                                }
                                                if((state & 0x800) == 0) {
                                                   state &= 0x4d91fda2;
                                                   next = 0;
                                                   continue;
                                                }
                                                if((state & 0x2000000) == 0) {
                                                   state &= 0xe61a9447;
                                                   continue select;
                                                }
                                                state &= 0xe7fe6eda;
                                                // Passes the whole inclusive span [start, end] with
                                                // the value chosen above, which is target, bound or
                                                // their midpoint.
                                                SplineInterpolator.createRange(task, value, start, end);
                                                break;
                                             }
                                             next = 2;
                                             continue;
                                          }
                                          next = 3;
                                          continue;
                                       }
                                       next = 4;
                                       continue;
                                    }
                                    next = 5;
                                    continue;
                                 }
                                 next = 7;
                                 continue;
                              }
                              next = 8;
                              continue;
                           case 7:
                              if((state & 0x40000000) == 0) {
                                 state &= 0x11c11973;
                                 next = 8;
                                 continue;
                              }
                              if((state & 0x80) != 0) {
                                 state &= 0xf4722ef8;
                                 next = 6;
                                 continue;
                              }
                              if((state & 8) != 0) {
                                 state &= 0xf3121b7e;
                                 next = 5;
                                 continue;
                              }
                              if((state & 0x2000000) == 0) {
                                 state &= 0xc307d4ef;
                                 next = 4;
                                 continue;
                              }
                              if((state & 1) == 0) {
                                 if((state & 0x2000) != 0) {
                                    state &= 0xf247cb42;
                                    next = 2;
                                    continue;
                                 }
                                 if((state & 0x100000) != 0) {
                                    state &= 0xe143f2ab;
                                    next = 1;
                                    continue;
                                 }
                                 if((state & 0x2000000) == 0) {
                                    state &= 0xbcaa8885;
                                    next = 0;
                                    continue;
                                 }
                                 if((state & 0x40000000) != 0) {
                                    state &= 0x53529ad5;
                                    // Emits a single point at the chosen value with a second
                                    // coordinate of 0.0, in place of a range.
                                    SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
                                    break;
                                 }
                                 continue select;
                              }
                              next = 3;
                              continue;
                           default:
                              if((state & 0x7fffffff) != 0) {
                                 if((state & 0x2000000) == 0) {
                                    state &= 0x83aec51;
                                    next = 6;
                                    continue;
                                 }
                                 if((state & 8) != 0) {
                                    state &= 0xbff075e5;
                                    next = 5;
                                    continue;
                                 }
                                 if((state & 8) != 0) {
                                    state &= 0x317f04b1;
                                    next = 4;
                                    continue;
                                 }
                                 if((state & 0x20) == 0) {
                                    if((state & 0x400000) == 0) {
                                       if((state & 0x2000000) != 0) {
                                          if((state & 0x40000000) == 0) {
                                             state &= 0x56621e8f;
                                             next = 0;
                                             continue;
                                          }
                                          if((state & 0x100000) != 0) {
                                             state &= 0xf80387b1;
                                             continue select;
                                          }
                                          state &= 0x67681fbb;
                                          // The next range starts one past this one's end, because
                                          // 0x4451 & 1 = 1. Ranges never overlap.
                                          nextStart = end + (0x4451 & 1);
                                          break step;
                                       }
                                       next = 1;
                                       continue;
                                    }
                                    next = 2;
                                    continue;
                                 }
                                 next = 3;
                                 continue;
                              }
                              next = 7;
                              continue;
                           }
                           // In NONE mode, after a range is emitted the step moves on to the
                           // advance in the default branch.
                           if(SplineInterpolator.mode == Phase.NONE) {
                              next = 8;
                              continue;
                           }
                           // Otherwise the next range starts one entry past start. An index flag
                           // of 0 ends the step loop, so the scan goes on from there.
                           nextStart = start + 1;
                           if(index == 0) {
                              break;
                           }
                           next = 8;
                        }
                        // Clears bits so that the same branch choices are not repeated on the next
                        // range.
                        state &= 0xe7f0aa35;
                        start = nextStart;
                        // Keeps scanning while at least one more index before limit - 1 remains.
                        // Otherwise the pass ends through the pending flag.
                        if(nextStart <= limit - (0x2105 ^ 0x2104)) {
                           break;
                        }
                        // The buffer is used up. The next trip through the pass loop sees pending
                        // set and returns.
                        pending = 1;
                        continue pass;
                     }
                  }
               }
               // Reached only if bit 0x400000 was set. The method then ends the same way, through
               // the pending flag.
               pending = 1;
            }
         }
      }
   }
}
