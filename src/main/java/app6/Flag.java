package app6;

import app.curve18.FacingShapeBlock;
import app.curve21.CropBlock;
import app.render2.AbstractWanderGoal;
import app.search3.BlockKind;
import curve.TileType;
import render.Highlighter;
import shared.FlowingLiquid;

public class Flag {
	public static final Flag DIRT = new Flag();
	public static final Flag GRAVEL = new Flag();
	public static final Flag FIRST = new Flag();
	public static final Flag SECOND = new Flag();
	public static final Flag THIRD = new Flag();
	public static final Flag OCEAN = new Flag();
	public static final Flag PRIMARY = new Flag();
	public static final Flag SECONDARY = new Flag();
	public static final Flag DEFAULT = new Flag();
	public static final Flag BASE = new Flag();
	public static final Flag ENTRY = new Flag();
	public static final Flag INSTANCE = new Flag();
	public static final Flag PASSABLE = new Flag();
	public static final Flag SOLID = new Flag();
	public static final Flag BLOCK_A = new Flag();
	public static final Flag BLOCK_B = new Flag();
	public static final Flag BLOCK_C = new Flag();
	public static final Flag BLOCK_D = new Flag();
	public static final Flag BLOCK_E = new Flag();
	public static final Flag BLOCK_F = new Flag();
	public static final Flag BLOCK_G = new Flag();
	public static final Flag BLOCK_H = new Flag();
	public static final Flag BLOCK_I = new Flag();
	public static final Flag BLOCK_J = new Flag();
	public static final Flag BLOCK_K = new Flag();
	public static final Flag BLOCK_L = new Flag();
	public static final Flag BLOCK_M = new Flag();
	public static final Flag BLOCK_N = new Flag();
	public static final Flag BLOCK_O = new Flag();
	public static final Flag BLOCK_P = new Flag();
	public static final Flag BLOCK_Q = new Flag();
	public static final Flag ITEM = new Flag();
	public static final Flag FILL_ON = new Flag();
	public static final Flag FILL_OFF = new Flag();
	public static final Flag BORDER_ON = new Flag();
	public static final Flag BORDER_OFF = new Flag();
	public static final Flag GROUND = new Flag();
	public static final Flag ORE_HELPER = new Flag();
	public static final Flag BLOCK_5 = new Flag();
	public static final Flag BLOCK_31 = new Flag();
	public static final Flag BLOCK_32 = new Flag();
	public static final Flag BLOCK_33 = new Flag();
	public static final Flag BLOCK_34 = new Flag();
	public static final Flag BLOCK_35 = new Flag();
	public static final Flag BLOCK_36 = new Flag();
	public static final Flag BLOCK_37 = new Flag();
	public static final Flag BLOCK_38 = new Flag();
	public static final Flag BLOCK_39 = new Flag();
	public static final Flag BLOCK_40 = new Flag();
	public static final Flag BLOCK_41 = new Flag();
	public static final Flag BLOCK_42 = new Flag();
	public static final Flag BLOCK_43 = new Flag();
	public static final Flag BLOCK_44 = new Flag();
	public static final Flag BLOCK_45 = new Flag();
	public static final Flag BLOCK_46 = new Flag();
	public static final Flag BLOCK_47 = new Flag();
	public static final Flag BLOCK_48 = new Flag();
	public static final Flag BLOCK_49 = new Flag();
	public static final Flag BLOCK_50 = new Flag();
	public static final Flag BLOCK_51 = new Flag();
	public static final Flag BLOCK_52 = new Flag();
	public static final Flag BLOCK_53 = new Flag();
	public static final Flag BLOCK_54 = new Flag();
	public static final Flag BLOCK_55 = new Flag();
	public static final Flag BLOCK_56 = new Flag();
	public static final Flag BLOCK_57 = new Flag();
	public static final Flag BLOCK_58 = new Flag();
	public static final Flag BLOCK_59 = new Flag();
	public static final Flag BLOCK_60 = new Flag();
	public static final Flag BLOCK_61 = new Flag();
	public static final Flag BLOCK_62 = new Flag();
	public static final Flag BLOCK_63 = new Flag();
	public static final Flag BLOCK_64 = new Flag();
	public static final Flag BLOCK_65 = new Flag();
	public static final Flag BLOCK_66 = new Flag();
	public static final Flag BLOCK_67 = new Flag();
	public static final Flag BLOCK_68 = new Flag();
	public static final Flag BLOCK_69 = new Flag();
	public static final Flag BLOCK_70 = new Flag();
	public static final Flag BLOCK_71 = new Flag();
	public static final Flag BLOCK_72 = new Flag();
	public static final Flag BLOCK_73 = new Flag();
	public static final Flag BLOCK_74 = new Flag();
	public static final Flag BLOCK_75 = new Flag();
	public static final Flag BLOCK_76 = new Flag();
	public static final Flag BLOCK_77 = new Flag();
	public static final Flag BLOCK_78 = new Flag();
	public static final Flag BLOCK_79 = new Flag();
	public static final Flag BLOCK_80 = new Flag();
	public static final Flag BLOCK_81 = new Flag();
	public static final Flag BLOCK_82 = new Flag();
	public static final Flag BLOCK_83 = new Flag();
	public static final Flag BLOCK_84 = new Flag();
	public static final Flag BLOCK_85 = new Flag();
	public static final Flag BLOCK_86 = new Flag();
	public static final Flag BLOCK_87 = new Flag();
	public static final Flag BLOCK_88 = new Flag();
	public static final Flag BLOCK_89 = new Flag();
	public static final Flag BLOCK_90 = new Flag();
	public static final Flag BLOCK_91 = new Flag();
	public static final Flag BLOCK_92 = new Flag();
	public static final Flag BLOCK_93 = new Flag();
	public static final Flag BLOCK_94 = new Flag();
	public static final Flag BLOCK_95 = new Flag();
	public static final Flag BLOCK_96 = new Flag();
	public static final Flag BLOCK_97 = new Flag();
	public static final Flag BLOCK_98 = new Flag();
	public static final Flag BLOCK_99 = new Flag();
	public static final Flag BLOCK_100 = new Flag();
	public static final Flag BLOCK_101 = new Flag();
	public static final Flag BLOCK_102 = new Flag();
	public static final Flag BLOCK_103 = new Flag();
	public static final Flag BLOCK_104 = new Flag();
	public static final Flag BLOCK_105 = new Flag();
	public static final Flag BLOCK_106 = new Flag();
	public static final Flag BLOCK_107 = new Flag();
	public static final Flag BLOCK_108 = new Flag();
	public static final Flag BLOCK_109 = new Flag();
	public static final Flag BLOCK_110 = new Flag();
	public static final Flag BLOCK_111 = new Flag();
	public static final Flag BLOCK_112 = new Flag();
	public static final Flag BLOCK_113 = new Flag();
	public static final Flag BLOCK_114 = new Flag();
	public static final Flag BLOCK_115 = new Flag();
	public static final Flag BLOCK_116 = new Flag();
	public static final Flag BLOCK_117 = new Flag();
	public static final Flag BLOCK_118 = new Flag();
	public static final Flag BLOCK_119 = new Flag();
	public static final Flag BLOCK_120 = new Flag();
	public static final Flag BLOCK_121 = new Flag();
	public static final Flag BLOCK_122 = new Flag();
	public static final Flag BLOCK_123 = new Flag();
	public static final Flag BLOCK_124 = new Flag();
	public static final Flag BLOCK_125 = new Flag();
	public static final Flag BLOCK_126 = new Flag();
	public static final Flag BLOCK_127 = new Flag();
	public static final Flag BLOCK_128 = new Flag();
	public static final Flag BLOCK_129 = new Flag();
	public static final Flag BLOCK_130 = new Flag();
	public static final Flag BLOCK_131 = new Flag();
	public static final Flag BLOCK_132 = new Flag();
	public static final Flag BLOCK_133 = new Flag();
	public static final Flag BLOCK_134 = new Flag();
	public static final Flag BLOCK_135 = new Flag();
	public static final Flag BLOCK_136 = new Flag();
	public static final Flag BLOCK_137 = new Flag();
	public static final Flag BLOCK_138 = new Flag();
	public static final Flag BLOCK_139 = new Flag();
	public static final Flag BLOCK_140 = new Flag();
	public static final Flag BLOCK_141 = new Flag();
	public static final Flag BLOCK_142 = new Flag();
	public static final Flag BLOCK_143 = new Flag();
	public static final Flag BLOCK_144 = new Flag();
	public static final Flag BLOCK_145 = new Flag();
	public static final Flag BLOCK_146 = new Flag();
	public static final Flag BLOCK_147 = new Flag();
	public static final Flag BLOCK_148 = new Flag();
	public static final Flag BLOCK_149 = new Flag();
	public static final Flag BLOCK_150 = new Flag();
	public static final Flag BLOCK_151 = new Flag();
	public static final Flag BLOCK_152 = new Flag();
	public static final Flag BLOCK_153 = new Flag();
	public static final Flag BLOCK_154 = new Flag();
	public static final Flag BLOCK_155 = new Flag();
	public static final Flag BLOCK_156 = new Flag();
	public static final Flag BLOCK_157 = new Flag();
	public static final Flag BLOCK_158 = new Flag();
	public static final Flag BLOCK_159 = new Flag();
	public static final Flag BLOCK_160 = new Flag();
	public static final Flag BLOCK_161 = new Flag();
	public static final Flag BLOCK_162 = new Flag();
	public static final Flag BLOCK_163 = new Flag();
	public static final Flag BLOCK_164 = new Flag();
	public static final Flag BLOCK_165 = new Flag();
	public static final Flag BLOCK_166 = new Flag();
	public static final Flag BLOCK_167 = new Flag();
	public static final Flag BLOCK_168 = new Flag();
	public static final Flag BLOCK_169 = new Flag();
	public static final Flag BLOCK_170 = new Flag();
	public static final Flag BLOCK_171 = new Flag();
	public static final Flag BLOCK_172 = new Flag();
	public static final Flag BLOCK_173 = new Flag();
	public static final Flag BLOCK_174 = new Flag();
	public static final Flag BLOCK_175 = new Flag();
	public static final Flag BLOCK_176 = new Flag();
	public static final Flag BLOCK_177 = new Flag();
	public static final Flag BLOCK_178 = new Flag();
	public static final Flag BLOCK_179 = new Flag();
	public static final Flag BLOCK_180 = new Flag();
	public static final Flag BLOCK_181 = new Flag();
	public static final Flag BLOCK_182 = new Flag();
	public static final Flag BLOCK_183 = new Flag();
	public static final Flag BLOCK_184 = new Flag();
	public static final Flag BLOCK_185 = new Flag();
	public static final Flag BLOCK_186 = new Flag();
	public static final Flag BLOCK_187 = new Flag();
	public static final Flag BLOCK_188 = new Flag();
	public static final Flag BLOCK_189 = new Flag();
	public static final Flag BLOCK_190 = new Flag();
	public static final Flag BLOCK_191 = new Flag();
	public static final Flag BLOCK_192 = new Flag();
	public static final Flag BLOCK_193 = new Flag();
	public static final Flag BLOCK_194 = new Flag();
	public static final Flag BLOCK_195 = new Flag();
	public static final Flag BLOCK_196 = new Flag();
	public static final Flag BLOCK_197 = new Flag();
	public static final Flag BLOCK_198 = new Flag();
	public static final Flag BLOCK_199 = new Flag();
	public static final Flag BLOCK_200 = new Flag();
	public static final Flag BLOCK_201 = new Flag();
	public static final Flag BLOCK_202 = new Flag();
	public static final Flag BLOCK_203 = new Flag();
	public static final Flag BLOCK_204 = new Flag();
	public static final Flag BLOCK_205 = new Flag();
	public static final Flag BLOCK_206 = new Flag();
	public static final Flag BLOCK_207 = new Flag();
	public static final Flag BLOCK_208 = new Flag();
	public static final Flag BLOCK_209 = new Flag();
	public static final Flag BLOCK_210 = new Flag();
	public static final Flag BLOCK_211 = new Flag();
	public static final Flag BLOCK_212 = new Flag();
	public static final Flag BLOCK_213 = new Flag();
	public static final Flag BLOCK_214 = new Flag();
	public static final Flag BLOCK_215 = new Flag();
	public static final Flag BLOCK_216 = new Flag();
	public static final Flag BLOCK_217 = new Flag();
	public static final Flag BLOCK_218 = new Flag();
	public static final Flag BLOCK_219 = new Flag();
	public static final Flag BLOCK_220 = new Flag();
	public static final Flag BLOCK_221 = new Flag();
	public static final Flag BLOCK_222 = new Flag();
	public static final Flag BLOCK_223 = new Flag();
	public static final Flag BLOCK_224 = new Flag();
	public static final Flag BLOCK_225 = new Flag();
	public static final Flag BLOCK_226 = new Flag();
	public static final Flag BLOCK_227 = new Flag();
	public static final Flag BLOCK_228 = new Flag();
	public static final Flag BLOCK_229 = new Flag();
	public static final Flag BLOCK_230 = new Flag();
	public static final Flag BLOCK_231 = new Flag();
	public static final Flag BLOCK_232 = new Flag();
	public static final Flag BLOCK_233 = new Flag();
	public static final Flag BLOCK_234 = new Flag();
	public static final Flag BLOCK_235 = new Flag();
	public static final Flag BLOCK_236 = new Flag();
	public static final Flag BLOCK_237 = new Flag();
	public static final Flag BLOCK_238 = new Flag();
	public static final Flag STALK = new Flag();
	public static final Flag COLUMN = new Flag();
	public static final Flag AIR = new Flag();
	public static final Flag UNSET = new Flag();
	public static final Flag NONE = new Flag();
	public static final Flag NAVIGABLE = new Flag();
	public static final Flag ENABLED = new Flag();
	public static final Flag HEAD = new Flag();
	public static final Flag STICKY = new Flag();
	public static final Flag SPLINE = new Flag();
	public static final Flag STATE_OPEN = new Flag();
	public static final Flag SPROUT = new Flag();
	public static final Flag LOOSE_BLOCK = new Flag();
	public static final Flag FALLING_BLOCK = new Flag();
	public static final Flag WATER = new Flag();
	public static final Flag POWER_SOURCE = new Flag();
	public static final Flag REACH = new Flag();
	public static final Flag LAVA = new Flag();
	public static final Flag SAND = new Flag();
	public static final Flag RED_SAND = new Flag();
	public static final Flag RED_SANDSTONE = new Flag();
	public static final Flag SANDSTONE = new Flag();
	public static final Flag DISABLED = new Flag();
	public static final Flag ROOT = new Flag();
	public static final Flag STATE = new Flag();
	public static final Flag LEAF = new Flag();
	public static final Flag A = new Flag();
	public static final Flag B = new Flag();
	public static final Flag C = new Flag();
	public static final Flag D = new Flag();
	public static final Flag E = new Flag();
	public static final Flag F = new Flag();
	public static final Flag G = new Flag();
	public static final Flag REQUIRED = new Flag();
	public static final Flag ALT = new Flag();
	public static final Flag FALLBACK = new Flag();
	public static final Flag FOURTH = new Flag();
	public static final Flag FIFTH = new Flag();
	public static final Flag SIXTH = new Flag();
	public static final Flag SEVENTH = new Flag();
	public static final Flag EIGHTH = new Flag();
	public static final Flag LEAVES = new Flag();
	public static final Flag TARGET = new Flag();
	public static final Flag MARKER = new Flag();
	public static final Flag EVENT = new Flag();
	public static final Flag FLAG_43 = new Flag();
	public static final Flag FLAG_44 = new Flag();
	public static final Flag FLAG_45 = new Flag();
	public static final Flag FLAG_46 = new Flag();
	public static final Flag FLAG_47 = new Flag();
	public static final Flag FLAG_48 = new Flag();
	public static final Flag FLAG_49 = new Flag();
	public static final Flag FLAG_50 = new Flag();
	public static final Flag FLAG_51 = new Flag();
	public static final Flag FLAG_52 = new Flag();
	public static final Flag FLAG_53 = new Flag();
	public static final Flag FLAG_54 = new Flag();
	public static final Flag FLAG_55 = new Flag();
	public static final Flag FLAG_56 = new Flag();
	public static final Flag FLAG_57 = new Flag();
	public static final Flag FLAG_58 = new Flag();
	public static final Flag FLAG_59 = new Flag();
	public static final Flag FLAG_60 = new Flag();
	public static final Flag FLAG_61 = new Flag();
	public static final Flag FLAG_62 = new Flag();
	public static final Flag FLAG_63 = new Flag();
	public static final Flag FLAG_64 = new Flag();
	public static final Flag FLAG_65 = new Flag();
	public static final Flag FLAG_66 = new Flag();
	public static final Flag FLAG_67 = new Flag();
	public static final Flag FLAG_68 = new Flag();
	public static final Flag FLAG_69 = new Flag();
	public static final Flag FLAG_70 = new Flag();
	public static final Flag FLAG_71 = new Flag();
	public static final Flag FLAG_72 = new Flag();
	public static final Flag FLAG_73 = new Flag();
	public static final Flag FLAG_74 = new Flag();
	public static final Flag FLAG_75 = new Flag();
	public static final Flag FLAG_76 = new Flag();
	public static final Flag FLAG_77 = new Flag();
	public static final Flag FLAG_78 = new Flag();
	public static final Flag FLAG_79 = new Flag();
	public static final Flag FLAG_80 = new Flag();
	public static final Flag FLAG_81 = new Flag();
	public static final Flag FLAG_82 = new Flag();
	public static final Flag FLAG_83 = new Flag();
	public static final Flag FLAG_84 = new Flag();
	public static final Flag FLAG_85 = new Flag();
	public static final Flag FLAG_86 = new Flag();
	public static final Flag FLAG_87 = new Flag();
	public static final Flag FLAG_88 = new Flag();
	public static final Flag FLAG_89 = new Flag();
	public static final Flag FLAG_90 = new Flag();
	public static final Flag FLAG_91 = new Flag();
	public static final Flag FLAG_92 = new Flag();
	public static final Flag FLAG_93 = new Flag();
	public static final Flag FLAG_94 = new Flag();
	public static final Flag FLAG_95 = new Flag();
	public static final Flag FLAG_96 = new Flag();
	public static final Flag LOG = new Flag();
	public static final Flag TRUNK = new Flag();
	public static final Flag SOIL = new Flag();
	public static final Flag CONDUCTIVE = new Flag();
	public static final Flag BLOCK = new Flag();
	public static final Flag DEFAULTS = new Flag();
	public static final Flag PRIMARY_GROUND = new Flag();
	public static final Flag SECONDARY_GROUND = new Flag();
	public static final Flag TERTIARY_GROUND = new Flag();
	public static final Flag FILL = new Flag();
	public static final Flag LAYOUT = new Flag();
	public static final Flag MARK = new Flag();
	public static final Flag PLAIN = new Flag();
	public static final Flag STICKY_FIRST = new Flag();
	public static final Flag STICKY_SECOND = new Flag();
	public static final Flag PATHABLE = new Flag();
	public static final Flag WALL_MOUNTED = new Flag();
	public static final Flag GRASS = new Flag();
	public static final Flag STEPS = new Flag();
	public static final Flag CACHE = new Flag();
	public static final Flag SPARE = new Flag();
	public static final Flag PREFERRED = new Flag();
	public static final Flag GROUND_BLOCK = new Flag();
	public static final Flag ATTACHED = new Flag();
	public static final Flag STONE = new Flag();
	public static final Flag FENCE = new Flag();
	public static final Flag BLOCK_TICKED = new Flag();
	public static final Flag FLAG_KEY = new Flag();
	public static final Flag SOLID_KEY = new Flag();
	public static final Flag MOVE = new Flag();
	public static final Flag RANGE_FLAG = new Flag();
	public static final Flag SUPPORT_GROUND = new Flag();
	public static final Flag SUPPORT_SOLID = new Flag();
	public static final Flag SUPPORT_STONE = new Flag();
	public static final Flag BLOCKING = new Flag();
	public static final Flag SPAWN = new Flag();
	public static final Flag VALID = new Flag();
	public static final Flag GATE = new Flag();
	public static final Flag NO_COLLISION = new Flag();
	public static final Flag CLUSTER = new Flag();

