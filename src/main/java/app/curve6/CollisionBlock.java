package app.curve6;

import lib.shared.common.Profiler;
import lib.shared.common.types.Mode;
import lib.shared.common.types.Phase;
import lib.shared.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.render2.AbstractWanderGoal;

import app.curve15.RenderTask;

import app.search4.AbstractTerrainGenerator;

import app.curve18.Direction;

import app6.Flag;
import app.animation.curve.Block;

/**
 * Terrain generator built on a fixed column shape, with the default direction and false passed to
 * the base constructor.
 */
public class CollisionBlock extends AbstractTerrainGenerator {

    /**
     * Box from (4, 0, 4) to (12, 16, 12): the middle 8 by 8 of the footprint at full height 16.
     */
    public static final VoxelShape SHAPE = Block.box(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);

    public CollisionBlock(TextStyle properties) {
        super(properties, Direction.DEFAULT, SHAPE, false);
    }
    
    @Override
    public AbstractWanderGoal getSource() {
        // This cast relies on Flag.SOURCE holding an AbstractWanderGoal; any other value throws
        // ClassCastException here.
        return (AbstractWanderGoal) Flag.SOURCE;
    }
    
    @Override
    public void search(RenderTask task, CurveFitter2 fitter) {
        
        // The bits of this word steer the state machine below; each step masks it and picks the next state.
        int mCurveFlag = 0x906263f0 & 0x98f0b7e7;

        int mMiddleFluctuation;
        // A nonzero curvex skips prepare; otherwise prepare runs once and the flag makes the outer
        // loop test the 0x800000 bit first.
        if (SplineInterpolator.curvex != 0.0) {
        
            mMiddleFluctuation = 0;
        
        } else {

            SplineInterpolator.prepare(this, task);

            mMiddleFluctuation = 1;
        
        }

        // Outer loop: a nonzero mMiddleFluctuation means "check whether to run again or return".
        // Zero means "run one scan pass".
        outer:
        while (true) {
            if (mMiddleFluctuation != 0) {

                // The outer loop only goes on while bit 0x800000 is still set. The mask at the
                // next line decides whether it survives another round.
                if ((mCurveFlag & 0x800000) != 0) {

                    mCurveFlag &= 0x8517fe26;

                    mMiddleFluctuation = 0;
                    continue;

                }
                // This is the only way out of search.
                return;

            }

            // A scan pass runs only while bit 0x400000 is set. Otherwise the flag is raised and
            // the outer check decides what comes next.
            if ((mCurveFlag & 0x400000) != 0) {

                mCurveFlag &= 0xd0783aff;

                // Worked value: 0x20cf & ~0x24ef = 0, because every bit of 0x20cf is also in
                // 0x24ef. The scan starts at index 0.
                int chunkMinX = 0x20cf & ~0x24ef;
            
                // Upper bound for every TableLookup.values index used below.
                int limit = RenderTask.getBufferLimit();
                // Worked value: ~0x4826 & 0x4826 = 0, so this is values[0], the reference value
                // the scan compares against.
                double noiseRangeY = TableLookup.values[~0x4826 & 0x4826];

                // Profiler.begin is called before the scan loops, and no matching end call appears
                // in this method.
                Profiler.begin();

                while (true) {
                    double chunkMaxY = 0.0;

                    int chunkMinY;
                    double chunkCenterY;
                    int chunkOffsetZ;
                    // With a mode set, the scan advances from chunkMinX through the table. With
                    // Phase.NONE, it jumps straight to an index derived from curvex.
                    if (SplineInterpolator.mode != Phase.NONE) {
                
                        int scanFlag = mCurveFlag & 0xd7736afa;
                
                        // Worked number: with noiseRangeY 5.0 and curvex 200, chunkMaxY = 5.0 -
                        // 0.2 = 4.8.
                        chunkMaxY = noiseRangeY - SplineInterpolator.curvex * 0.001;

                        chunkMinY = chunkMinX;
                        // Advance while the next table value is still below the first one
                        while (true) {
                            // Both constants reduce to 1 (0xe01 & 0x2005 and 0x810 ^ 0x811). The
                            // bound limit - 1 keeps chunkMinY + 1 inside the table.
                            if (chunkMinY >= limit - (0xe01 & 0x2005)
                                    || !(TableLookup.values[chunkMinY + (0x810 ^ 0x811)] < noiseRangeY)) {
                                mCurveFlag = scanFlag & 0xd276dfe4;
                                chunkCenterY = noiseRangeY;
                                chunkOffsetZ = chunkMinY;
                                break;
                            }
                            chunkMinY++;
                        }
                
                    } else {
                
                        // 0x571 & 0x6001 = 1. Example: curvex 3.7 with chunkMinX 0 gives floor 3 +
                        // 0 - 1 = 2.
                        chunkMinY = Math.max(chunkMinX, MathUtil.floor(SplineInterpolator.curvex) + chunkMinX - (0x571 & 0x6001));
                        double startValue = TableLookup.values[chunkMinX];
                        chunkCenterY = startValue;
                        chunkOffsetZ = chunkMinY;
                
                        // Only reads the table when the derived index is below the limit.
                        // Otherwise chunkMaxY stays 0.0.
                        if (chunkMinY < limit) {

                            chunkMaxY = TableLookup.values[chunkMinY];
                            chunkOffsetZ = chunkMinY;
                            chunkCenterY = startValue;

                        }
        
                    }

                    // Picks the first state number (0 to 8) from the flag bits. Re-entering this
                    // label re-picks the state from the flag as it stands.
                    selector:
                    while (true) {

                        int chunkCenterZ;
                
                        if ((mCurveFlag & 0x4000000) != 0) {
                            mCurveFlag &= 0xb13bd930;
                            chunkCenterZ = 8;
                        } else if ((mCurveFlag & 0x20000000) != 0) {
                            mCurveFlag &= 0xd368b769;
                            chunkCenterZ = 7;
                        } else if ((mCurveFlag & 0x40000000) != 0) {
                            mCurveFlag &= 0x14cba68e;
                            chunkCenterZ = 6;
                        } else if ((mCurveFlag & 0x10000000) == 0) {
                            mCurveFlag &= 0xaf9cb9db;
                            chunkCenterZ = 5;
                        } else if ((mCurveFlag & 0x10000) != 0) {
                            mCurveFlag &= 0x6396ea31;
                            chunkCenterZ = 4;
                        } else if ((mCurveFlag & 0x00000004) == 0) {
                            // Masking with 0x7fffffff ignores the sign bit. This branch runs when
                            // only bit 31, or no bit at all, is left.
                            if ((mCurveFlag & 0x7fffffff) == 0) {
                                mCurveFlag &= 0x5658ec9d;
                                chunkCenterZ = 2;
                            } else if ((mCurveFlag & 0x00000020) != 0) {
                                if ((mCurveFlag & 0x00000040) == 0) {
                                    mCurveFlag &= 0x8ee17171;
                                    chunkCenterZ = 0;
                                } else {
                                    mCurveFlag &= 0xfcebeffa;
                                    // State 0 is chosen once the offset has reached the table
                                    // limit. Otherwise Mode.SURFACE picks state 3 and any other
                                    // kind picks state 1.
                                    if (chunkOffsetZ >= limit) {
                                        chunkCenterZ = 0;
                                    } else if (SplineInterpolator.kind != Mode.SURFACE) {
                                        chunkCenterZ = 1;
                                    } else {
                                        chunkCenterZ = 3;
                                    }
                                }
                            } else {
                                chunkCenterZ = 1;
                            }
                        } else {
                            chunkCenterZ = 3;
                        }

                        int chunkChunkX;

                        // Each case tests flag bits, clears some with a mask and jumps to another
                        // state. A plain break leaves the switch for the checks after it, and
                        // break states ends the pass with a computed next index.
                        states:
                        while (true) {
                            switch (chunkCenterZ) {
                            case 0:
                                if ((mCurveFlag & 0x4000000) == 0) {
                                    if ((mCurveFlag & 0x00000008) != 0) {
                                        mCurveFlag &= 0x755153be;
                                        chunkCenterZ = 7;
                                        continue;
                                    }

                                    if ((mCurveFlag & 0x00000020) == 0) {
                                        mCurveFlag &= 0x5ccfcb92;
                                        chunkCenterZ = 6;
                                        continue;
                                    }

                                    if ((mCurveFlag & 0x00000004) != 0) {
                                        mCurveFlag &= 0x6f474069;
                                        chunkCenterZ = 5;
                                        continue;
                                    }

                                    if ((mCurveFlag & 0x0020_0000) != 0) {
                                        if ((mCurveFlag & 0x00400000) == 0) {
                                            mCurveFlag &= 0xe9022244;
                                            chunkCenterZ = 3;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x00400000) == 0) {
                                            mCurveFlag &= 0x7efb33e2;
                                            chunkCenterZ = 2;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x00800000) != 0) {
                                            mCurveFlag &= 0x1f8716a5;
                                            chunkCenterZ = 1;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x00000001) != 0) {
                                            mCurveFlag &= 0x2c915df3;
                                            continue selector;
                                        }

                                        mCurveFlag &= 0xfef9e7e1;
                                        // Worked value: 0x53a6 & ~0x53e7 = 0. Resetting chunkMinY
                                        // to 0 lets the check after the switch take chunkMinX as
                                        // the next index.
                                        chunkMinY = 0x53a6 & ~0x53e7;
                                        break;
                                    }
                                    chunkCenterZ = 4;
                                    continue;
                                }
                                chunkCenterZ = 8;
                                continue;
                            case 1:
                                if ((mCurveFlag & 0x00000020) != 0) {
                                    if ((mCurveFlag & 0x00000040) != 0) {
                                        if ((mCurveFlag & 0x00008000) == 0) {
                                            if ((mCurveFlag & 0x00000001) != 0) {
                                                mCurveFlag &= 0xec19bf0c;
                                                chunkCenterZ = 5;
                                                continue;
                                            }
                                            if ((mCurveFlag & 0x7fffffff) != 0) {
                                                if ((mCurveFlag & 0x20000000) != 0) {
                                                    mCurveFlag &= 0xa131acb7;
                                                    chunkCenterZ = 3;
                                                    continue;
                                                }
                                                if ((mCurveFlag & 0x00000008) == 0) {
                                                    if ((mCurveFlag & 0x10000000) == 0) {
                                                        mCurveFlag &= 0xcb4b161;
                                                        chunkCenterZ = 0;
                                                        continue;
                                                    }
                                                    if ((mCurveFlag & 0x00000008) == 0) {
                                                        mCurveFlag &= 0xfae90efe;
                                                        // Only Mode.OCEAN_FLOOR copies chunkMaxY into the
                                                        // centre value before moving to state 3.
                                                        if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                                                            chunkCenterZ = 2;
                                                            continue;
                                                        }
                                                        chunkCenterY = chunkMaxY;
                                                        chunkCenterZ = 3;
                                                        continue;
                                                    }
                                                    continue selector;
                                                }
                                                chunkCenterZ = 2;
                                                continue;
                                            }
                                            chunkCenterZ = 4;
                                            continue;
                                        }
                                        chunkCenterZ = 6;
                                        continue;
                                    }
                                    chunkCenterZ = 7;
                                    continue;
                                }
                                chunkCenterZ = 8;
                                continue;
                            case 2:
                                if ((mCurveFlag & 0x00200000) == 0) {
                                    mCurveFlag &= 0x4ae0e42d;
                                    chunkCenterZ = 8;
                                    continue;
                                }

                                if ((mCurveFlag & 0x00800000) != 0) {
                                    mCurveFlag &= 0x3860f01b;
                                    chunkCenterZ = 7;
                                    continue;
                                }

                                if ((mCurveFlag & 0x00400000) != 0) {
                                    if ((mCurveFlag & 0x00010000) == 0) {
                                        if ((mCurveFlag & 0x00400000) == 0) {
                                            mCurveFlag &= 0xf723c32d;
                                            chunkCenterZ = 4;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x00200000) != 0) {
                                            if ((mCurveFlag & 0x00000008) == 0) {
                                                if ((mCurveFlag & 0x40000000) != 0) {
                                                    mCurveFlag &= 0xece5fbcb;
                                                    chunkCenterZ = 0;
                                                    continue;
                                                }

                                                if ((mCurveFlag & 0x04000000) == 0) {
                                                    mCurveFlag &= 0xfdf76bfa;
                                                    // Midpoint of the two sampled values. Example: 4.8
                                                    // and 5.0 give 4.9.
                                                    chunkCenterY = 0.5 * (chunkMaxY + chunkCenterY);
                                                    chunkCenterZ = 3;
                                                    continue;
                                                }

                                                continue selector;
                                            }
                                            chunkCenterZ = 1;
                                            continue;
                                        }
                                        chunkCenterZ = 3;
                                        continue;
                                    }
                                    chunkCenterZ = 5;
                                    continue;
                                }
                                chunkCenterZ = 6;
                                continue;
                            case 3:
                                if ((mCurveFlag & 0x00200000) == 0) {
                                    mCurveFlag &= 0x395e23f0;
                                    chunkCenterZ = 8;
                                    continue;
                                }

                                if ((mCurveFlag & 0x00000008) == 0) {
                                    if ((mCurveFlag & 0x00200000) == 0) {
                                        mCurveFlag &= 0xef835ac8;
                                        chunkCenterZ = 6;
                                        continue;
                                    }

                                    if ((mCurveFlag & 0x10000000) == 0) {
                                        mCurveFlag &= 0xbc178b6d;
                                        chunkCenterZ = 5;
                                        continue;
                                    }

                                    if ((mCurveFlag & 0x04000000) == 0) {
                                        if ((mCurveFlag & 0x04000000) != 0) {
                                            mCurveFlag &= 0x7512dc56;
                                            chunkCenterZ = 2;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x10000000) == 0) {
                                            mCurveFlag &= 0x8e468557;
                                            chunkCenterZ = 1;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x00000080) == 0) {
                                            mCurveFlag &= 0xfbba3ecc;
                                            chunkCenterZ = 0;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x04000000) != 0) {
                                            mCurveFlag &= 0xfd6a5d2d;
                                            continue selector;
                                        }

                                        mCurveFlag &= 0xb56aaef9;

                                        // Falls to state 4 unless the mode is PARTIAL and
                                        // values[chunkMinX] is below the reference value.
                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                || !(TableLookup.values[chunkMinX] < noiseRangeY)) {
                                            chunkCenterZ = 4;
                                            continue;
                                        }

