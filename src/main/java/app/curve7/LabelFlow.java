/*
 * Holds two static tables of PathGenerator arrays, built once when the class is initialized, and
 * an instance method that walks TableLookup.values in segments and passes a level for each segment
 * to SplineInterpolator. tablesByKind maps a LoadState to an int-keyed map from level to generator
 * array; allRecords is one more map of that int-keyed shape with no state attached. toIntKeyed
 * turns the Guava ImmutableMaps written below into fastutil maps. interpolate reads neither table
 * and works only from static state in SplineInterpolator, TableLookup and RenderTask. It reads the
 * buffer limit and the threshold once per call and the rest again on every pass.
 */
package app.curve7;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.Map;

import app.curve.Facing;

import app.curve3.PathGenerator;
import app.curve3.Category;

import app.curve4.ProbabilitySampler;

import app.search.WeightedSpawner;

import app3.Tag;
import app.search2.ChunkGenerator;
import app10.Breeder;

import app.curve11.Clock4;

import app.curve13.WeightedSampler;

import app.aim.PopulationOptimizer;
import app.curve14.Defaults;

import app.curve18.Action;

import app6.Cursor;
import app6.Flag;
import app.curve20.Gated;

import app.render6.Gate;

import app7.curve21.LoadState;
import app.curve21.SearchConfig;

import app.exchange.ItemExchange;
import core.shared.common.types.Mode;
import core.shared.common.types.Phase;
import core.shared.common.math.MathUtil;
import core.shared.common.Profiler;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;

/**
 * Has no instance fields: an instance serves only as the receiver of interpolate and as the object
 * handed to SplineInterpolator.create, while both tables are static and shared by all callers.
 * Because the tables sit in public static final fields, final fixes only the map references, not
 * the map entries or the slots of the generator arrays.
 */
public class LabelFlow {
    private static String[] sectionNames;

    // Entries for each load state, keyed by level (1 to 5).
    public static final Map<LoadState, Int2ObjectMap<PathGenerator[]>> tablesByKind;

    // Entries tied to no load state, for levels 1 and 2.
    public static final Int2ObjectMap<PathGenerator[]> allRecords;