	public static Object Cache;
	public static final app.animation.curve.Block BLOCK_3 = new app.animation.curve.Block();
	public static final app.animation.curve.Block BLOCK_4 = new app.animation.curve.Block();
	public static final app.animation.curve.Block BLOCK_6 = new app.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_7 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_8 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_9 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_10 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_11 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_12 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_13 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_14 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_15 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_16 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_17 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_18 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_19 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_20 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_21 = new flags.animation.curve.Block();
	public static final FlowingLiquid LIQUID = new FlowingLiquid();
	public static final app.animation.curve.Block BLOCK_1 = new app.animation.curve.Block();
	public static final app.animation.curve.Block BLOCK_2 = new app.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_22 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_23 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_24 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_25 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_26 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_27 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_28 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_29 = new flags.animation.curve.Block();
	public static final flags.animation.curve.Block BLOCK_30 = new flags.animation.curve.Block();
	public static AbstractWanderGoal EMPTY;
	public static final BlockKind CLIMBABLE = new BlockKind();
	public static Object Empty;
	public static Object basic;
	public static Object railing;
	public static boolean Ground;
	public static final app.animation.curve.Block FLAG_1 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_2 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_3 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_4 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_5 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_6 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_7 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_8 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_9 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_10 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_41 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_42 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_39 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_40 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_37 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_38 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_35 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_36 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_33 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_34 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_31 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_32 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_29 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_30 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_27 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_28 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_25 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_26 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_23 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_24 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_21 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_22 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_19 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_20 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_17 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_18 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_15 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_16 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_13 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_14 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_11 = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_12 = new app.animation.curve.Block();
	public static final app.animation.curve.Block ALTERNATE = new app.animation.curve.Block();
	public static AbstractWanderGoal SOURCE;
	public static Object config;
	public static Object Holder9;
	public static Object Holder1;
	public static Object Holder2;
	public static Object Holder3;
	public static Object Holder4;
	public static Object Holder5;
	public static Object Holder6;
	public static Object Holder7;
	public static Object Holder8;
	public static final BlockKind FIRE = new BlockKind();
	public static Object block;
	public static Object instance;
	public static final BlockKind BLOCKED = new BlockKind();
	public static final BlockKind DANGER = new BlockKind();
	public static final BlockKind HOT = new BlockKind();
	public static final BlockKind UNSAFE = new BlockKind();
	public static CropBlock CROP_BLOCK;
	public static FacingShapeBlock FACING_BLOCK;
	public static Object Solid;
	public static Object Stairs;
	public static Object Stone;
	public static Object Wood;
	public static final app.animation.curve.Block END_BLOCK = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_A = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_B = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_C = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_D = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_E = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_F = new app.animation.curve.Block();
	public static final app.animation.curve.Block FLAG_0 = new app.animation.curve.Block();
	public static Object BlockDelegate;
	public static final app.animation.curve.Block KEY_1 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_1 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_2 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_3 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_2 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_4 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_3 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_5 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_6 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_4 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_7 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_8 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_5 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_9 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_6 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_10 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_11 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_7 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_12 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_13 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_8 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_14 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_15 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_9 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_16 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_17 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_10 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_18 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_19 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_11 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_20 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_21 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_12 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_22 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_13 = new app.animation.curve.Block();
	public static final app.animation.curve.Block KEY_23 = new app.animation.curve.Block();
	public static final app.animation.curve.Block VALUE_14 = new app.animation.curve.Block();
	public static final Highlighter HIGHLIGHT = new Highlighter();
	public static final app.animation.curve.Block BLOCK_0 = new app.animation.curve.Block();
	public static Object Pane;
	public static Object Filler;
	public static Object Set;
	public static Object Store;
	public static final BlockKind REPLACEABLE = new BlockKind();
	public TileType resolve;
	public engine.block.state.BlockState state;
	public world.pathing.scope.BlockState create;
	public Object value;
	public render.block.state.BlockState get;
	public registry.block.state.BlockState defaultState;
	public app.search3.ModeScope.BlockState defaultStateValue;
	public Object builder;
	public app.search3.ModeScope.BlockState defaultBlockState;
	public Object all;
	public Object item;
	public app.search.sorted.BlockState build;
	public world.state.sorted.BlockState fresh;
	public Object self;
	public app.search.sorted.BlockState toBlockState;
	public Object createState;
	public Object sound;
	public world.search.sorted.BlockState acquire;
	public Object immutable;

