package app6;

import app.animation.curve.Block;
import app.curve18.FacingShapeBlock;
import app.curve21.CropBlock;
import app.render2.AbstractWanderGoal;
import app.search3.BlockKind;
import curve.TileType;
import render.Highlighter;
import shared.FlowingLiquid;

public class Flag extends Block implements BlockEntry {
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
	public static final Flag STALK = new Flag();
	public static final Flag COLUMN = new Flag();
	/** The block that is climbed (CLIMBABLE is the kind of such blocks). */
	public static final Flag CLIMBABLE_BLOCK = new Flag();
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
	public static final Block FLAG_43 = new Block();
	public static final Block FLAG_44 = new Block();
	public static final Block FLAG_45 = new Block();
	public static final Block FLAG_46 = new Block();
	public static final Block FLAG_47 = new Block();
	public static final Block FLAG_48 = new Block();
	public static final Block FLAG_49 = new Block();
	public static final Block FLAG_50 = new Block();
	public static final Block FLAG_51 = new Block();
	public static final Block FLAG_52 = new Block();
	public static final Block FLAG_53 = new Block();
	public static final Block FLAG_54 = new Block();
	public static final Block FLAG_55 = new Block();
	public static final Block FLAG_56 = new Block();
	public static final Block FLAG_57 = new Block();
	public static final Block FLAG_58 = new Block();
	public static final Block FLAG_59 = new Block();
	public static final Block FLAG_60 = new Block();
	public static final Block FLAG_61 = new Block();
	public static final Block FLAG_62 = new Block();
	public static final Block FLAG_63 = new Block();
	public static final Block FLAG_64 = new Block();
	public static final Block FLAG_65 = new Block();
	public static final Block FLAG_66 = new Block();
	public static final Block FLAG_67 = new Block();
	public static final Block FLAG_68 = new Block();
	public static final Block FLAG_69 = new Block();
	public static final Block FLAG_70 = new Block();
	public static final Block FLAG_71 = new Block();
	public static final Block FLAG_72 = new Block();
	public static final Block FLAG_73 = new Block();
	public static final Block FLAG_74 = new Block();
	public static final Block FLAG_75 = new Block();
	public static final Block FLAG_76 = new Block();
	public static final Block FLAG_77 = new Block();
	public static final Block FLAG_78 = new Block();
	public static final Block FLAG_79 = new Block();
	public static final Block FLAG_80 = new Block();
	public static final Block FLAG_81 = new Block();
	public static final Block FLAG_82 = new Block();
	public static final Block FLAG_83 = new Block();
	public static final Block FLAG_84 = new Block();
	public static final Block FLAG_85 = new Block();
	public static final Block FLAG_86 = new Block();
	public static final Block FLAG_87 = new Block();
	public static final Block FLAG_88 = new Block();
	public static final Block FLAG_89 = new Block();
	public static final Block FLAG_90 = new Block();
	public static final Block FLAG_91 = new Block();
	public static final Block FLAG_92 = new Block();
	public static final Block FLAG_93 = new Block();
	public static final Block FLAG_94 = new Block();
	public static final Block FLAG_95 = new Block();
	public static final Block FLAG_96 = new Block();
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
	public static final BlockEntry FENCE = new Flag();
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
	public static final BlockEntry GATE = new Flag();
	public static final Flag NO_COLLISION = new Flag();
	public static final Flag CLUSTER = new Flag();
	public static final Flag POWERED = new Flag();
	public static final Flag LOCKED = new Flag();

