package app.cache.loader;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import com.google.common.collect.Maps;

import java.util.Map;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import curve5.Marker;
import app.curve5.CurveFitter2;

import curve8.Style;

import search2.styles.StyleFactory;

import app.curve10.SplineInterpolator;

import app.curve11.Clock;
import app.curve11.Item2;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import content.blocks.entity.FenceBlockEntity;
import app5.SegmentKind;

import app6.Cursor;
import app6.Flag;
import app.animation.curve.GameContext;
import app.animation.curve.Block;

import render5.FluidState;

public class PageCacheLoader {
    /**
     * Each group shares one Style instance created once at class load. getBaseStyle and
     * getStyleFor compare against Style.defaultStyle() with ==, so the def0 entries must stay the
     * object returned by defaultStyle(), not a copy.
     */
    private static final Map<Block, Style> blockStyles = Clock.populate(Maps.newHashMap(), (map) -> {
        Style fill2 = Style.fill();
        map.put(Flag.BLOCK_1, fill2);
        Style outline2 = Style.outline();
        map.put(Flag.BLOCK_2, outline2);
        map.put(Flag.BLOCK_3, outline2);
        map.put(Flag.BLOCK_4, outline2);
        map.put(Flag.BLOCK_5, outline2);
        map.put(Flag.BLOCK_6, outline2);
        map.put(Flag.BLOCK_7, outline2);
        map.put(Flag.BLOCK_8, outline2);
        map.put(Flag.BLOCK_9, outline2);
        map.put(Flag.BLOCK_10, outline2);
        map.put(Flag.BLOCK_11, outline2);
        map.put(Flag.BLOCK_12, outline2);
        map.put(Flag.BLOCK_13, outline2);
        Style stroke2 = Style.stroke();
        map.put(Flag.BLOCK_14, stroke2);
        map.put(Flag.BLOCK_15, stroke2);
        map.put(Flag.BLOCK_16, stroke2);
        map.put(Flag.BLOCK_17, stroke2);
        map.put(Flag.BLOCK_18, stroke2);
        map.put(Flag.BLOCK_19, stroke2);
        map.put(Flag.BLOCK_20, stroke2);
        map.put(Flag.BLOCK_21, stroke2);
        map.put(Flag.BLOCK_22, stroke2);
        map.put(Flag.BLOCK_23, stroke2);
        map.put(Flag.BLOCK_24, stroke2);
        map.put(Flag.BLOCK_25, stroke2);
        map.put(Flag.BLOCK_26, stroke2);
        map.put(Flag.BLOCK_27, stroke2);
        map.put(Flag.BLOCK_28, stroke2);
        map.put(Flag.BLOCK_29, stroke2);
        map.put(Flag.BLOCK_30, stroke2);
        map.put(Flag.BLOCK_31, stroke2);
        map.put(Flag.BLOCK_32, stroke2);
        map.put(Flag.BLOCK_33, stroke2);
        map.put(Flag.BLOCK_34, stroke2);
        map.put(Flag.BLOCK_35, stroke2);
        map.put(Flag.BLOCK_36, stroke2);
        map.put(Flag.BLOCK_37, stroke2);
        map.put(Flag.BLOCK_38, stroke2);
        map.put(Flag.BLOCK_39, stroke2);
        map.put(Flag.BLOCK_40, stroke2);
        map.put(Flag.BLOCK_41, stroke2);
        map.put(Flag.BLOCK_42, stroke2);
        map.put(Flag.BLOCK_43, stroke2);
        map.put(Flag.BLOCK_44, stroke2);
        map.put(Flag.BLOCK_45, stroke2);
        map.put(Flag.BLOCK_46, stroke2);
        map.put(Flag.BLOCK_47, stroke2);
        map.put(Flag.BLOCK_48, stroke2);
        map.put(Flag.BLOCK_49, stroke2);
        map.put(Flag.BLOCK_50, stroke2);
        map.put(Flag.BLOCK_51, stroke2);
        map.put(Flag.BLOCK_52, stroke2);
        map.put(Flag.BLOCK_53, stroke2);
        map.put(Flag.BLOCK_54, stroke2);
        map.put(Flag.BLOCK_55, stroke2);
        map.put(Flag.BLOCK_56, stroke2);
        map.put(Flag.BLOCK_57, stroke2);
        map.put(Flag.BLOCK_58, stroke2);
        map.put(Flag.BLOCK_59, stroke2);
        map.put(Flag.BLOCK_60, stroke2);
        map.put(Flag.BLOCK_61, stroke2);
        map.put(Flag.BLOCK_62, stroke2);
        map.put(Flag.BLOCK_63, stroke2);
        map.put(Flag.BLOCK_64, stroke2);
        map.put(Flag.BLOCK_65, stroke2);
        map.put(Flag.BLOCK_66, stroke2);
        map.put(Flag.BLOCK_67, stroke2);
        map.put(Flag.BLOCK_68, stroke2);
        map.put(Flag.BLOCK_69, stroke2);
        map.put(Flag.BLOCK_70, stroke2);
        map.put(Flag.BLOCK_71, stroke2);
        map.put(Flag.BLOCK_72, stroke2);
        map.put(Flag.BLOCK_73, stroke2);
        map.put(Flag.BLOCK_74, stroke2);
        map.put(Flag.BLOCK_75, stroke2);
        map.put(Flag.BLOCK_76, stroke2);
        map.put(Flag.BLOCK_77, stroke2);
        map.put(Flag.BLOCK_78, stroke2);
        map.put(Flag.BLOCK_79, stroke2);
        map.put(Flag.BLOCK_80, stroke2);
        map.put(Flag.BLOCK_81, stroke2);
        map.put(Flag.BLOCK_82, stroke2);
        map.put(Flag.BLOCK_83, stroke2);
        map.put(Flag.BLOCK_84, stroke2);
        map.put(Flag.BLOCK_85, stroke2);
        map.put(Flag.BLOCK_86, stroke2);
        map.put(Flag.BLOCK_87, stroke2);
        map.put(Flag.BLOCK_88, stroke2);
        map.put(Flag.BLOCK_89, stroke2);
        map.put(Flag.BLOCK_90, stroke2);
        map.put(Flag.BLOCK_91, stroke2);
        map.put(Flag.BLOCK_92, stroke2);
        map.put(Flag.BLOCK_93, stroke2);
        map.put(Flag.BLOCK_94, stroke2);
        map.put(Flag.BLOCK_95, stroke2);
        map.put(Flag.BLOCK_96, stroke2);
        map.put(Flag.BLOCK_97, stroke2);
        map.put(Flag.BLOCK_98, stroke2);
        map.put(Flag.BLOCK_99, stroke2);
        map.put(Flag.BLOCK_100, stroke2);
        map.put(Flag.BLOCK_101, stroke2);
        map.put(Flag.BLOCK_102, stroke2);
        map.put(Flag.BLOCK_103, stroke2);
        map.put(Flag.BLOCK_104, stroke2);
        map.put(Flag.BLOCK_105, stroke2);
        map.put(Flag.BLOCK_106, stroke2);
        map.put(Flag.BLOCK_107, stroke2);
        map.put(Flag.BLOCK_108, stroke2);
        map.put(Flag.BLOCK_109, stroke2);
        map.put(Flag.BLOCK_110, stroke2);
        map.put(Flag.BLOCK_111, stroke2);
        map.put(Flag.BLOCK_112, stroke2);
        map.put(Flag.BLOCK_113, stroke2);
        map.put(Flag.BLOCK_114, stroke2);
        map.put(Flag.BLOCK_115, stroke2);
        map.put(Flag.BLOCK_116, stroke2);
        map.put(Flag.BLOCK_117, stroke2);
        map.put(Flag.BLOCK_118, stroke2);
        map.put(Flag.BLOCK_119, stroke2);
        map.put(Flag.BLOCK_120, stroke2);
        map.put(Flag.BLOCK_121, stroke2);
        map.put(Flag.BLOCK_122, stroke2);
        map.put(Flag.BLOCK_123, stroke2);
        map.put(Flag.BLOCK_124, stroke2);
        map.put(Flag.BLOCK_125, stroke2);
        map.put(Flag.BLOCK_126, stroke2);
        map.put(Flag.BLOCK_127, stroke2);
        map.put(Flag.BLOCK_128, stroke2);
        map.put(Flag.BLOCK_129, stroke2);
        map.put(Flag.BLOCK_130, stroke2);
        map.put(Flag.BLOCK_131, stroke2);
        map.put(Flag.BLOCK_132, stroke2);
        map.put(Flag.BLOCK_133, stroke2);
        map.put(Flag.BLOCK_134, stroke2);
        map.put(Flag.BLOCK_135, stroke2);
        map.put(Flag.BLOCK_136, stroke2);
        map.put(Flag.BLOCK_137, stroke2);
        map.put(Flag.BLOCK_138, stroke2);
        map.put(Flag.BLOCK_139, stroke2);
        map.put(Flag.BLOCK_140, stroke2);
        map.put(Flag.BLOCK_141, stroke2);
        map.put(Flag.BLOCK_142, stroke2);
        map.put(Flag.BLOCK_143, stroke2);
        map.put(Flag.BLOCK_144, stroke2);
        map.put(Flag.BLOCK_145, stroke2);
        map.put(Flag.BLOCK_146, stroke2);
        map.put(Flag.BLOCK_147, stroke2);
        map.put(Flag.BLOCK_148, stroke2);
        map.put(Flag.BLOCK_149, stroke2);
        map.put(Flag.BLOCK_150, stroke2);
        map.put(Flag.BLOCK_151, stroke2);
        map.put(Flag.BLOCK_152, stroke2);
        map.put(Flag.BLOCK_153, stroke2);
        map.put(Flag.BLOCK_154, stroke2);
        map.put(Flag.BLOCK_155, stroke2);
        map.put(Flag.BLOCK_156, stroke2);
        map.put(Flag.BLOCK_157, stroke2);
        map.put(Flag.BLOCK_158, stroke2);
        map.put(Flag.BLOCK_159, stroke2);
        map.put(Flag.BLOCK_160, stroke2);
        map.put(Flag.BLOCK_161, stroke2);
        map.put(Flag.BLOCK_162, stroke2);
        map.put(Flag.BLOCK_163, stroke2);
        map.put(Flag.BLOCK_164, stroke2);
        map.put(Flag.BLOCK_165, stroke2);
        map.put(Flag.BLOCK_166, stroke2);
        map.put(Flag.BLOCK_167, stroke2);
        map.put(Flag.BLOCK_168, stroke2);
        map.put(Flag.BLOCK_169, stroke2);
        map.put(Flag.BLOCK_170, stroke2);
        map.put(Flag.BLOCK_171, stroke2);
        map.put(Flag.BLOCK_172, stroke2);
        map.put(Flag.BLOCK_173, stroke2);
        map.put(Flag.BLOCK_174, stroke2);
        map.put(Flag.BLOCK_175, stroke2);
        map.put(Flag.BLOCK_176, stroke2);
        map.put(Flag.BLOCK_177, stroke2);
        map.put(Flag.BLOCK_178, stroke2);
        map.put(Flag.BLOCK_179, stroke2);
        map.put(Flag.BLOCK_180, stroke2);
        map.put(Flag.BLOCK_181, stroke2);
        map.put(Flag.BLOCK_182, stroke2);
        map.put(Flag.BLOCK_183, stroke2);
        map.put(Flag.BLOCK_184, stroke2);
        map.put(Flag.BLOCK_185, stroke2);
        map.put(Flag.BLOCK_186, stroke2);
        map.put(Flag.BLOCK_187, stroke2);
        map.put(Flag.BLOCK_188, stroke2);
        map.put(Flag.BLOCK_189, stroke2);
        map.put(Flag.BLOCK_190, stroke2);
        map.put(Flag.BLOCK_191, stroke2);
        map.put(Flag.BLOCK_192, stroke2);
        map.put(Flag.BLOCK_193, stroke2);
        map.put(Flag.BLOCK_194, stroke2);
        map.put(Flag.BLOCK_195, stroke2);
        map.put(Flag.BLOCK_196, stroke2);
        map.put(Flag.BLOCK_197, stroke2);
        map.put(Flag.BLOCK_198, stroke2);
        map.put(Flag.BLOCK_199, stroke2);
        map.put(Flag.BLOCK_200, stroke2);
        Style def0 = Style.defaultStyle();
        map.put(Flag.BLOCK_201, def0);
        map.put(Flag.BLOCK_202, def0);
        map.put(Flag.BLOCK_203, def0);
        map.put(Flag.BLOCK_204, def0);
        map.put(Flag.BLOCK_205, def0);
        map.put(Flag.BLOCK_206, def0);
        map.put(Flag.BLOCK_207, def0);
        map.put(Flag.BLOCK_208, def0);
        map.put(Flag.BLOCK_209, def0);
        map.put(Flag.BLOCK_210, def0);
        map.put(Flag.BLOCK_211, def0);
        map.put(Flag.BLOCK_212, def0);
        map.put(Flag.BLOCK_213, def0);
        map.put(Flag.BLOCK_214, def0);
        map.put(Flag.BLOCK_215, def0);
        map.put(Flag.BLOCK_216, def0);
        map.put(Flag.BLOCK_217, def0);
        map.put(Flag.BLOCK_218, def0);
        map.put(Flag.BLOCK_219, def0);
        map.put(Flag.BLOCK_220, def0);
        map.put(Flag.BLOCK_221, def0);
        map.put(Flag.BLOCK_222, def0);
        map.put(Flag.BLOCK_223, def0);
        map.put(Flag.BLOCK_224, def0);
        map.put(Flag.BLOCK_225, def0);
        map.put(Flag.BLOCK_226, def0);
        map.put(Flag.BLOCK_227, def0);
        map.put(Flag.BLOCK_228, def0);
        map.put(Flag.BLOCK_229, def0);
        map.put(Flag.BLOCK_230, def0);
        map.put(Flag.BLOCK_231, def0);
        map.put(Flag.BLOCK_232, def0);
        map.put(Flag.BLOCK_233, def0);
        map.put(Flag.BLOCK_234, def0);
        map.put(Flag.BLOCK_235, def0);
        map.put(Flag.BLOCK_236, def0);
        map.put(Flag.BLOCK_237, def0);
        map.put(Flag.BLOCK_238, def0);
    });
    private static final Map<AbstractNavigation, Style> navStyles = Clock.populate(Maps.newHashMap(), (map) -> {
        Style def0 = Style.defaultStyle();
        map.put(SegmentKind.SEGMENT_1, def0);
        map.put(SegmentKind.SEGMENT_2, def0);
    });
    private static boolean enabled;