	public Flag() {
	}

	public TileType resolve() {
		return this.resolve;
	}

	public engine.block.state.BlockState getState() {
		return this.state;
	}

	public world.pathing.scope.BlockState create() {
		return this.create;
	}

	public Object getValue() {
		return this.value;
	}

	public render.block.state.BlockState get() {
		return this.get;
	}

	public registry.block.state.BlockState getDefaultState() {
		return this.defaultState;
	}

	public app.search3.ModeScope.BlockState defaultState() {
		return this.defaultStateValue;
	}

	public Object builder() {
		return this.builder;
	}

	public app.search3.ModeScope.BlockState defaultBlockState() {
		return this.defaultBlockState;
	}

	public Object getAll() {
		return this.all;
	}

	public Object getItem() {
		return this.item;
	}

	public app.search.sorted.BlockState build() {
		return this.build;
	}

	public world.state.sorted.BlockState fresh() {
		return this.fresh;
	}

	public Object getSelf() {
		return this.self;
	}

	public app.search.sorted.BlockState toBlockState() {
		return this.toBlockState;
	}

	public Object createState() {
		return this.createState;
	}

	public Object value() {
		return this.value;
	}

	public Object getSound() {
		return this.sound;
	}

	public world.search.sorted.BlockState acquire() {
		return this.acquire;
	}

	public Object immutable() {
		return this.immutable;
	}
}