	public static final Flag Cache = new Flag();
	public static final Flag BLOCK_3 = new Flag();
	public static final Flag BLOCK_4 = new Flag();
	public static final Flag BLOCK_6 = new Flag();
	public static final Flag BLOCK_7 = new Flag();
	public static final Flag BLOCK_8 = new Flag();
	public static final Flag BLOCK_9 = new Flag();
	public static final Flag BLOCK_10 = new Flag();
	public static final Flag BLOCK_11 = new Flag();
	public static final Flag BLOCK_12 = new Flag();
	public static final Flag BLOCK_13 = new Flag();
	public static final Flag BLOCK_14 = new Flag();
	public static final Flag BLOCK_15 = new Flag();
	public static final Flag BLOCK_16 = new Flag();
	public static final Flag BLOCK_17 = new Flag();
	public static final Flag BLOCK_18 = new Flag();
	public static final Flag BLOCK_19 = new Flag();
	public static final Flag BLOCK_20 = new Flag();
	public static final Flag BLOCK_21 = new Flag();
	public static final FlowingLiquid LIQUID = new FlowingLiquid();
	public static final Block BLOCK_1 = new Block();
	public static final Block BLOCK_2 = new Block();
	public static final Flag BLOCK_5 = new Flag();
	public static final Block BLOCK_22 = new Block();
	public static final Block BLOCK_23 = new Block();
	public static final Block BLOCK_24 = new Block();
	public static final Block BLOCK_25 = new Block();
	public static final Flag BLOCK_26 = new Flag();
	public static final Flag BLOCK_27 = new Flag();
	public static final Block BLOCK_28 = new Block();
	public static final Block BLOCK_29 = new Block();
	public static final Block BLOCK_30 = new Block();
	public static final Block BLOCK_31 = new Block();
	public static final Block BLOCK_32 = new Block();
	public static final Block BLOCK_33 = new Block();
	public static final Block BLOCK_34 = new Block();
	public static final Block BLOCK_35 = new Block();
	public static final Block BLOCK_36 = new Block();
	public static final Block BLOCK_37 = new Block();
	public static final Block BLOCK_38 = new Block();
	public static final Block BLOCK_39 = new Block();
	public static final Block BLOCK_40 = new Block();
	public static final Block BLOCK_41 = new Block();
	public static final Block BLOCK_42 = new Block();
	public static final Block BLOCK_43 = new Block();
	public static final Block BLOCK_44 = new Block();
	public static final Block BLOCK_45 = new Block();
	public static final Block BLOCK_46 = new Block();
	public static final Block BLOCK_47 = new Block();
	public static final Block BLOCK_48 = new Block();
	public static final Block BLOCK_49 = new Block();
	public static final Block BLOCK_50 = new Block();
	public static final Block BLOCK_51 = new Block();
	public static final Block BLOCK_52 = new Block();
	public static final Block BLOCK_53 = new Block();
	public static final Block BLOCK_54 = new Block();
	public static final Block BLOCK_55 = new Block();
	public static final Block BLOCK_56 = new Block();
	public static final Block BLOCK_57 = new Block();
	public static final Block BLOCK_58 = new Block();
	public static final Block BLOCK_59 = new Block();
	public static final Block BLOCK_60 = new Block();
	public static final Block BLOCK_61 = new Block();
	public static final Block BLOCK_62 = new Block();
	public static final Block BLOCK_63 = new Block();
	public static final Block BLOCK_64 = new Block();
	public static final Block BLOCK_65 = new Block();
	public static final Block BLOCK_66 = new Block();
	public static final Block BLOCK_67 = new Block();
	public static final Block BLOCK_68 = new Block();
	public static final Block BLOCK_69 = new Block();
	public static final Block BLOCK_70 = new Block();
	public static final Block BLOCK_71 = new Block();
	public static final Block BLOCK_72 = new Block();
	public static final Block BLOCK_73 = new Block();
	public static final Block BLOCK_74 = new Block();
	public static final Block BLOCK_75 = new Block();
	public static final Block BLOCK_76 = new Block();
	public static final Block BLOCK_77 = new Block();
	public static final Block BLOCK_78 = new Block();
	public static final Block BLOCK_79 = new Block();
	public static final Block BLOCK_80 = new Block();
	public static final Block BLOCK_81 = new Block();
	public static final Block BLOCK_82 = new Block();
	public static final Block BLOCK_83 = new Block();
	public static final Block BLOCK_84 = new Block();
	public static final Block BLOCK_85 = new Block();
	public static final Block BLOCK_86 = new Block();
	public static final Block BLOCK_87 = new Block();
	public static final Block BLOCK_88 = new Block();
	public static final Block BLOCK_89 = new Block();
	public static final Block BLOCK_90 = new Block();
	public static final Block BLOCK_91 = new Block();
	public static final Block BLOCK_92 = new Block();
	public static final Block BLOCK_93 = new Block();
	public static final Block BLOCK_94 = new Block();
	public static final Block BLOCK_95 = new Block();
	public static final Block BLOCK_96 = new Block();
	public static final Block BLOCK_97 = new Block();
	public static final Block BLOCK_98 = new Block();
	public static final Block BLOCK_99 = new Block();
	public static final Block BLOCK_100 = new Block();
	public static final Block BLOCK_101 = new Block();
	public static final Block BLOCK_102 = new Block();
	public static final Block BLOCK_103 = new Block();
	public static final Block BLOCK_104 = new Block();
	public static final Block BLOCK_105 = new Block();
	public static final Block BLOCK_106 = new Block();
	public static final Block BLOCK_107 = new Block();
	public static final Block BLOCK_108 = new Block();
	public static final Block BLOCK_109 = new Block();
	public static final Block BLOCK_110 = new Block();
	public static final Block BLOCK_111 = new Block();
	public static final Block BLOCK_112 = new Block();
	public static final Block BLOCK_113 = new Block();
	public static final Block BLOCK_114 = new Block();
	public static final Block BLOCK_115 = new Block();
	public static final Block BLOCK_116 = new Block();
	public static final Block BLOCK_117 = new Block();
	public static final Block BLOCK_118 = new Block();
	public static final Block BLOCK_119 = new Block();
	public static final Block BLOCK_120 = new Block();
	public static final Block BLOCK_121 = new Block();
	public static final Block BLOCK_122 = new Block();
	public static final Block BLOCK_123 = new Block();
	public static final Block BLOCK_124 = new Block();
	public static final Block BLOCK_125 = new Block();
	public static final Block BLOCK_126 = new Block();
	public static final Block BLOCK_127 = new Block();
	public static final Block BLOCK_128 = new Block();
	public static final Block BLOCK_129 = new Block();
	public static final Block BLOCK_130 = new Block();
	public static final Block BLOCK_131 = new Block();
	public static final Block BLOCK_132 = new Block();
	public static final Block BLOCK_133 = new Block();
	public static final Block BLOCK_134 = new Block();
	public static final Block BLOCK_135 = new Block();
	public static final Block BLOCK_136 = new Block();
	public static final Block BLOCK_137 = new Block();
	public static final Block BLOCK_138 = new Block();
	public static final Block BLOCK_139 = new Block();
	public static final Block BLOCK_140 = new Block();
	public static final Block BLOCK_141 = new Block();
	public static final Block BLOCK_142 = new Block();
	public static final Block BLOCK_143 = new Block();
	public static final Block BLOCK_144 = new Block();
	public static final Block BLOCK_145 = new Block();
	public static final Block BLOCK_146 = new Block();
	public static final Block BLOCK_147 = new Block();
	public static final Block BLOCK_148 = new Block();
	public static final Block BLOCK_149 = new Block();
	public static final Block BLOCK_150 = new Block();
	public static final Block BLOCK_151 = new Block();
	public static final Block BLOCK_152 = new Block();
	public static final Block BLOCK_153 = new Block();
	public static final Block BLOCK_154 = new Block();
	public static final Block BLOCK_155 = new Block();
	public static final Block BLOCK_156 = new Block();
	public static final Block BLOCK_157 = new Block();
	public static final Block BLOCK_158 = new Block();
	public static final Block BLOCK_159 = new Block();
	public static final Block BLOCK_160 = new Block();
	public static final Block BLOCK_161 = new Block();
	public static final Block BLOCK_162 = new Block();
	public static final Block BLOCK_163 = new Block();
	public static final Block BLOCK_164 = new Block();
	public static final Block BLOCK_165 = new Block();
	public static final Block BLOCK_166 = new Block();
	public static final Block BLOCK_167 = new Block();
	public static final Block BLOCK_168 = new Block();
	public static final Block BLOCK_169 = new Block();
	public static final Block BLOCK_170 = new Block();
	public static final Block BLOCK_171 = new Block();
	public static final Block BLOCK_172 = new Block();
	public static final Block BLOCK_173 = new Block();
	public static final Block BLOCK_174 = new Block();
	public static final Block BLOCK_175 = new Block();
	public static final Block BLOCK_176 = new Block();
	public static final Block BLOCK_177 = new Block();
	public static final Block BLOCK_178 = new Block();
	public static final Block BLOCK_179 = new Block();
	public static final Block BLOCK_180 = new Block();
	public static final Block BLOCK_181 = new Block();
	public static final Block BLOCK_182 = new Block();
	public static final Block BLOCK_183 = new Block();
	public static final Block BLOCK_184 = new Block();
	public static final Block BLOCK_185 = new Block();
	public static final Block BLOCK_186 = new Block();
	public static final Block BLOCK_187 = new Block();
	public static final Block BLOCK_188 = new Block();
	public static final Block BLOCK_189 = new Block();
	public static final Block BLOCK_190 = new Block();
	public static final Block BLOCK_191 = new Block();
	public static final Block BLOCK_192 = new Block();
	public static final Block BLOCK_193 = new Block();
	public static final Block BLOCK_194 = new Block();
	public static final Block BLOCK_195 = new Block();
	public static final Block BLOCK_196 = new Block();
	public static final Block BLOCK_197 = new Block();
	public static final Block BLOCK_198 = new Block();
	public static final Block BLOCK_199 = new Block();
	public static final Block BLOCK_200 = new Block();
	public static final Block BLOCK_201 = new Block();
	public static final Block BLOCK_202 = new Block();
	public static final Block BLOCK_203 = new Block();
	public static final Block BLOCK_204 = new Block();
	public static final Block BLOCK_205 = new Block();
	public static final Block BLOCK_206 = new Block();
	public static final Block BLOCK_207 = new Block();
	public static final Block BLOCK_208 = new Block();
	public static final Block BLOCK_209 = new Block();
	public static final Block BLOCK_210 = new Block();
	public static final Block BLOCK_211 = new Block();
	public static final Block BLOCK_212 = new Block();
	public static final Block BLOCK_213 = new Block();
	public static final Block BLOCK_214 = new Block();
	public static final Block BLOCK_215 = new Block();
	public static final Block BLOCK_216 = new Block();
	public static final Block BLOCK_217 = new Block();
	public static final Block BLOCK_218 = new Block();
	public static final Block BLOCK_219 = new Block();
	public static final Block BLOCK_220 = new Block();
	public static final Block BLOCK_221 = new Block();
	public static final Block BLOCK_222 = new Block();
	public static final Block BLOCK_223 = new Block();
	public static final Block BLOCK_224 = new Block();
	public static final Block BLOCK_225 = new Block();
	public static final Block BLOCK_226 = new Block();
	public static final Block BLOCK_227 = new Block();
	public static final Block BLOCK_228 = new Block();
	public static final Block BLOCK_229 = new Block();
	public static final Block BLOCK_230 = new Block();
	public static final Block BLOCK_231 = new Block();
	public static final Block BLOCK_232 = new Block();
	public static final Block BLOCK_233 = new Block();
	public static final Block BLOCK_234 = new Block();
	public static final Block BLOCK_235 = new Block();
	public static final Block BLOCK_236 = new Block();
	public static final Block BLOCK_237 = new Block();
	public static final Block BLOCK_238 = new Block();
	public static AbstractWanderGoal EMPTY;
	public static final BlockKind CLIMBABLE = new BlockKind();
	public static final Flag Empty = new Flag();
	public static final Flag basic = new Flag();
	public static final Flag railing = new Flag();
	public static final Flag Ground = new Flag();
	public static final Block FLAG_1 = new Block();
	public static final Block FLAG_2 = new Block();
	public static final Block FLAG_3 = new Block();
	public static final Block FLAG_4 = new Block();
	public static final Block FLAG_5 = new Block();
	public static final Block FLAG_6 = new Block();
	public static final Block FLAG_7 = new Block();
	public static final Block FLAG_8 = new Block();
	public static final Block FLAG_9 = new Block();
	public static final Block FLAG_10 = new Block();
	public static final Block FLAG_41 = new Block();
	public static final Block FLAG_42 = new Block();
	public static final Block FLAG_39 = new Block();
	public static final Block FLAG_40 = new Block();
	public static final Block FLAG_37 = new Block();
	public static final Block FLAG_38 = new Block();
	public static final Block FLAG_35 = new Block();
	public static final Block FLAG_36 = new Block();
	public static final Block FLAG_33 = new Block();
	public static final Block FLAG_34 = new Block();
	public static final Block FLAG_31 = new Block();
	public static final Block FLAG_32 = new Block();
	public static final Block FLAG_29 = new Block();
	public static final Block FLAG_30 = new Block();
	public static final Block FLAG_27 = new Block();
	public static final Block FLAG_28 = new Block();
	public static final Block FLAG_25 = new Block();
	public static final Block FLAG_26 = new Block();
	public static final Block FLAG_23 = new Block();
	public static final Block FLAG_24 = new Block();
	public static final Block FLAG_21 = new Block();
	public static final Block FLAG_22 = new Block();
	public static final Block FLAG_19 = new Block();
	public static final Block FLAG_20 = new Block();
	public static final Block FLAG_17 = new Block();
	public static final Block FLAG_18 = new Block();
	public static final Block FLAG_15 = new Block();
	public static final Block FLAG_16 = new Block();
	public static final Block FLAG_13 = new Block();
	public static final Block FLAG_14 = new Block();
	public static final Block FLAG_11 = new Block();
	public static final Block FLAG_12 = new Block();
	public static final Flag ALTERNATE = new Flag();
	public static AbstractWanderGoal SOURCE;
	public static final Flag config = new Flag();
	public static final Flag Holder9 = new Flag();
	public static final Flag Holder1 = new Flag();
	public static final Flag Holder2 = new Flag();
	public static final Flag Holder3 = new Flag();
	public static final Flag Holder4 = new Flag();
	public static final Flag Holder5 = new Flag();
	public static final Flag Holder6 = new Flag();
	public static final Flag Holder7 = new Flag();
	public static final Flag Holder8 = new Flag();
	public static final BlockKind FIRE = new BlockKind();
	public static final Flag block = new Flag();
	public static final Flag instance = new Flag();
	public static final BlockKind BLOCKED = new BlockKind();
	public static final BlockKind DANGER = new BlockKind();
	public static final BlockKind HOT = new BlockKind();
	public static final BlockKind UNSAFE = new BlockKind();
	public static CropBlock CROP_BLOCK;
	public static FacingShapeBlock FACING_BLOCK;
	public static final Flag Solid = new Flag();
	public static final Flag Stairs = new Flag();
	public static final Flag Stone = new Flag();
	public static final Flag Wood = new Flag();
	public static final Block END_BLOCK = new Block();
	public static final Block FLAG_A = new Block();
	public static final Block FLAG_B = new Block();
	public static final Block FLAG_C = new Block();
	public static final Block FLAG_D = new Block();
	public static final Block FLAG_E = new Block();
	public static final Block FLAG_F = new Block();
	public static final Block FLAG_0 = new Block();
	public static final Flag BlockDelegate = new Flag();
	public static final Block KEY_1 = new Block();
	public static final Block VALUE_1 = new Block();
	public static final Block KEY_2 = new Block();
	public static final Block KEY_3 = new Block();
	public static final Block VALUE_2 = new Block();
	public static final Block KEY_4 = new Block();
	public static final Block VALUE_3 = new Block();
	public static final Block KEY_5 = new Block();
	public static final Block KEY_6 = new Block();
	public static final Block VALUE_4 = new Block();
	public static final Block KEY_7 = new Block();
	public static final Block KEY_8 = new Block();
	public static final Block VALUE_5 = new Block();
	public static final Block KEY_9 = new Block();
	public static final Block VALUE_6 = new Block();
	public static final Block KEY_10 = new Block();
	public static final Block KEY_11 = new Block();
	public static final Block VALUE_7 = new Block();
	public static final Block KEY_12 = new Block();
	public static final Block KEY_13 = new Block();
	public static final Block VALUE_8 = new Block();
	public static final Block KEY_14 = new Block();
	public static final Block KEY_15 = new Block();
	public static final Block VALUE_9 = new Block();
	public static final Block KEY_16 = new Block();
	public static final Block KEY_17 = new Block();
	public static final Block VALUE_10 = new Block();
	public static final Block KEY_18 = new Block();
	public static final Block KEY_19 = new Block();
	public static final Block VALUE_11 = new Block();
	public static final Block KEY_20 = new Block();
	public static final Block KEY_21 = new Block();
	public static final Block VALUE_12 = new Block();
	public static final Block KEY_22 = new Block();
	public static final Block VALUE_13 = new Block();
	public static final Block KEY_23 = new Block();
	public static final Block VALUE_14 = new Block();
	public static final Highlighter HIGHLIGHT = new Highlighter();
	public static final Block BLOCK_0 = new Block();
	public static final Flag Pane = new Flag();
	public static final Flag Filler = new Flag();
	public static final Flag Set = new Flag();
	public static final Flag Store = new Flag();
	public static final BlockKind REPLACEABLE = new BlockKind();
	public TileType resolve;
	public app.search.sorted.BlockState state;
	public app.search.sorted.BlockState create;
	public Object value;
	public app.search.sorted.BlockState get;
	public app.search.sorted.BlockState defaultState;
	public app.search.sorted.BlockState defaultStateValue;
	public app.search.sorted.BlockState builder;
	public app.search.sorted.BlockState defaultBlockState;
	public app.search.sorted.BlockState all;
	public Object item;
	public app.search.sorted.BlockState build;
	public app.search.sorted.BlockState fresh;
	public app.search.sorted.BlockState self;
	public app.search.sorted.BlockState toBlockState;
	public app.search.sorted.BlockState createState;
	public Object sound;
	public app.search.sorted.BlockState acquire;
	public app.search.sorted.BlockState immutable;
	public app.search.sorted.BlockState defaultValue;
	public app.search.sorted.BlockState nullState;
	public app.search.sorted.BlockState createdDefault;
	public app.search.sorted.BlockState flag;