    static {
        // tablesByKind is whatever Clock4.populate returns when given a new HashMap from
        // Maps.newHashMap and this lambda. The lambda does nothing but call put on the map it is
        // given, once for each of the thirteen states STATE_1 to STATE_13, with no state repeated,
        // so no put replaces an earlier one. All of this runs during class initialization: if a
        // generator constructor, an ImmutableMap call or populate throws, initialization fails
        // with ExceptionInInitializerError and later uses of LabelFlow throw NoClassDefFoundError.
        tablesByKind = Clock4.populate(Maps.newHashMap(), map -> {
            // STATE_1's level keys are constant int expressions that evaluate in order to 1
            // through 5, for example 0x80d & 0xe1 is 1, 0x2403 & 0x5107 is 3 and 0x4615 & 0x16d is
            // 5. The four level-1 ProbabilitySampler entries all end in an argument that evaluates
            // to 2 (0x5e26 & 0x21c2, 0xa7 & 0x4b42, 0x2021 ^ 0x2023, 0x823 & 0x61a). Level 4's six
            // WeightedSampler entries, ACTION_1 to ACTION_6, take second arguments of 100, 160,
            // 140, 120, 280 and 7, and each takes 15 as its last argument.
            map.put(
                    LoadState.STATE_1,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x80d & 0xe1,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_1, 20, 16, 0x5e26 & 0x21c2),
                                            new ProbabilitySampler(Defaults.DEFAULT_2, 26, 16, 0xa7 & 0x4b42),
                                            new ProbabilitySampler(Defaults.DEFAULT_3, 22, 16, 0x2021 ^ 0x2023),
                                            new ProbabilitySampler(Defaults.DEFAULT_4, 15, 16, 0x823 & 0x61a),
                                            new SearchConfig(Defaults.DEFAULT_5, 0x2c15 & 0x5001, 6, 16, 0x2130 ^ 0x2131)
                                    },
                                    0x220 ^ 0x222,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Flag.FLAG_1, 6, 12, 10),
                                            new SearchConfig(Defaults.DEFAULT_6, 0x105 & 0x20b, 0x110 ^ 0x114, 0x201b ^ 0x201e),
                                            new SearchConfig(Defaults.DEFAULT_7, 0x2910 ^ 0x2911, 0x203 ^ 0x207, 16, 0x205 & 0x1485)
                                    },
                                    0x2403 & 0x5107,
                                    new PathGenerator[]{
                                            new SearchConfig(Defaults.DEFAULT_8, 0x4c3 & 0x1227, 18, 10),
                                            new ProbabilitySampler(Flag.FLAG_2, 0xc04 & 0x4244, 12, 20)
                                    },
                                    0x508 ^ 0x50c,
                                    new PathGenerator[]{
                                            new SearchConfig(Flag.FLAG_3, 0x600c ^ 0x600d, 0xffff8222 ^ 0xffff8223, 12, 15),
                                            new WeightedSampler(Action.ACTION_1, 100, 15),
                                            new WeightedSampler(Action.ACTION_2, 0x687d ^ 0x68dd, 15),
                                            new WeightedSampler(Action.ACTION_3, 0x2085 ^ 0x2009, 15),
                                            new WeightedSampler(Action.ACTION_4, 120, 15),
                                            new WeightedSampler(Action.ACTION_5, 0xa7c ^ 0xb64, 15),
                                            new WeightedSampler(Action.ACTION_6, 7, 15)
                                    },
                                    0x4615 & 0x16d,
                                    new PathGenerator[]{
                                            new SearchConfig(Defaults.DEFAULT_9, 0x2902 ^ 0x2901, 0x49 ^ 0x4a, 30),
                                            new SearchConfig(Defaults.DEFAULT_10, 0xffffc40a ^ 0xffffc40e, 0x121b & 0x423, 30)
                                    }
                            )
                    )
            );
            // Literals such as 0xffffa001 are negative ints, but XOR of two literals that agree in
            // their upper bits cancels those bits, so 0xffffa001 ^ 0xffffa002 is 3, and 0x1010 ^
            // 0x1011, this state's first key, is 1. The Gated entry at level 5 gets a map from an
            // untyped ImmutableMap.builder() with seven distinct Tag keys whose values repeat:
            // TAG_2 and TAG_3 both give DEFAULT_23, and TAG_4 and TAG_5 both give DEFAULT_24.
            // build() accepts this because only keys must be unique. DEFAULT_13 and DEFAULT_16
            // each appear both inside an ItemExchange and as a ProbabilitySampler's first
            // argument.
            map.put(
                    LoadState.STATE_2,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x1010 ^ 0x1011,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_11, 20, 16, 0x5202 & 0x8ce),
                                            new ProbabilitySampler(Defaults.DEFAULT_12, 10, 16, 0x4002 & 0x3012),
                                            new ItemExchange(Defaults.DEFAULT_13, 6, Defaults.DEFAULT_14, 6, 16, 3 & 0x5321),
                                            new SearchConfig(Defaults.DEFAULT_15, 0xffffa001 ^ 0xffffa002, 0x881 & 0x432d, 16, 0x2601 ^ 0x2600)
                                    },
                                    0x2004 ^ 0x2006,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_13, 15, 16, 10),
                                            new ItemExchange(Defaults.DEFAULT_16, 6, Defaults.DEFAULT_17, 6, 16, 0x2205 & 0x4885),
                                            new SearchConfig(Defaults.DEFAULT_18, 0x2037 & 0xc2, 0x230d & 0x1431, 0x4e45 & 0x2027)
                                    },
                                    0x187 & 0x1a5b,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_16, 13, 16, 20),
                                            new PopulationOptimizer(Defaults.DEFAULT_19, 0x4a ^ 0x49, 0xffffc501 ^ 0xffffc502, 10, 0.2F)
                                    },
                                    0x2040 ^ 0x2044,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_20, 6, 12, 30)
                                    },
                                    0x9f & 0x7105,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_21, 0x404 & 0x44, 12, 30),
                                            new Gated(0x4031 ^ 0x4030, 12, 30, ImmutableMap.builder().put(Tag.TAG_1, Defaults.DEFAULT_22).put(Tag.TAG_2, Defaults.DEFAULT_23).put(Tag.TAG_3, Defaults.DEFAULT_23).put(Tag.TAG_4, Defaults.DEFAULT_24).put(Tag.TAG_5, Defaults.DEFAULT_24).put(Tag.TAG_6, Defaults.DEFAULT_25).put(Tag.TAG_7, Defaults.DEFAULT_26).build())
                                    }
                            )
                    )
            );
            // STATE_3 carries the longest lists, and its constants recur in other tables. The Flag
            // constants sampled at level 1, FLAG_4 to FLAG_7, come back at level 2 inside
            // SearchConfig entries. The sixteen Defaults constants sampled at levels 2 to 4,
            // DEFAULT_28 to DEFAULT_43, each reappear as a SearchConfig argument in allRecords'
            // level-1 list. The level-4 SearchConfig run, DEFAULT_44 to DEFAULT_59, recurs in
            // STATE_6 level 4 in the three-integer form. Those are separate arrays holding
            // separate objects, so editing one list leaves the others as they were. Here 0x9c4 &
            // 0x1004 is 4 and 0 ^ 5 is 5.
            map.put(
                    LoadState.STATE_3,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x801 ^ 0x800,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Flag.FLAG_4, 18, 16, 0x1245 ^ 0x1247),
                                            new ProbabilitySampler(Flag.FLAG_5, 18, 16, 0x2060 ^ 0x2062),
                                            new ProbabilitySampler(Flag.FLAG_6, 18, 16, 0x318a & 0xa22),
                                            new ProbabilitySampler(Flag.FLAG_7, 18, 16, 0x188a & 0x52),
                                            new SearchConfig(Defaults.DEFAULT_27, 6 & 0x20ab, 0x88b & 0x11, 0x28e1 & 0x413)
                                    },
                                    0x2282 & 0x4003,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_28, 12, 16, 10),
                                            new ProbabilitySampler(Defaults.DEFAULT_29, 12, 16, 10),
                                            new ProbabilitySampler(Defaults.DEFAULT_30, 12, 16, 10),
                                            new ProbabilitySampler(Defaults.DEFAULT_31, 12, 16, 10),
                                            new ProbabilitySampler(Defaults.DEFAULT_32, 12, 16, 10),
                                            new SearchConfig(Flag.FLAG_4, 0x2010 ^ 0x2011, 0x861 & 0x4403, 16, 0x200d & 0x4497),
                                            new SearchConfig(Flag.FLAG_8, 0x511 & 0x60af, 0x5105 & 0x2003, 16, 0x4c05 & 0x32e7),
                                            new SearchConfig(Flag.FLAG_9, 0x3b03 & 0x45, 0x1043 & 0x625, 16, 0x200c ^ 0x2009),
                                            new SearchConfig(Flag.FLAG_10, 0xffffb200 ^ 0xffffb201, 0x1002 ^ 0x1003, 16, 0x2160 ^ 0x2165),
                                            new SearchConfig(Flag.FLAG_11, 0x229 ^ 0x228, 0xc5 & 0x419, 16, 0x285 & 0xc2d),
                                            new SearchConfig(Flag.FLAG_12, 0x11c0 ^ 0x11c1, 0x2890 ^ 0x2891, 16, 0x2247 & 0x480d),
                                            new SearchConfig(Flag.FLAG_13, 0x4c20 ^ 0x4c21, 0x4448 ^ 0x4449, 16, 0xa47 & 0x59d),
                                            new SearchConfig(Flag.FLAG_7, 0xffff9022 ^ 0xffff9023, 0x3101 & 0x73, 16, 0x3083 ^ 0x3086),
                                            new SearchConfig(Flag.FLAG_14, 0xffffa028 ^ 0xffffa029, 0x681 & 0x811, 16, 0xcc ^ 0xc9),
                                            new SearchConfig(Flag.FLAG_15, 0x3069 & 0x13, 0x1010 ^ 0x1011, 16, 0x1045 & 0x249f),
                                            new SearchConfig(Flag.FLAG_16, 0x1414 ^ 0x1415, 0xffff804a ^ 0xffff804b, 16, 0x207 & 0x24c5),
                                            new SearchConfig(Flag.FLAG_17, 0xa6 ^ 0xa7, 0x1400 ^ 0x1401, 16, 0x2943 ^ 0x2946),
                                            new SearchConfig(Flag.FLAG_5, 0xa29 & 0x7007, 0xffffc420 ^ 0xffffc421, 16, 0xffff8808 ^ 0xffff880d),
                                            new SearchConfig(Flag.FLAG_18, 0xffffc000 ^ 0xffffc001, 0x1020 ^ 0x1021, 16, 0xc03 ^ 0xc06),
                                            new SearchConfig(Flag.FLAG_19, 0x1100 ^ 0x1101, 0x201a ^ 0x201b, 16, 0xa0d & 0x177),
                                            new SearchConfig(Flag.FLAG_6, 0x688 ^ 0x689, 0x1021 & 0x68d, 16, 0x30f & 0x485),
                                            new SearchConfig(Flag.FLAG_20, 0x60 ^ 0x61, 0x254 ^ 0x250, 16, 0x4061 ^ 0x4064),
                                            new SearchConfig(Flag.FLAG_21, 0x1a80 ^ 0x1a81, 0x3045 ^ 0x3041, 16, 0xffff8807 ^ 0xffff8802),
                                            new SearchConfig(Flag.FLAG_22, 0x44e1 & 0x1009, 0x1064 & 0xd0e, 16, 0x6027 & 0x915),
                                            new SearchConfig(Flag.FLAG_23, 0x4023 ^ 0x4022, 0x4014 & 0x2c25, 16, 0x1862 ^ 0x1867),
                                            new SearchConfig(Flag.FLAG_24, 0x21a ^ 0x21b, 0xffff808b ^ 0xffff808f, 16, 0x114f & 0x6005),
                                            new SearchConfig(Flag.FLAG_25, 0x4085 & 0x1069, 0x2016 & 0x4024, 16, 0x1a ^ 0x1f),
                                            new SearchConfig(Flag.FLAG_26, 0x462 ^ 0x463, 0x2134 & 0x1007, 16, 0x85 & 0x27),
                                            new SearchConfig(Flag.FLAG_27, 0x5013 & 0x381, 0x6294 & 0x1005, 16, 0x957 & 0x2d),
                                            new SearchConfig(Flag.FLAG_28, 0x2815 & 0x11c3, 0x404 ^ 0x400, 16, 0xa01 ^ 0xa04),
                                            new SearchConfig(Flag.FLAG_29, 1 & 0x4e81, 0x3404 & 0x214, 16, 0x5655 & 0xd),
                                            new SearchConfig(Flag.FLAG_30, 0x8b ^ 0x8a, 0x4013 ^ 0x4017, 16, 0x5947 & 0x495),
                                            new SearchConfig(Flag.FLAG_31, 0x91 & 0x60d, 0x7445 & 0xbc, 16, 0x57 ^ 0x52),
                                            new SearchConfig(Flag.FLAG_32, 0x2481 & 0x61, 0xffffa002 ^ 0xffffa006, 16, 0x430d & 0x445),
                                            new SearchConfig(Flag.FLAG_33, 0xffff8610 ^ 0xffff8611, 0x22c6 & 0x515, 16, 0xe0d & 0x15),
                                            new SearchConfig(Flag.FLAG_34, 0xffffd001 ^ 0xffffd000, 0xffffc242 ^ 0xffffc246, 16, 0xffff9028 ^ 0xffff902d),
                                            new SearchConfig(Flag.FLAG_35, 0x4890 ^ 0x4891, 0x65 & 0x28c, 16, 0x1449 ^ 0x144c)
                                    },
                                    0xffffa001 ^ 0xffffa002,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_33, 12, 16, 20),
                                            new ProbabilitySampler(Defaults.DEFAULT_34, 12, 16, 20),
                                            new ProbabilitySampler(Defaults.DEFAULT_35, 12, 16, 20),
                                            new ProbabilitySampler(Defaults.DEFAULT_36, 12, 16, 20),
                                            new ProbabilitySampler(Defaults.DEFAULT_37, 12, 16, 20),
                                            new SearchConfig(Flag.FLAG_36, 0x6080 ^ 0x6083, 0x852 ^ 0x853, 12, 10),
                                            new SearchConfig(Flag.FLAG_37, 0xffff8813 ^ 0xffff8810, 0x23 & 0xa01, 12, 10),
                                            new SearchConfig(Flag.FLAG_38, 0x1463 & 0xb, 9 & 0x253, 12, 10),
                                            new SearchConfig(Flag.FLAG_39, 0x2401 ^ 0x2402, 0x2c1 & 0xc09, 12, 10),
                                            new SearchConfig(Flag.FLAG_40, 0x2093 ^ 0x2090, 0x208 ^ 0x209, 12, 10),
                                            new SearchConfig(Flag.FLAG_41, 0xf43 & 0x500b, 0x215 ^ 0x214, 12, 10),
                                            new SearchConfig(Flag.FLAG_42, 0x2430 ^ 0x2433, 0xffff8013 ^ 0xffff8012, 12, 10),
                                            new SearchConfig(Flag.FLAG_43, 0x205 ^ 0x206, 0x2188 ^ 0x2189, 12, 10),
                                            new SearchConfig(Flag.FLAG_44, 0x1106 ^ 0x1105, 0x2499 & 0x23, 12, 10),
                                            new SearchConfig(Flag.FLAG_45, 0x94f & 0x1013, 0xffff8484 ^ 0xffff8485, 12, 10),
                                            new SearchConfig(Flag.FLAG_46, 0x100c ^ 0x100f, 0xa21 ^ 0xa20, 12, 10),
                                            new SearchConfig(Flag.FLAG_47, 0x1012 ^ 0x1011, 0x820 ^ 0x821, 12, 10),
                                            new SearchConfig(Flag.FLAG_48, 0x480 ^ 0x483, 0x61 & 0x3d01, 12, 10),
                                            new SearchConfig(Flag.FLAG_49, 0xb03 & 0x4047, 0x4159 & 0x601, 12, 10),
                                            new SearchConfig(Flag.FLAG_50, 0x420b ^ 0x4208, 0x2003 & 0xa21, 12, 10),
                                            new SearchConfig(Flag.FLAG_51, 0x4201 ^ 0x4202, 0x75 & 0x330b, 12, 10)
                                    },
                                    0x9c4 & 0x1004,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_38, 12, 16, 30),
                                            new ProbabilitySampler(Defaults.DEFAULT_39, 12, 16, 30),
                                            new ProbabilitySampler(Defaults.DEFAULT_40, 12, 16, 30),
                                            new ProbabilitySampler(Defaults.DEFAULT_41, 12, 16, 30),
                                            new ProbabilitySampler(Defaults.DEFAULT_42, 12, 16, 30),
                                            new ProbabilitySampler(Defaults.DEFAULT_43, 12, 16, 30),
                                            new SearchConfig(Defaults.DEFAULT_44, 0x6300 ^ 0x6303, 0x1c10 ^ 0x1c11, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_45, 0xffff8149 ^ 0xffff814a, 0x11 & 0x4281, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_46, 0x5043 & 0x183, 0x4020 ^ 0x4021, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_47, 0x2109 ^ 0x210a, 0x4531 & 0x1085, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_48, 0x600b & 0x643, 0x286 ^ 0x287, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_49, 0x6113 & 0x6b, 0x83 & 0x779, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_50, 0x4890 ^ 0x4893, 0x2321 & 0x180d, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_51, 0x6405 ^ 0x6406, 0x4490 ^ 0x4491, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_52, 0xffff8302 ^ 0xffff8301, 0x1c11 & 0x20e5, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_53, 0xffff9004 ^ 0xffff9007, 0x2a40 ^ 0x2a41, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_54, 0x2103 & 0x13, 0x4a01 ^ 0x4a00, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_55, 0xffff8010 ^ 0xffff8013, 0x3061 & 0x4b01, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_56, 0xffff900a ^ 0xffff9009, 1 & 0x413, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_57, 0xe43 & 0x202b, 0x8c8 ^ 0x8c9, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_58, 0x3003 & 0x40b, 0x2201 & 0xc5, 12, 15),
                                            new SearchConfig(Defaults.DEFAULT_59, 0x200a ^ 0x2009, 0x2501 & 0x5021, 12, 15)
                                    },
                                    0 ^ 5,
                                    new PathGenerator[]{
                                            new SearchConfig(Defaults.DEFAULT_60, 0x200a ^ 0x2008, 0x308 ^ 0x30b, 30)
                                    }
                            )
                    )
            );
            // Keys again evaluate to 1 through 5, for example 0x331 & 0x140b is 1 and 0x200d &
            // 0x5807 is 5. Several Defaults constants appear at two levels in different generator
            // kinds. DEFAULT_62 is in a SearchConfig at level 1 and a WeightedSpawner at level 5,
            // and DEFAULT_63 is in an ItemExchange at level 1 and a ProbabilitySampler at level 2.
            // DEFAULT_64 is in a SearchConfig at level 2 and a PopulationOptimizer at level 4, and
            // DEFAULT_65 is in a SearchConfig at level 3 and a PopulationOptimizer at level 5. The
            // WeightedSpawner takes two Defaults constants and five integers.
            map.put(
                    LoadState.STATE_4,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x331 & 0x140b,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_61, 32, 16, 0x413 & 0x1046),
                                            new SearchConfig(Defaults.DEFAULT_62, 0x2004 ^ 0x2005, 16, 0x2008 ^ 0x2009),
                                            new ItemExchange(Flag.FLAG_52, 10, Defaults.DEFAULT_63, 10, 12, 0xffff8004 ^ 0xffff8005)
                                    },
                                    0x1161 ^ 0x1163,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_63, 26, 12, 10),
                                            new SearchConfig(Defaults.DEFAULT_64, 0x43 ^ 0x41, 0x1005 & 0x2e1, 0x2425 & 0x10d)
                                    },
                                    0x488b & 0x1043,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_11, 14, 16, 20),
                                            new SearchConfig(Defaults.DEFAULT_65, 0x24b & 0x1403, 0x1401 & 0x4805, 10)
                                    },
                                    0x1005 & 0x85e,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_66, 24, 16, 30),
                                            new PopulationOptimizer(Defaults.DEFAULT_64, 0x8c2 & 0x20e, 0x1012 ^ 0x1011, 15)
                                    },
                                    0x200d & 0x5807,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_67, 8, 12, 30),
                                            new PopulationOptimizer(Defaults.DEFAULT_65, 0x584 ^ 0x587, 0x1bab & 0x4003, 15),
                                            new WeightedSpawner(Defaults.DEFAULT_62, 0x4985 & 0x20d, Defaults.DEFAULT_68, 0xd4d & 0x5015, 0x348f & 0x232, 12, 30)
                                    }
                            )
                    )
            );
            // STATE_5 is built with ImmutableMap.builder rather than ImmutableMap.of, and the
            // explicit <Integer, PathGenerator[]> type arguments are required here. A builder()
            // call at the head of a method chain gets no target type, so without them build()
            // would yield ImmutableMap<Object, Object>, which toIntKeyed does not accept. build()
            // rejects a repeated key just as of() does. The ChunkGenerator argument rises with the
            // level: 0x4403 ^ 0x4402 is 1 at level 1, 0x1495 & 0x67 is 5 at level 2, then 10 and
            // 15. Level 5 has only a SearchConfig.
            map.put(
                    LoadState.STATE_5,
                    toIntKeyed(
                            ImmutableMap.<Integer, PathGenerator[]>builder().put(
                                    0x2c04 ^ 0x2c05,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_69, 24, 16, 0x208c ^ 0x208e),
                                            new ChunkGenerator(0x4403 ^ 0x4402),
                                            new SearchConfig(Flag.FLAG_53, 9, 0x280 ^ 0x281, 12, 0x7461 & 0xa01)
                                    }
                            ).put(
                                    0xa & 0x4493,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_70, 0x40a0 ^ 0x40a4, 12, 10),
                                            new ChunkGenerator(0x1495 & 0x67),
                                            new SearchConfig(Defaults.DEFAULT_71, 0x5d2b & 1, 0x1205 ^ 0x1204, 0x86d & 0x3185)
                                    }
                            ).put(
                                    0xffffa842 ^ 0xffffa841,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_72, 0x261d & 5, 12, 20),
                                            new ChunkGenerator(10),
                                            new SearchConfig(Defaults.DEFAULT_73, 0x91 & 0x10d, 0x6005 & 0x1cdc, 10)
                                    }
                            ).put(
                                    0x901 ^ 0x905,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_74, 0x402a & 0x612, 12, 30),
                                            new ChunkGenerator(15),
                                            new SearchConfig(Defaults.DEFAULT_75, 0xb05 & 0x1487, 0x2385 & 0x1801, 15),
                                            new SearchConfig(Defaults.DEFAULT_76, 0x414 & 0x2144, 0x6000 ^ 0x6001, 15)
                                    }
                            ).put(
                                    0x5005 & 0x226d,
                                    new PathGenerator[]{
                                            new SearchConfig(Defaults.DEFAULT_77, 20, 0xd01 & 0x1247, 30)
                                    }
                            ).build()
                    )
            );
            // STATE_6's level-1 sampler is ProbabilitySampler(DEFAULT_69, 24, 16, 2), with the
            // same arguments as STATE_5's level-1 sampler, since 0x1085 ^ 0x1087 and 0x208c ^
            // 0x208e are both 2. Even so, new creates a distinct object for each table. Levels 2
            // and 3 pair a sampler with a Gate that takes a Category and a Facing constant; Gate's
            // last argument is 0x1046 ^ 0x1043, which is 5, at level 2 and 10 at level 3. Level 4
            // holds seventeen SearchConfig entries, DEFAULT_80 followed by DEFAULT_44 to
            // DEFAULT_59, each ending in 15.
            map.put(
                    LoadState.STATE_6,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x40a1 ^ 0x40a0,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_69, 24, 16, 0x1085 ^ 0x1087),
                                            new SearchConfig(Defaults.DEFAULT_78, 7, 0x247 & 0x931, 0xe43 & 0x3011)
                                    },
                                    0x20d6 & 0x423,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_79, 11, 16, 10),
                                            new Gate(13, Category.CATEGORY_1, Facing.FACING_1, 12, 0x1046 ^ 0x1043)
                                    },
                                    0x2000 ^ 0x2003,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_76, 0x9c1 & 0x2423, 12, 20),
                                            new Gate(14, Category.CATEGORY_2, Facing.FACING_2, 12, 10)
                                    },
                                    0x42 ^ 0x46,
                                    new PathGenerator[]{
                                            new SearchConfig(Defaults.DEFAULT_80, 7, 0x4801 & 0x30c9, 15),
                                            new SearchConfig(Defaults.DEFAULT_44, 0x4004 ^ 0x4007, 0xa11 & 0x6003, 15),
                                            new SearchConfig(Defaults.DEFAULT_45, 0x14c7 & 0x2023, 0x4406 ^ 0x4407, 15),
                                            new SearchConfig(Defaults.DEFAULT_46, 0xd40 ^ 0xd43, 0x5809 & 0x433, 15),
                                            new SearchConfig(Defaults.DEFAULT_47, 0xffff8190 ^ 0xffff8193, 0x454 ^ 0x455, 15),
                                            new SearchConfig(Defaults.DEFAULT_48, 0x408b & 0x637, 0x3205 & 0xc01, 15),
                                            new SearchConfig(Defaults.DEFAULT_49, 0x83 ^ 0x80, 0x1001 & 0x2243, 15),
                                            new SearchConfig(Defaults.DEFAULT_50, 0xffff844a ^ 0xffff8449, 0xe08 ^ 0xe09, 15),
                                            new SearchConfig(Defaults.DEFAULT_51, 0xffffc016 ^ 0xffffc015, 0x2101 & 0x4291, 15),
                                            new SearchConfig(Defaults.DEFAULT_52, 0x2108 ^ 0x210b, 0xffff8068 ^ 0xffff8069, 15),
                                            new SearchConfig(Defaults.DEFAULT_53, 0x406 ^ 0x405, 0x8bb & 0x1241, 15),
                                            new SearchConfig(Defaults.DEFAULT_54, 0x404 ^ 0x407, 0xffff8700 ^ 0xffff8701, 15),
                                            new SearchConfig(Defaults.DEFAULT_55, 0x2803 & 0x4317, 0x2491 & 0x1021, 15),
                                            new SearchConfig(Defaults.DEFAULT_56, 0x1a43 & 7, 0x880 ^ 0x881, 15),
                                            new SearchConfig(Defaults.DEFAULT_57, 0x84f & 0x20a3, 0x2230 ^ 0x2231, 15),
                                            new SearchConfig(Defaults.DEFAULT_58, 0x2207 ^ 0x2204, 0x4800 ^ 0x4801, 15),
                                            new SearchConfig(Defaults.DEFAULT_59, 0x440b & 0x22c7, 0xb1 & 0x2005, 15)
                                    },
                                    0xffff9021 ^ 0xffff9024,
                                    new PathGenerator[]{
                                            new SearchConfig(Defaults.DEFAULT_81, 8, 0x1217 & 0x4841, 30)
                                    }
                            )
                    )
            );
            // STATE_7 keeps a simple shape: each level pairs one or two ProbabilitySampler entries
            // with a single SearchConfig. Only level 3 uses a Flag constant (FLAG_54) and the
            // four-integer SearchConfig form; the other levels take three integers. Level 1's
            // sampler ends in 0x984 ^ 0x986, which is 2, matching the level-1 samplers of STATE_1.
            map.put(
                    LoadState.STATE_7,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x41c5 & 0x1821,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_82, 32, 16, 0x984 ^ 0x986),
                                            new SearchConfig(Defaults.DEFAULT_83, 0x89 & 0x2801, 0xffff8920 ^ 0xffff8922, 0xca ^ 0xcb)
                                    },
                                    0x2012 & 0x4826,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_84, 0x1147 & 0x88b, 12, 10),
                                            new SearchConfig(Defaults.DEFAULT_85, 0x808 ^ 0x809, 0x1045 ^ 0x1044, 0x405 ^ 0x400)
                                    },
                                    0x1102 ^ 0x1101,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_86, 0xb & 0x4822, 12, 20),
                                            new SearchConfig(Flag.FLAG_54, 0x2017 & 0x1804, 0x663 & 0x2015, 12, 10)
                                    },
                                    0x46 ^ 0x42,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_87, 0x482e & 0x1144, 12, 30),
                                            new ProbabilitySampler(Defaults.DEFAULT_88, 9, 12, 30),
                                            new SearchConfig(Defaults.DEFAULT_89, 0xffffa441 ^ 0xffffa444, 0x1077 & 0x201, 15)
                                    },
                                    0x4605 & 0x38d7,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_90, 22, 12, 30),
                                            new SearchConfig(Defaults.DEFAULT_91, 0x5203 & 0x8b, 0x849 & 0x5003, 30)
                                    }
                            )
                    )
            );
            // STATE_8 wraps its SearchConfig subjects in Cursor objects and passes a trailing
            // 0.2F. Its six arguments select a different SearchConfig constructor from the
            // Defaults and Flag forms above, chosen by the count and static types of the
            // arguments. Each new Cursor is its own object, so DEFAULT_97 wrapped here, in STATE_9
            // and in STATE_10 gives three unrelated Cursor instances. Levels 4 and 5 contain only
            // PopulationOptimizer entries, two each, all ending in 0.2F.
            map.put(
                    LoadState.STATE_8,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x6625 & 0x909,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_12, 15, 16, 0x23a & 0x5c47),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_92), 7, 0x14c1 & 0x2911, 12, 0x2021 & 0x4681, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_93), 0xffff8009 ^ 0xffff800d, 0x4080 ^ 0x4081, 12, 0x102 ^ 0x103, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_94), 0x516 ^ 0x513, 0x4901 & 0x169f, 12, 0x40c2 ^ 0x40c3, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_95), 9, 0x2200 ^ 0x2201, 12, 0x2080 ^ 0x2081, 0.2F)
                                    },
                                    0x2c05 ^ 0x2c07,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_96, 0x111 ^ 0x115, 12, 10),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_97), 36, 0xb01 ^ 0xb00, 12, 0xffff8416 ^ 0xffff8413, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_98), 0x50 ^ 0x51, 0x480 ^ 0x481, 12, 0x1195 & 0x4605, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_99), 0x60bb & 0x103, 0x1011 & 0x4105, 12, 0x4805 & 0x85, 0.2F)
                                    },
                                    0xffff800c ^ 0xffff800f,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_100, 0x41 ^ 0x40, 12, 20),
                                            new ProbabilitySampler(Defaults.DEFAULT_101, 0x1011 & 0xa49, 12, 20),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_102), 0x425 ^ 0x424, 0x22 ^ 0x23, 12, 10, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_103), 0xffff8092 ^ 0xffff8096, 0x40d & 0x60c3, 12, 10, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_104), 0x4037 & 0xf0d, 6 ^ 7, 12, 10, 0.2F)
                                    },
                                    0xffff9182 ^ 0xffff9186,
                                    new PathGenerator[]{
                                            new PopulationOptimizer(Defaults.DEFAULT_105, 14, 0x150b & 0x883, 15, 0.2F),
                                            new PopulationOptimizer(Defaults.DEFAULT_106, 8, 0x5c2 ^ 0x5c1, 15, 0.2F)
                                    },
                                    0x4101 ^ 0x4104,
                                    new PathGenerator[]{
                                            new PopulationOptimizer(Defaults.DEFAULT_107, 8, 0x60c7 & 0x152b, 30, 0.2F),
                                            new PopulationOptimizer(Defaults.DEFAULT_108, 16, 0x250b & 0x1a33, 30, 0.2F)
                                    }
                            )
                    )
            );
            // STATE_9 repeats STATE_8's level-2 opening: a sampler on DEFAULT_96, then a
            // Cursor-wrapped DEFAULT_97 SearchConfig with 36 as its second argument. Its other
            // levels are shorter: level 3 holds one ProbabilitySampler on DEFAULT_63, and level 5
            // holds one PopulationOptimizer. PopulationOptimizer appears with three integers at
            // level 1 and with three integers plus 0.2F at levels 4 and 5. Keys evaluate to 1
            // through 5, for example 0x4822 & 3 is 2 and 0x186d & 0x617 is 5.
            map.put(
                    LoadState.STATE_9,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x6001 & 0x40f,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_12, 15, 16, 0x1ec2 & 0xa),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_109), 0x4119 ^ 0x411a, 0xffff8c08 ^ 0xffff8c09, 12, 0x1121 ^ 0x1120, 0.2F),
                                            new PopulationOptimizer(Defaults.DEFAULT_110, 0x22 & 0x139a, 0x3183 & 0xb, 0x6000 ^ 0x6001)
                                    },
                                    0x4822 & 3,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_96, 0xa47 & 0x1004, 12, 10),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_97), 36, 0x2308 ^ 0x2309, 12, 0xa7 ^ 0xa2, 0.2F)
                                    },
                                    0x15f7 & 0xa0b,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_63, 24, 12, 20)
                                    },
                                    0x294 & 0x2144,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_101, 0x4209 & 0x893, 12, 30),
                                            new PopulationOptimizer(Defaults.DEFAULT_111, 12, 0xe ^ 0xd, 15, 0.2F)
                                    },
                                    0x186d & 0x617,
                                    new PathGenerator[]{
                                            new PopulationOptimizer(Defaults.DEFAULT_112, 8, 0x1606 ^ 0x1605, 30, 0.2F)
                                    }
                            )
                    )
            );
            // STATE_10 keeps the STATE_9 level-2 pair in the same shape and extends the other
            // levels. Level 3 has three PopulationOptimizer entries plus a Cursor SearchConfig
            // whose third integer, 0x21a3 & 0x847, is 3 rather than the 12 used elsewhere.
            // DEFAULT_109, which STATE_9 wraps in a Cursor at level 1, is passed here straight to
            // a PopulationOptimizer, so the same constant reaches two constructor shapes. The last
            // key, 8 ^ 0xd, evaluates to 5.
            map.put(
                    LoadState.STATE_10,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x861 ^ 0x860,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_12, 15, 16, 0xffff8109 ^ 0xffff810b),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_113), 0x2001 & 0x41d9, 0x1482 ^ 0x1483, 12, 0x585 & 0x5a09, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_114), 0x19b & 1, 0xffff8a10 ^ 0xffff8a11, 12, 0x5901 & 0x2013, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_115), 0x2800 ^ 0x2801, 0x7481 & 0xa0d, 12, 0x2001 & 0x479, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_116), 0x2800 ^ 0x2801, 5 & 0x433, 12, 0x201 & 0x3081, 0.2F)
                                    },
                                    0x220c ^ 0x220e,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_96, 0x214c & 0x887, 12, 10),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_97), 36, 0x5088 ^ 0x5089, 12, 0x2200 ^ 0x2205, 0.2F)
                                    },
                                    0x120e ^ 0x120d,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_63, 30, 12, 20),
                                            new PopulationOptimizer(Defaults.DEFAULT_109, 0x4640 ^ 0x4641, 0x1a06 ^ 0x1a05, 10, 0.2F),
                                            new PopulationOptimizer(Defaults.DEFAULT_117, 0x10 ^ 0x12, 0x2052 ^ 0x2051, 10, 0.2F),
                                            new PopulationOptimizer(Defaults.DEFAULT_118, 0x4012 ^ 0x4011, 0x2443 & 0x1283, 10, 0.2F),
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_119), 0x2889 ^ 0x288d, 0x3440 ^ 0x3441, 0x21a3 & 0x847, 10, 0.2F)
                                    },
                                    0x5003 ^ 0x5007,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_101, 0x5141 & 0xca1, 12, 30),
                                            new PopulationOptimizer(Defaults.DEFAULT_111, 12, 0x580 ^ 0x583, 15, 0.2F),
                                            new PopulationOptimizer(Defaults.DEFAULT_120, 0x218f & 0x5805, 0x67 & 0x5603, 15, 0.2F)
                                    },
                                    8 ^ 0xd,
                                    new PathGenerator[]{
                                            new PopulationOptimizer(Defaults.DEFAULT_121, 13, 0x4321 ^ 0x4322, 30, 0.2F)
                                    }
                            )
                    )
            );
            // STATE_11 uses only ProbabilitySampler and plain SearchConfig entries, with no Cursor
            // wrapping. Levels 4 and 5 hold a single sampler each, both ending in 30. Level 1 has
            // three samplers and a three-integer SearchConfig. Level 2 has a DEFAULT_12 sampler
            // followed by two four-integer SearchConfig entries; DEFAULT_12 is the same subject
            // that opens level 1 of STATE_8, STATE_9 and STATE_10.
            map.put(
                    LoadState.STATE_11,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x252 ^ 0x253,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_122, 14, 16, 0x2119 ^ 0x211b),
                                            new ProbabilitySampler(Defaults.DEFAULT_123, 7, 16, 0x49b & 0x3106),
                                            new ProbabilitySampler(Defaults.DEFAULT_124, 0x880 ^ 0x884, 16, 0x281 ^ 0x283),
                                            new SearchConfig(Defaults.DEFAULT_125, 6 ^ 7, 0x6209 & 0x503, 0xffff9840 ^ 0xffff9841)
                                    },
                                    0x10ca & 0xd36,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_12, 15, 16, 6 & 0x2c83),
                                            new SearchConfig(Defaults.DEFAULT_126, 0x10ab & 0x2405, 0x85 & 0x205, 16, 0x1125 & 0x200d),
                                            new SearchConfig(Defaults.DEFAULT_127, 0x4429 & 0x143, 8, 16, 0xa25 ^ 0xa20)
                                    },
                                    0xffffa000 ^ 0xffffa003,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_128, 7, 16, 20),
                                            new ProbabilitySampler(Defaults.DEFAULT_129, 10, 16, 20)
                                    },
                                    0x578e & 0x2044,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_130, 10, 12, 30)
                                    },
                                    0x405 & 0x6285,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_131, 10, 12, 30)
                                    }
                            )
                    )
            );
            // STATE_12 is the only state that uses Breeder, in a two-argument form at levels 1 and
            // 3 and a four-argument form at levels 2, 4 and 5. Breeder(DEFAULT_134, 7) appears at
            // levels 1 and 3, and DEFAULT_135 at levels 2 and 5, each time as a separate object.
            // Level 5 mixes in a Cursor SearchConfig and has no ProbabilitySampler.
            map.put(
                    LoadState.STATE_12,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x402 ^ 0x403,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_132, 6, 16, 0x501 ^ 0x503),
                                            new Breeder(Defaults.DEFAULT_133, 0x605b & 0x1683),
                                            new Breeder(Defaults.DEFAULT_134, 7)
                                    },
                                    0x4027 & 0x3c82,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_63, 26, 12, 10),
                                            new Breeder(Defaults.DEFAULT_135, 0xa05 & 0x744f, 12, 0x616 ^ 0x613),
                                            new Breeder(Defaults.DEFAULT_136, 0x394 & 0x2c2c, 12, 0x120b ^ 0x120e)
                                    },
                                    0xffffc00e ^ 0xffffc00d,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_137, 9, 12, 20),
                                            new Breeder(Defaults.DEFAULT_134, 7)
                                    },
                                    0xc04 & 6,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_87, 0x88e ^ 0x88a, 12, 30),
                                            new Breeder(Defaults.DEFAULT_138, 6, 12, 15)
                                    },
                                    0x2812 ^ 0x2817,
                                    new PathGenerator[]{
                                            new SearchConfig(new Cursor(Defaults.DEFAULT_139), 6, 0x83 & 0x4a55, 12, 30, 0.2F),
                                            new Breeder(Defaults.DEFAULT_135, 0x418 ^ 0x41d, 12, 30)
                                    }
                            )
                    )
            );
            // STATE_13 relies mostly on Flag constants. Level 3 samples FLAG_57 to FLAG_59 and
            // passes FLAG_60 to FLAG_62 to SearchConfig entries. Level 4 has one DEFAULT_142
            // sampler and thirty-two SearchConfig entries, FLAG_63 to FLAG_94, each ending in 12,
            // 15. Level 5 holds two SearchConfig entries ending in 12, 30. Among the keys, 0x4ab1
            // & 0x1143 is 1 and 0x112b ^ 0x112e is 5.
            map.put(
                    LoadState.STATE_13,
                    toIntKeyed(
                            ImmutableMap.of(
                                    0x4ab1 & 0x1143,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_140, 10, 16, 0x6000 ^ 0x6002),
                                            new SearchConfig(Defaults.DEFAULT_141, 0x41 & 0x1417, 10, 16, 0xd & 0x4811)
                                    },
                                    0x6001 ^ 0x6003,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Flag.FLAG_55, 20, 16, 10),
                                            new SearchConfig(Flag.FLAG_56, 0xd63 & 0x91, 0x24 ^ 0x20, 16, 0x3205 & 0x127)
                                    },
                                    0x6803 & 0x83,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Flag.FLAG_57, 16, 16, 20),
                                            new ProbabilitySampler(Flag.FLAG_58, 16, 16, 20),
                                            new ProbabilitySampler(Flag.FLAG_59, 16, 16, 20),
                                            new SearchConfig(Flag.FLAG_60, 0x4301 & 0x145f, 0x2491 ^ 0x2495, 16, 10),
                                            new SearchConfig(Flag.FLAG_61, 1 & 0x2009, 2 ^ 6, 16, 10),
                                            new SearchConfig(Flag.FLAG_62, 3 ^ 2, 0x2004 & 0x4a7, 16, 10)
                                    },
                                    0x6086 ^ 0x6082,
                                    new PathGenerator[]{
                                            new ProbabilitySampler(Defaults.DEFAULT_142, 12, 12, 30),
                                            new SearchConfig(Flag.FLAG_63, 0x5108 ^ 0x5109, 0x49 & 0x1001, 12, 15),
                                            new SearchConfig(Flag.FLAG_64, 0x2800 ^ 0x2801, 0x1085 & 0x423, 12, 15),
                                            new SearchConfig(Flag.FLAG_65, 0xc ^ 0xd, 0x118d & 0x2411, 12, 15),
                                            new SearchConfig(Flag.FLAG_66, 0xffff8c01 ^ 0xffff8c00, 0x4009 & 0x2e21, 12, 15),
                                            new SearchConfig(Flag.FLAG_67, 0x2061 ^ 0x2060, 0x4049 & 0x2437, 12, 15),
                                            new SearchConfig(Flag.FLAG_68, 0x1b & 0x6001, 0x4b21 & 0x41, 12, 15),
                                            new SearchConfig(Flag.FLAG_69, 0xffff8002 ^ 0xffff8003, 0x845 ^ 0x844, 12, 15),
                                            new SearchConfig(Flag.FLAG_70, 0x4841 & 0x21b, 0x2481 ^ 0x2480, 12, 15),
                                            new SearchConfig(Flag.FLAG_71, 0x1803 & 0xc1, 0x1467 & 0x4011, 12, 15),
                                            new SearchConfig(Flag.FLAG_72, 0x204 ^ 0x205, 0xc6 ^ 0xc7, 12, 15),
                                            new SearchConfig(Flag.FLAG_73, 0x5881 & 0x2027, 0x4121 ^ 0x4120, 12, 15),
                                            new SearchConfig(Flag.FLAG_74, 0x2c1 & 0x2d0f, 0x145 ^ 0x144, 12, 15),
                                            new SearchConfig(Flag.FLAG_75, 0x2489 & 0x807, 0x49 & 0xc33, 12, 15),
                                            new SearchConfig(Flag.FLAG_76, 0x21a0 ^ 0x21a1, 0x4421 ^ 0x4420, 12, 15),
                                            new SearchConfig(Flag.FLAG_77, 0x898 ^ 0x899, 0x4411 & 0x10b, 12, 15),
                                            new SearchConfig(Flag.FLAG_78, 0x2031 & 0x4209, 0x41 & 0x4487, 12, 15),
                                            new SearchConfig(Flag.FLAG_79, 0x201 & 0x2803, 5 & 0xa0b, 12, 15),
                                            new SearchConfig(Flag.FLAG_80, 0x1b23 & 0x15, 0x41 & 0x3081, 12, 15),
                                            new SearchConfig(Flag.FLAG_81, 0x6a1 & 0x19, 9 & 0xa05, 12, 15),
                                            new SearchConfig(Flag.FLAG_82, 0x621 ^ 0x620, 0x40a4 ^ 0x40a5, 12, 15),
                                            new SearchConfig(Flag.FLAG_83, 0x1c1 & 0x1017, 0 ^ 1, 12, 15),
                                            new SearchConfig(Flag.FLAG_84, 0x1953 & 0x285, 0x7c21 & 0x41, 12, 15),
                                            new SearchConfig(Flag.FLAG_85, 0x4d00 ^ 0x4d01, 0xffff8800 ^ 0xffff8801, 12, 15),
                                            new SearchConfig(Flag.FLAG_86, 0xffffa500 ^ 0xffffa501, 0x6a31 & 0x18b, 12, 15),
                                            new SearchConfig(Flag.FLAG_87, 1 & 0x515d, 0x93 & 0x2e41, 12, 15),
                                            new SearchConfig(Flag.FLAG_88, 0xffffc120 ^ 0xffffc121, 0x82 ^ 0x83, 12, 15),
                                            new SearchConfig(Flag.FLAG_89, 0x425 & 0x3149, 0x4511 & 3, 12, 15),
                                            new SearchConfig(Flag.FLAG_90, 0x2010 ^ 0x2011, 0x104c ^ 0x104d, 12, 15),
                                            new SearchConfig(Flag.FLAG_91, 0x60 ^ 0x61, 0x1608 ^ 0x1609, 12, 15),
                                            new SearchConfig(Flag.FLAG_92, 0x360 ^ 0x361, 0x1260 ^ 0x1261, 12, 15),
                                            new SearchConfig(Flag.FLAG_93, 5 & 0x1511, 0x2002 ^ 0x2003, 12, 15),
                                            new SearchConfig(Flag.FLAG_94, 0xffff8046 ^ 0xffff8047, 0x3000 ^ 0x3001, 12, 15)
                                    },
                                    0x112b ^ 0x112e,
                                    new PathGenerator[]{
                                            new SearchConfig(Flag.FLAG_95, 0x41 & 9, 0x14 ^ 0x15, 12, 30),
                                            new SearchConfig(Flag.FLAG_96, 0x48c0 ^ 0x48c1, 0x480 ^ 0x481, 12, 30)
                                    }
                            )
                    )
            );
        });

        // allRecords is assigned after the populate call in the same static block; neither table
        // reads the other, so the order only decides which is built first. Its keys evaluate to 1
        // (0x20a1 & 0xa05) and 2 (0x2243 ^ 0x2241). Every entry in both lists is a SearchConfig
        // taking a Defaults constant and four integers. A static final field must be assigned
        // exactly once in the initializer, so a further level has to go into this ImmutableMap.of
        // call rather than into a second assignment.
        allRecords = toIntKeyed(
                ImmutableMap.of(
                        0x20a1 & 0xa05,
                        new PathGenerator[]{
                                new SearchConfig(Defaults.DEFAULT_143, 0x127a & 0x2007, 0x4141 & 0x12bd, 0x4021 ^ 0x4024, 0x975 & 0x489),
                                new SearchConfig(Defaults.DEFAULT_144, 0x4215 ^ 0x4211, 0x5115 & 0x249, 0x208f & 0x1a25, 0x391 & 0x7409),
                                new SearchConfig(Defaults.DEFAULT_145, 0x1f ^ 0x1d, 0x2da1 & 0x400d, 0x12 ^ 0x17, 0x4405 & 0x31b),
                                new SearchConfig(Defaults.DEFAULT_146, 5 & 0x5795, 0xffff8054 ^ 0xffff8055, 0x4428 ^ 0x442d, 0x5000 ^ 0x5001),
                                new SearchConfig(Defaults.DEFAULT_147, 0x4011 & 0x2fa1, 5 ^ 4, 12, 0x2d21 & 0x217),
                                new SearchConfig(Defaults.DEFAULT_148, 0x913 & 0x24c1, 9 & 0x851, 8, 0x75 & 0x5081),
                                new SearchConfig(Defaults.DEFAULT_149, 0xc00 ^ 0xc01, 0x215 ^ 0x214, 0x55 & 0x218c, 0x22 ^ 0x23),
                                new SearchConfig(Defaults.DEFAULT_150, 0x401 ^ 0x402, 0x560 ^ 0x561, 12, 0x340d & 0x941),
                                new SearchConfig(Defaults.DEFAULT_151, 0x1103 & 0x6803, 0x25a3 & 0x1805, 8, 0xa88 ^ 0xa89),
                                new SearchConfig(Defaults.DEFAULT_152, 0x2051 ^ 0x2050, 1 & 0x1dd3, 12, 0x5201 & 0x200d),
                                new SearchConfig(Defaults.DEFAULT_153, 0xffff8040 ^ 0xffff8041, 0x801 & 0x2581, 12, 0x16e1 & 0x4009),
                                new SearchConfig(Defaults.DEFAULT_154, 0xaa9 & 0x4011, 0x1043 ^ 0x1042, 8, 0x389 & 0x1441),
                                new SearchConfig(Defaults.DEFAULT_155, 0xc41 & 0x7111, 0x4181 & 0x1a25, 12, 0x4c1 & 0x6017),
                                new SearchConfig(Defaults.DEFAULT_156, 0x1c01 & 0x2b5, 0x4049 & 0x2183, 12, 0x3802 ^ 0x3803),
                                new SearchConfig(Defaults.DEFAULT_157, 0xa88 ^ 0xa89, 0xffff8406 ^ 0xffff8407, 12, 0x2b01 & 0x14d3),
                                new SearchConfig(Defaults.DEFAULT_158, 0x247 & 0x2001, 0x21 & 0x1acb, 12, 0x1001 & 0x297),
                                new SearchConfig(Defaults.DEFAULT_159, 0x23cd & 0x1413, 0xffff8400 ^ 0xffff8401, 12, 0x33 & 0x5085),
                                new SearchConfig(Defaults.DEFAULT_160, 0x1380 ^ 0x1381, 0x4405 ^ 0x4404, 12, 3 ^ 2),
                                new SearchConfig(Defaults.DEFAULT_161, 0x41 & 0x33, 0x4842 ^ 0x4843, 12, 0x3901 & 0x447),
                                new SearchConfig(Defaults.DEFAULT_162, 0x4200 ^ 0x4201, 0x48 ^ 0x49, 12, 0x4083 ^ 0x4082),
                                new SearchConfig(Defaults.DEFAULT_163, 0x411 & 0x2ac3, 0x4025 & 0x1591, 7, 0x2001 & 0x19ad),
                                new SearchConfig(Defaults.DEFAULT_164, 0x906 ^ 0x907, 0x1381 & 0x6f, 12, 0x402 ^ 0x403),
                                new SearchConfig(Defaults.DEFAULT_165, 3 & 0x2205, 0xffffa011 ^ 0xffffa010, 12, 0x22 ^ 0x23),
                                new SearchConfig(Defaults.DEFAULT_166, 7 & 0x10d1, 0x1837 & 0x2089, 12, 0x180 ^ 0x181),
                                new SearchConfig(Defaults.DEFAULT_167, 0x5084 ^ 0x5085, 0x1cb5 & 0x200b, 12, 0x810 ^ 0x811),
                                new SearchConfig(Defaults.DEFAULT_168, 0x80 ^ 0x85, 0x903 ^ 0x902, 8, 0x4a1d & 1),
                                new SearchConfig(Defaults.DEFAULT_169, 0x1061 ^ 0x1064, 0x2005 & 0x801, 8, 0x841 & 0x205),
                                new SearchConfig(Defaults.DEFAULT_170, 0x4216 ^ 0x4213, 0x2040 ^ 0x2041, 8, 0xffffc210 ^ 0xffffc211),
                                new SearchConfig(Defaults.DEFAULT_171, 0x8a5 ^ 0x8a0, 0x2001 ^ 0x2000, 8, 0x2c2 ^ 0x2c3),
                                new SearchConfig(Defaults.DEFAULT_172, 0x2c04 ^ 0x2c01, 0x4085 & 0xc21, 8, 0xd08 ^ 0xd09),
                                new SearchConfig(Defaults.DEFAULT_173, 0x2005 ^ 0x2000, 0x862 ^ 0x863, 8, 0xffff9006 ^ 0xffff9007),
                                new SearchConfig(Defaults.DEFAULT_36, 0x4381 & 0x3469, 0x120 ^ 0x123, 12, 0x249 & 0x6893),
                                new SearchConfig(Defaults.DEFAULT_28, 0x60 ^ 0x61, 0x3001 ^ 0x3002, 12, 0x1142 ^ 0x1143),
                                new SearchConfig(Defaults.DEFAULT_40, 0x600c ^ 0x600d, 0x2223 & 0x83, 12, 0x4081 & 0x1443),
                                new SearchConfig(Defaults.DEFAULT_37, 0xffff8400 ^ 0xffff8401, 0xa84 ^ 0xa87, 12, 0xffffc408 ^ 0xffffc409),
                                new SearchConfig(Defaults.DEFAULT_30, 0x41 & 0x28d, 0x1000 ^ 0x1003, 12, 0xffffa006 ^ 0xffffa007),
                                new SearchConfig(Defaults.DEFAULT_41, 0x41d & 0x1101, 0x428b & 0x403, 12, 0x4a04 ^ 0x4a05),
                                new SearchConfig(Defaults.DEFAULT_34, 0x4011 & 0x101, 0xa05 ^ 0xa06, 12, 0xffffc081 ^ 0xffffc080),
                                new SearchConfig(Defaults.DEFAULT_42, 0x601d & 0x483, 0 ^ 3, 12, 0x20e5 & 0x5401),
                                new SearchConfig(Defaults.DEFAULT_33, 0x102 ^ 0x103, 0x8f & 0x2143, 12, 0xc15 & 0x4143),
                                new SearchConfig(Defaults.DEFAULT_29, 0x6607 & 1, 0x4021 ^ 0x4022, 12, 0xffff9000 ^ 0xffff9001),
                                new SearchConfig(Defaults.DEFAULT_39, 0x10e9 & 0x2403, 0x4143 ^ 0x4140, 12, 0x21c5 & 0x4601),
                                new SearchConfig(Defaults.DEFAULT_31, 0x48f & 0x6241, 3 & 0x484b, 12, 0x7303 & 9),
                                new SearchConfig(Defaults.DEFAULT_32, 0x1045 ^ 0x1044, 0x4322 ^ 0x4321, 12, 0x9b5 & 0x20b),
                                new SearchConfig(Defaults.DEFAULT_35, 0x500 ^ 0x501, 0xffffa040 ^ 0xffffa043, 12, 0x4001 ^ 0x4000),
                                new SearchConfig(Defaults.DEFAULT_38, 0x2001 ^ 0x2000, 0x926 ^ 0x925, 12, 0x215 & 0x7083),
                                new SearchConfig(Defaults.DEFAULT_43, 0x2010 ^ 0x2011, 0x20e3 & 0xb, 12, 0x213 & 0x4801),
                                new SearchConfig(Defaults.DEFAULT_174, 0x17 & 0x723, 0x1421 ^ 0x1420, 8, 0x5018 ^ 0x5019),
                                new SearchConfig(Defaults.DEFAULT_175, 0x188b & 0x523, 0x81 ^ 0x80, 8, 0x19ab & 0x4401),
                                new SearchConfig(Defaults.DEFAULT_176, 0xc40 ^ 0xc43, 0x201 & 0x3089, 8, 0x402 ^ 0x403),
                                new SearchConfig(Defaults.DEFAULT_177, 0x480 ^ 0x483, 0x1001 & 0x2c9b, 8, 0xffff8100 ^ 0xffff8101),
                                new SearchConfig(Defaults.DEFAULT_178, 0x240 ^ 0x243, 0x4451 & 0x210b, 8, 0x3651 & 9),
                                new SearchConfig(Defaults.DEFAULT_179, 0x409b & 0x1b65, 0x1008 ^ 0x1009, 12, 0xffffd040 ^ 0xffffd041),
                                new SearchConfig(Defaults.DEFAULT_180, 0x103 & 0x1211, 0x4805 & 0x183, 12, 0x140 ^ 0x141),
                                new SearchConfig(Defaults.DEFAULT_181, 0xcd3 & 0x1201, 0x2445 & 0xb1, 12, 0x3011 & 0x805),
                                new SearchConfig(Defaults.DEFAULT_182, 0xffff8150 ^ 0xffff8151, 0x1011 ^ 0x1013, 0x380d & 0x4345, 0x55 ^ 0x54),
                                new SearchConfig(Defaults.DEFAULT_183, 0x2008 ^ 0x2009, 8, 8, 0x2441 & 0xa3),
                                new SearchConfig(Defaults.DEFAULT_184, 0xb51 & 0x1001, 0xffff8c83 ^ 0xffff8c87, 6, 0xffff8025 ^ 0xffff8024)
                        },
                        0x2243 ^ 0x2241,
                        new PathGenerator[]{
                                new SearchConfig(Defaults.DEFAULT_185, 0x100 ^ 0x105, 0x4850 ^ 0x4851, 0x36d & 0x2416, 0x81f & 0x1101),
                                new SearchConfig(Defaults.DEFAULT_186, 0x25 & 0x214f, 0x1460 ^ 0x1461, 0x1047 & 0x4824, 0x207 & 0x801),
                                new SearchConfig(Defaults.DEFAULT_187, 0x301 ^ 0x302, 0x5420 ^ 0x5421, 6, 0x30 ^ 0x31),
                                new SearchConfig(Defaults.DEFAULT_188, 6, 0x101 & 0x404d, 6, 0x4781 & 0x1061),
                                new SearchConfig(Defaults.DEFAULT_189, 0x189 ^ 0x188, 0xc5 & 0x1811, 8, 0x43 & 0x4101),
                                new SearchConfig(Defaults.DEFAULT_190, 0x407 & 0x28c3, 0xffff9820 ^ 0xffff9823, 6, 0x2569 & 0x1003)
                        }
                )
        );
    }


    /**
     * An instance carries no state; interpolate needs one only as its receiver and as the object
     * passed to SplineInterpolator.create when tolerance is zero.
     */
    public LabelFlow() {
    }

    /**
     * Copies the Guava map's entries into a fastutil Int2ObjectOpenHashMap, so level lookups take
     * a primitive int key without boxing. Only the map structure is new: the PathGenerator arrays
     * are the same array objects, so a slot written through one map is seen wherever that array is
     * reached. The result is mutable, unlike its source. As an open rather than linked hash map,
     * it does not promise the source's insertion order when iterated.
     */
    private static Int2ObjectMap<PathGenerator[]> toIntKeyed(ImmutableMap<Integer, PathGenerator[]> paths) {
        // No null key can reach the copy, because ImmutableMap refuses null keys and values when
        // it is built, so each Integer key unboxes to an int without failing.
        return new Int2ObjectOpenHashMap<>(paths);
    }

    // Walks the lookup table segment by segment and hands each segment's level to the interpolator.
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // An exact zero tolerance hands the whole job to SplineInterpolator.create, with this
        // instance and the task, and skips the segment walk. Any nonzero value, however small,
        // takes the walk below. Returning here also means TableLookup.values is never read on this
        // path.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            // This early return also skips Profiler.start, so only the walking path starts the
            // profiler.
            return;
        }

        // Index of the first entry of the current segment; it starts at the first table entry and
        // grows on every pass, never moving back.
        int segmentStart = 0;
        // Read once, so the walk covers indices 0 to bufferLimit - 1 as the limit stood when it
        // began. Entries up to that index are read, so the limit must not exceed
        // TableLookup.values.length.
        int bufferLimit = RenderTask.getBufferLimit();
        // The first entry becomes the threshold for the entire walk and is never updated, so every
        // threshold-mode segment is measured against values[0]. An empty array fails here with
        // ArrayIndexOutOfBoundsException, and a null one with NullPointerException.
        double threshold = TableLookup.values[0];
        // Called once per walk, before the first segment is formed.
        Profiler.start();

        // There is no loop condition; the only exit is the return at the bottom. segmentEnd is
        // never below segmentStart, so next always exceeds segmentStart, and the loop makes at
        // most max(bufferLimit, 1) passes.
        while (true) {
            // Stays 0.0 only in the fixed-length branch when the segment reaches past the buffer.
            // Such a segment is never emitted, so this default never reaches an emit call.
            double lowerLevel = 0.0D;
            double level;
            int segmentEnd;

            // Any mode other than NONE groups entries by the threshold: a segment is its start
            // entry plus the run of following entries below the threshold. For values 5, 3, 4, 7
            // with a limit of 4, the threshold is 5, and a segment starting at 0 runs to index 2
            // because 3 and 4 are below 5 and 7 is not.
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower level sits tolerance thousandths below the threshold: with threshold
                // 5.0 and tolerance 200, it is 5.0 - 0.2 = 4.8.
                lowerLevel = threshold - SplineInterpolator.tolerance * 0.001;
                // advance while the following entries stay below the threshold
                int cursor = segmentStart;
                // Testing cursor < bufferLimit - 1 before reading cursor + 1 keeps the read inside
                // the walked range. So segmentEnd never exceeds bufferLimit - 1 here, and this
                // branch never reaches the past-the-limit case below. The comparison is strict, so
                // an entry equal to the threshold ends the run.
                while (cursor < bufferLimit - 1 && TableLookup.values[cursor + 1] < threshold) {
                    cursor++;
                }
                // In this mode the upper level is the threshold itself, not any entry in the run,
                // so the level chosen below depends only on threshold and tolerance.
                level = threshold;
                // The run's last index; it equals segmentStart when the next entry is not below
                // the threshold or when segmentStart is already the last index.
                segmentEnd = cursor;
            } else {
                // With mode NONE the table is cut into fixed-length segments of
                // max(MathUtil.scaleIndex(tolerance), 1) entries. The floor of 1 keeps segmentEnd
                // at or after segmentStart, which the loop relies on to advance. For a length of 4
                // starting at index 8, segmentEnd is 4 + 8 - 1 = 11.
                int cursor = Math.max(MathUtil.scaleIndex(SplineInterpolator.tolerance), 1) + segmentStart - 1;
                // The segment's first entry gives the upper level.
                level = TableLookup.values[segmentStart];
                // segmentEnd is kept even when it falls past bufferLimit; the check below, not
                // this branch, decides whether the segment is emitted.
                segmentEnd = cursor;
                // Reads the last entry only when it lies inside the buffer; a segment running past
                // the limit leaves lowerLevel at 0.0 and is dropped below.
                if (cursor < bufferLimit) {
                    // The segment's last entry gives the lower level, so EDGE uses the value at
                    // segmentEnd, and the midpoint averages the first and last entries, ignoring
                    // those in between.
                    lowerLevel = TableLookup.values[cursor];
                }
            }

            // spanning picks both the emit call and the step to the next segment, and it can only
            // become true in BELOW mode.
            boolean spanning;
            // A segment that reaches past the last walked index emits nothing, and only the
            // fixed-length branch can produce one. For a limit of 10, a start of 8 and a length of
            // 4, segmentEnd is 11, so entries 8 and 9 are never emitted, and next = 12 ends the
            // walk.
            if (segmentEnd >= bufferLimit) {
                // Left false so the step below uses segmentEnd + 1, which is already past the
                // limit.
                spanning = false;
            } else {
                // SURFACE keeps the upper level, EDGE takes the lower one, and any other kind uses
                // their midpoint. In threshold mode with 5.0 and 4.8 that gives 5.0, 4.8 or 4.9.
                // In fixed-length mode with values[8] = 2.0 and values[11] = 4.0 it gives 2.0, 4.0
                // or 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.EDGE) {
                        level = lowerLevel;
                    } else {
                        level = 0.5 * (lowerLevel + level);
                    }
                }

                // True only in BELOW mode when the segment's first entry is below the threshold.
                // At index 0 that entry is the threshold itself, so the first segment is never
                // spanning. For values 5, 3, 4, 7, the segment starting at index 1 is spanning.
                spanning = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[segmentStart] < threshold;

                // Fixed-length segments and spanning runs go to emitSpan with the task and their
                // start and end indices. Every other case emits the bare level through emitLevel
                // on RenderTask's buffer source, with 0.0 as the third argument and no index
                // range.
                if (SplineInterpolator.mode == Phase.NONE || spanning) {
                    SplineInterpolator.emitSpan(task, level, segmentStart, segmentEnd);
                } else {
                    // getBufferSource is called again for each level emitted, not once before the
                    // walk.
                    SplineInterpolator.emitLevel(RenderTask.getBufferSource(), level, 0.0);
                }
            }

            int next;
            // After a span the walk jumps past segmentEnd, so those entries never start a segment;
            // otherwise it moves one index, and threshold runs may overlap. Tracing BELOW with
            // values 5, 3, 4, 7: index 0 emits a level and steps to 1, index 1 spans indices 1 to
            // 2 and jumps to 3, index 3 (7 is not below 5) emits a level, and next = 4 ends the
            // walk. In a threshold mode other than BELOW, each of indices 0 to 3 emits its own
            // level.
            if (SplineInterpolator.mode == Phase.NONE || spanning) {
                next = segmentEnd + 1;
            } else {
                next = segmentStart + 1;
            }

            segmentStart = next;
            // Stops once next passes the last walked index, bufferLimit - 1. With bufferLimit 0 or
            // 1, the loop still makes its single pass before stopping here.
            if (next > bufferLimit - 1) {
                return;
            }
        }
    }

}