    public static Style getStyle(BlockState blockState) {
        Block block = blockState.getBlock();
        // Markers are checked before the map lookup, so any entry for a Marker block in
        // blockStyles is never used. They get an outline only while setEnabled(true) is in effect.
        if (block instanceof Marker) {
            if (enabled) {
                return Style.outline();
            }
            return Style.emptyStyle();
        }
        // Unmapped blocks get an empty style rather than null, so callers need no null check.
        Style style = blockStyles.get(block);
        if (style == null) {
            return Style.emptyStyle();
        }
        return style;
    }

    public static Style getBaseStyle(BlockState blockState) {
        Block block = blockState.getBlock();
        // Markers skip the map entirely. When disabled they fall through to the empty style at the
        // end of the method.
        if (block instanceof Marker) {
            if (enabled) {
                return Style.outline();
            }
        } else {
            Style baseStyle = blockStyles.get(block);
            // Reference comparison: this matches only when Style.defaultStyle() returns the same
            // object that was stored in blockStyles, so blocks mapped to def0 get
            // Style.defaultVariant() instead of the shared default.
            if (baseStyle != Style.defaultStyle()) {
                // Blocks with no map entry get an empty style, never null.
                if (baseStyle == null) {
                    return Style.emptyStyle();
                }
                return baseStyle;
            }
            return Style.defaultVariant();
        }
        return Style.emptyStyle();
    }