	public Flag() {
	}

	/** The state this block resolves to: its default state. */
	public app.search.sorted.BlockState resolve() {
		return this.getDefaultState();
	}

	public app.search.sorted.BlockState getState() {
		return this.state;
	}

	public app.search.sorted.BlockState create() {
		return this.create;
	}

	/** The value this flag holds, as the type the caller takes it as. */
	@SuppressWarnings("unchecked")
	public <T> T getValue() {
		return (T) this.value;
	}

	public app.search.sorted.BlockState get() {
		return this.get;
	}

	public app.search.sorted.BlockState getDefaultState() {
		return this.defaultState;
	}

	public app.search.sorted.BlockState defaultState() {
		return this.defaultStateValue;
	}

	/** A state to build on: the one set as builder, else the default state. */
	public app.search.sorted.BlockState builder() {
		return this.builder != null ? this.builder : this.getDefaultState();
	}

	public app.search.sorted.BlockState defaultBlockState() {
		return this.defaultBlockState;
	}

	/** The state holding every property; the default state until one is set. */
	public app.search.sorted.BlockState getAll() {
		return this.all != null ? this.all : this.defaultBlockState();
	}

	public Object getItem() {
		return this.item;
	}

	public app.search.sorted.BlockState build() {
		return this.build;
	}

	public app.search.sorted.BlockState fresh() {
		return this.fresh;
	}

	/** The block's own state: the one set as self, else the default state. */
	public app.search.sorted.BlockState getSelf() {
		return this.self != null ? this.self : this.getDefaultState();
	}

	public app.search.sorted.BlockState toBlockState() {
		return this.toBlockState;
	}

	/** A new state of this block: the one set as createState, else the default state. */
	public app.search.sorted.BlockState createState() {
		return this.createState != null ? this.createState : this.getDefaultState();
	}

	/** The state this block places: its default state. */
	public app.search.sorted.BlockState value() {
		return this.getDefaultState();
	}

	public Object getSound() {
		return this.sound;
	}

	public app.search.sorted.BlockState acquire() {
		return this.acquire;
	}

	public app.search.sorted.BlockState immutable() {
		return this.immutable;
	}

	public app.search.sorted.BlockState getDefault() {
		return this.defaultValue;
	}

	public app.search.sorted.BlockState getNullState() {
		return this.nullState;
	}

	public app.search.sorted.BlockState createDefaultState() {
		return this.createdDefault;
	}

	public app.search.sorted.BlockState flag() {
		return this.flag;
	}
}