                                        // 0x1508 ^ 0x1509 = 1. A nonzero chunkMinY makes state 5
                                        // go to state 6 rather than state 7.
                                        chunkMinY = 0x1508 ^ 0x1509;
                                        chunkCenterZ = 5;
                                        continue;
                                    }
                                    chunkCenterZ = 4;
                                    continue;
                                }
                                chunkCenterZ = 7;
                                continue;
                            case 4:
                                if ((mCurveFlag & 0x00010000) != 0) {
                                    mCurveFlag &= 0x9a9f9899;
                                    chunkCenterZ = 8;
                                    continue;
                                }

                                if ((mCurveFlag & 0x00000040) != 0) {
                                    if ((mCurveFlag & 0x00200000) == 0) {
                                        mCurveFlag &= 0x1de2d762;
                                        chunkCenterZ = 6;
                                        continue;
                                    }

                                    if ((mCurveFlag & 0x40000000) == 0) {
                                        if ((mCurveFlag & 0x01000000) == 0) {
                                            if ((mCurveFlag & 0x20000000) == 0) {
                                                if ((mCurveFlag & 0x40000000) != 0) {
                                                    mCurveFlag &= 0x56428cf2;
                                                    chunkCenterZ = 1;
                                                    continue;
                                                }

                                                if ((mCurveFlag & 0x00000001) != 0) {
                                                    mCurveFlag &= 0xc2d36273;
                                                    chunkCenterZ = 0;
                                                    continue;
                                                }

                                                if ((mCurveFlag & 0x00000020) == 0) {
                                                    mCurveFlag &= 0x3951b6d0;
                                                    continue selector;
                                                }

                                                mCurveFlag &= 0xd5fa13e9;
                                                // 0xee4 & ~0x7fe4 = 0, so chunkMinY is reset to 0.
                                                chunkMinY = 0xee4 & ~0x7fe4;
                                                chunkCenterZ = 5;
                                                continue;
                                            }
                                            chunkCenterZ = 2;
                                            continue;
                                        }
                                        chunkCenterZ = 3;
                                        continue;
                                    }
                                    chunkCenterZ = 5;
                                    continue;
                                }
                                chunkCenterZ = 7;
                                continue;
                            case 5:
                                if ((mCurveFlag & 0x40000000) == 0) {
                                    if ((mCurveFlag & 0x04000000) == 0) {
                                        if ((mCurveFlag & 0x00000008) != 0) {
                                            mCurveFlag &= 0x76ef6f5d;
                                            chunkCenterZ = 6;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x00000200) == 0) {
                                            mCurveFlag &= 0x6a73c240;
                                            chunkCenterZ = 4;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x00000001) == 0) {
                                            if ((mCurveFlag & 0x00200000) != 0) {
                                                if ((mCurveFlag & 0x04000000) == 0) {
                                                    if ((mCurveFlag & 0x00000040) != 0) {
                                                        if ((mCurveFlag & 0x00200000) == 0) {
                                                            mCurveFlag &= 0x321924fc;
                                                            continue selector;
                                                        }

                                                        mCurveFlag &= 0xb77c82f4;

                                                        // State 6 is taken for Phase.NONE or a nonzero
                                                        // chunkMinY. Only a zero chunkMinY with a mode set
                                                        // goes on to state 7.
                                                        if (SplineInterpolator.mode == Phase.NONE || chunkMinY != 0) {
                                                            chunkCenterZ = 6;
                                                            continue;
                                                        }

                                                        chunkCenterZ = 7;
                                                        continue;
                                                    }
                                                    chunkCenterZ = 0;
                                                    continue;
                                                }
                                                chunkCenterZ = 1;
                                                continue;
                                            }
                                            chunkCenterZ = 2;
                                            continue;
                                        }
                                        chunkCenterZ = 3;
                                        continue;
                                    }
                                    chunkCenterZ = 7;
                                    continue;
                                }
                                chunkCenterZ = 8;
                                continue;
                            case 6:
                                if ((mCurveFlag & 0x10000000) != 0) {
                                    if ((mCurveFlag & 0x00000004) == 0) {
                                        if ((mCurveFlag & 0x7fffffff) != 0) {
                                            if ((mCurveFlag & 0x10000000) != 0) {
                                                if ((mCurveFlag & 0x00000040) == 0) {
                                                    mCurveFlag &= 0xb7c50960;
                                                    chunkCenterZ = 3;
                                                    continue;
                                                }

                                                if ((mCurveFlag & 0x10000000) != 0) {
                                                    if ((mCurveFlag & 0x00000020) == 0) {
                                                        mCurveFlag &= 0xea60871f;
                                                        chunkCenterZ = 1;
                                                        continue;
                                                    }

                                                    if ((mCurveFlag & 0x00000080) == 0) {
                                                        mCurveFlag &= 0x93557abb;
                                                        chunkCenterZ = 0;
                                                        continue;
                                                    }

                                                    if ((mCurveFlag & 0x10000000) != 0) {
                                                        mCurveFlag &= 0xb874c3ff;
                                                        // Emits the result at the current centre value,
                                                        // spanning from chunkMinX to chunkOffsetZ. It then
                                                        // leaves the switch for the checks below.
                                                        SplineInterpolator.create(task, chunkCenterY, chunkMinX, chunkOffsetZ);
                                                        break;
                                                    }

                                                    continue selector;
                                                }
                                                chunkCenterZ = 2;
                                                continue;
                                            }
                                            chunkCenterZ = 4;
                                            continue;
                                        }
                                        chunkCenterZ = 5;
                                        continue;
                                    }
                                    chunkCenterZ = 7;
                                    continue;
                                }
                                chunkCenterZ = 8;
                                continue;
                            case 7:
                                if ((mCurveFlag & 0x00000008) == 0) {
                                    if ((mCurveFlag & 0x7fffffff) == 0) {
                                        mCurveFlag &= 0x33655467;
                                        chunkCenterZ = 6;
                                        continue;
                                    }

                                    if ((mCurveFlag & 0x00000020) != 0) {
                                        if ((mCurveFlag & 0x04000000) != 0) {
                                            mCurveFlag &= 0xf6102a7d;
                                            chunkCenterZ = 4;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x00000020) == 0) {
                                            mCurveFlag &= 0x9cb2ebb5;
                                            chunkCenterZ = 3;
                                            continue;
                                        }

                                        if ((mCurveFlag & 0x20000000) == 0) {
                                            if ((mCurveFlag & 0x20000000) == 0) {
                                                if ((mCurveFlag & 0x7fffffff) != 0) {
                                                    if ((mCurveFlag & 0x00400000) == 0) {
                                                        mCurveFlag &= 0x15415836;
                                                        continue selector;
                                                    }

                                                    mCurveFlag &= 0xf6e6eef2;

                                                    // Emits a single value at chunkCenterY, with 0.0 as
                                                    // its last argument, and then leaves the switch.
                                                    SplineInterpolator.createSingle(RenderTask.isEnabled(), chunkCenterY, 0.0);
                                                    break;
                                                }
                                                chunkCenterZ = 0;
                                                continue;
                                            }
                                            chunkCenterZ = 1;
                                            continue;
                                        }
                                        chunkCenterZ = 2;
                                        continue;
                                    }
                                    chunkCenterZ = 5;
                                    continue;
                                }
                                chunkCenterZ = 8;
                                continue;
                            default:
                                if ((mCurveFlag & 0x01000000) != 0) {
                                    mCurveFlag &= 0xe6f35887;
                                    chunkCenterZ = 7;
                                    continue;
                                }

                                if ((mCurveFlag & 0x40000000) != 0) {
                                    mCurveFlag &= 0xf44dd29b;
                                    chunkCenterZ = 6;
                                    continue;
                                }

                                if ((mCurveFlag & 0x01000000) != 0) {
                                    mCurveFlag &= 0xd290fb5;
                                    chunkCenterZ = 5;
                                    continue;
                                }

                                if ((mCurveFlag & 0x00000200) == 0) {
                                    mCurveFlag &= 0xbdf38519;
                                    chunkCenterZ = 4;
                                    continue;
                                }

                                if ((mCurveFlag & 0x20000000) != 0) {
                                    mCurveFlag &= 0x79f84d75;
                                    chunkCenterZ = 3;
                                    continue;
                                }

                                if ((mCurveFlag & 0x40000000) != 0) {
                                    mCurveFlag &= 0xca2a0724;
                                    chunkCenterZ = 2;
                                    continue;
                                }

                                if ((mCurveFlag & 0x00000080) == 0) {
                                    mCurveFlag &= 0xda36b70e;
                                    chunkCenterZ = 1;
                                    continue;
                                }

                                if ((mCurveFlag & 0x00000200) == 0) {
                                    mCurveFlag &= 0x3b675eed;
                                    chunkCenterZ = 0;
                                    continue;
                                }

                                if ((mCurveFlag & 0x00008000) != 0) {
                                    mCurveFlag &= 0x647460a7;
                                    continue selector;
                                }

                                mCurveFlag &= 0xd56f42e0;
                                // 0x9c5 & 0x6421 = 1, so the next scan starts one past
                                // chunkOffsetZ.
                                chunkChunkX = chunkOffsetZ + (0x9c5 & 0x6421);
                                break states;
                            }

                            // After a plain break from the switch: with Phase.NONE, the loop is
                            // sent back to the default case.
                            if (SplineInterpolator.mode == Phase.NONE) {
                                chunkCenterZ = 8;
                                continue;
                            }
                            chunkChunkX = chunkMinX + 1;
                            // Ends this pass only when chunkMinY is 0, taking chunkMinX + 1 as the
                            // next index. Otherwise the default case runs again.
                            if (chunkMinY == 0) {
                                break;
                            }
                            chunkCenterZ = 8;
                        }

                        // Clears more flag bits before the bound check. Without 0x400000 and
                        // 0x800000, later outer checks end the method.
                        mCurveFlag &= 0xf6ed2ef1;
                        chunkMinX = chunkChunkX;
                        // 0x401 ^ 0x400 = 1. Scanning goes on while the next start is at most
                        // limit - 1. Past that, control goes back to the outer check.
                        if (chunkChunkX <= limit - (0x401 ^ 0x400)) {
                            break;
                        }
                        mMiddleFluctuation = 1;
                        continue outer;
                    }
                }
            }
            // Reached when bit 0x400000 is clear. The outer check either clears more bits and
            // loops or returns.
            mMiddleFluctuation = 1;
        }
    }
}