    /** getBaseStyle, under the names the renderers of moving blocks ask for it by. */
    public static Style keyOf(BlockState blockState) {
        return getBaseStyle(blockState);
    }

    public static Style getKey(BlockState blockState) {
        return getBaseStyle(blockState);
    }

    public static Style getStyleFor(BlockState blockState, boolean z) {
        Style style;
        // Also compared by reference against Style.defaultStyle(), so only blocks in the def0
        // group (and nothing mapped to fill, outline or stroke) count as default here.
        boolean z2 = getStyle(blockState) == Style.defaultStyle();
        // Until the game context is ready, default blocks always get the base style whatever the
        // caller passes in z. After that, z chooses between base and none.
        if (z2 && !GameContext.isReady()) {
            style = StyleFactory.base();
        } else if (z2) {
            style = z ? StyleFactory.base() : StyleFactory.none();
        } else {
            style = StyleFactory.empty();
        }
        return style;
    }

    public static Style getItemStyle(Cursor cursor, boolean z) {
        Style style;
        Item2 item = cursor.getItem();
        // Fence block entities are styled by the state they carry, so they follow the same
        // default-block rules as placed blocks. Other items depend only on z.
        if (item instanceof FenceBlockEntity) {
            return getStyleFor(((FenceBlockEntity) item).getData().getState(), z);
        }
        if (z) {
            style = StyleFactory.base();
        } else {
            style = StyleFactory.none();
        }
        return style;
    }

    public static Style getFluidStyle(FluidState fluidState) {
        // Only the two SegmentKind entries in navStyles have a style. Any other navigation,
        // including null, gets an empty style.
        Style style = navStyles.get(fluidState.getNavigation());
        if (style == null) {
            return Style.emptyStyle();
        }
        return style;
    }

    /**
     * Affects only Marker blocks in getStyle and getBaseStyle. The value is static, so it applies
     * to all callers.
     */
    public static void setEnabled(boolean z) {
        enabled = z;
    }

    /**
     * Walks TableLookup.values up to RenderTask.getBufferLimit(), grouping entries into segments
     * according to SplineInterpolator.mode and scale, and passes each segment on to
     * SplineInterpolator.
     */
    public void process(RenderTask renderTask, CurveFitter2 curveFitter2) {
        // A zero scale is handed off to SplineInterpolator.create and nothing in the table is
        // walked.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int index = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // Reads entry 0 before checking bufferLimit, so the table must hold at least one value.
        double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the table segment by segment until the index passes the buffer limit.
        while (true) {
            double next = 0.0d;
            int end;
            double value;
            // In modes other than NONE, a segment runs from index forward while the next entry
            // stays below the first table value. next is the first value lowered by scale
            // thousandths. For example, scale 2.0 and first 10.0 give next 9.998.
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.scale * 0.001d;
                end = index;
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode a segment spans floor(scale) entries starting at index. For
                // example, scale 4.7 and index 8 give end 11, so entries 8 to 11 are covered.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                // next is read only when end is inside the buffer. Otherwise it stays 0.0, and the
                // branch below does not use it.
                if (end < bufferLimit) {
                    next = TableLookup.values[end];
                }
            }
            int nextIndex;
            // Segment runs past the buffer. In NONE mode, end + 1 is beyond the last index, so the
            // loop exits. Other modes keep index as it is.
            if (end >= bufferLimit) {
                nextIndex = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
            } else {
                // SURFACE keeps the start value, OCEAN_FLOOR uses the end value, and every other
                // kind uses the midpoint. For example, value 2.0 and next 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5d * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Only PARTIAL mode checks whether the current entry lies below the first value.
                // In FULL-style modes below is always false.
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[index] < first;
                // Segments are interpolated in NONE mode or for PARTIAL entries below the first
                // value. Every other case is passed to finish with a zero second argument.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.interpolate(renderTask, value, index, end);
                } else {
                    SplineInterpolator.finish(RenderTask.isEnabled(), value, 0.0d);
                }
                // After interpolation, the walk moves to the entry after the segment. After finish
                // in modes other than NONE, index moves on by one entry.
                nextIndex = (SplineInterpolator.mode != Phase.NONE && !below) ? index + 1 : end + 1;
            }
            index = nextIndex;
            // Stops once the next index is past the last buffer slot (bufferLimit - 1).
            if (nextIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}
