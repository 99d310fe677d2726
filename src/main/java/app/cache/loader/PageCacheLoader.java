/*
 * Maps blocks and fluid states to render styles, and splits a numeric table into segments that it
 * passes to a spline interpolator. Block styles come from a map built once when the class loads. A
 * static flag chooses whether Marker blocks get an outline or an empty style, and setEnabled
 * changes it for every later lookup. The item lookup builds on getStyle, while getBaseStyle and
 * its two aliases use the same map but turn the shared default style into a variant. process reads
 * its scale, mode and kind from static fields of SplineInterpolator and its data from
 * TableLookup.values, so those must be set before it runs.
 */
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
     * Keys are Flag.BLOCK_1 to BLOCK_238, each with one of four styles, and the lookups below give
     * Style.emptyStyle for any key not listed. Each style object is created once and shared by
     * every key in its group. This matters because getBaseStyle and getStyleFor compare styles by
     * reference, not by equality.
     */
    private static final Map<Block, Style> blockStyles = Clock.populate(Maps.newHashMap(), (map) -> {
        // BLOCK_1 is the only key given the fill style.
        Style fill = Style.fill();
        map.put(Flag.BLOCK_1, fill);
        // BLOCK_2 through BLOCK_13, twelve keys, share this one outline instance.
        Style outline = Style.outline();
        map.put(Flag.BLOCK_2, outline);
        map.put(Flag.BLOCK_3, outline);
        map.put(Flag.BLOCK_4, outline);
        map.put(Flag.BLOCK_5, outline);
        map.put(Flag.BLOCK_6, outline);
        map.put(Flag.BLOCK_7, outline);
        map.put(Flag.BLOCK_8, outline);
        map.put(Flag.BLOCK_9, outline);
        map.put(Flag.BLOCK_10, outline);
        map.put(Flag.BLOCK_11, outline);
        map.put(Flag.BLOCK_12, outline);
        map.put(Flag.BLOCK_13, outline);
        // BLOCK_14 through BLOCK_200, 187 keys, share this one stroke instance.
        Style stroke = Style.stroke();
        map.put(Flag.BLOCK_14, stroke);
        map.put(Flag.BLOCK_15, stroke);
        map.put(Flag.BLOCK_16, stroke);
        map.put(Flag.BLOCK_17, stroke);
        map.put(Flag.BLOCK_18, stroke);
        map.put(Flag.BLOCK_19, stroke);
        map.put(Flag.BLOCK_20, stroke);
        map.put(Flag.BLOCK_21, stroke);
        map.put(Flag.BLOCK_22, stroke);
        map.put(Flag.BLOCK_23, stroke);
        map.put(Flag.BLOCK_24, stroke);
        map.put(Flag.BLOCK_25, stroke);
        map.put(Flag.BLOCK_26, stroke);
        map.put(Flag.BLOCK_27, stroke);
        map.put(Flag.BLOCK_28, stroke);
        map.put(Flag.BLOCK_29, stroke);
        map.put(Flag.BLOCK_30, stroke);
        map.put(Flag.BLOCK_31, stroke);
        map.put(Flag.BLOCK_32, stroke);
        map.put(Flag.BLOCK_33, stroke);
        map.put(Flag.BLOCK_34, stroke);
        map.put(Flag.BLOCK_35, stroke);
        map.put(Flag.BLOCK_36, stroke);
        map.put(Flag.BLOCK_37, stroke);
        map.put(Flag.BLOCK_38, stroke);
        map.put(Flag.BLOCK_39, stroke);
        map.put(Flag.BLOCK_40, stroke);
        map.put(Flag.BLOCK_41, stroke);
        map.put(Flag.BLOCK_42, stroke);
        map.put(Flag.BLOCK_43, stroke);
        map.put(Flag.BLOCK_44, stroke);
        map.put(Flag.BLOCK_45, stroke);
        map.put(Flag.BLOCK_46, stroke);
        map.put(Flag.BLOCK_47, stroke);
        map.put(Flag.BLOCK_48, stroke);
        map.put(Flag.BLOCK_49, stroke);
        map.put(Flag.BLOCK_50, stroke);
        map.put(Flag.BLOCK_51, stroke);
        map.put(Flag.BLOCK_52, stroke);
        map.put(Flag.BLOCK_53, stroke);
        map.put(Flag.BLOCK_54, stroke);
        map.put(Flag.BLOCK_55, stroke);
        map.put(Flag.BLOCK_56, stroke);
        map.put(Flag.BLOCK_57, stroke);
        map.put(Flag.BLOCK_58, stroke);
        map.put(Flag.BLOCK_59, stroke);
        map.put(Flag.BLOCK_60, stroke);
        map.put(Flag.BLOCK_61, stroke);
        map.put(Flag.BLOCK_62, stroke);
        map.put(Flag.BLOCK_63, stroke);
        map.put(Flag.BLOCK_64, stroke);
        map.put(Flag.BLOCK_65, stroke);
        map.put(Flag.BLOCK_66, stroke);
        map.put(Flag.BLOCK_67, stroke);
        map.put(Flag.BLOCK_68, stroke);
        map.put(Flag.BLOCK_69, stroke);
        map.put(Flag.BLOCK_70, stroke);
        map.put(Flag.BLOCK_71, stroke);
        map.put(Flag.BLOCK_72, stroke);
        map.put(Flag.BLOCK_73, stroke);
        map.put(Flag.BLOCK_74, stroke);
        map.put(Flag.BLOCK_75, stroke);
        map.put(Flag.BLOCK_76, stroke);
        map.put(Flag.BLOCK_77, stroke);
        map.put(Flag.BLOCK_78, stroke);
        map.put(Flag.BLOCK_79, stroke);
        map.put(Flag.BLOCK_80, stroke);
        map.put(Flag.BLOCK_81, stroke);
        map.put(Flag.BLOCK_82, stroke);
        map.put(Flag.BLOCK_83, stroke);
        map.put(Flag.BLOCK_84, stroke);
        map.put(Flag.BLOCK_85, stroke);
        map.put(Flag.BLOCK_86, stroke);
        map.put(Flag.BLOCK_87, stroke);
        map.put(Flag.BLOCK_88, stroke);
        map.put(Flag.BLOCK_89, stroke);
        map.put(Flag.BLOCK_90, stroke);
        map.put(Flag.BLOCK_91, stroke);
        map.put(Flag.BLOCK_92, stroke);
        map.put(Flag.BLOCK_93, stroke);
        map.put(Flag.BLOCK_94, stroke);
        map.put(Flag.BLOCK_95, stroke);
        map.put(Flag.BLOCK_96, stroke);
        map.put(Flag.BLOCK_97, stroke);
        map.put(Flag.BLOCK_98, stroke);
        map.put(Flag.BLOCK_99, stroke);
        map.put(Flag.BLOCK_100, stroke);
        map.put(Flag.BLOCK_101, stroke);
        map.put(Flag.BLOCK_102, stroke);
        map.put(Flag.BLOCK_103, stroke);
        map.put(Flag.BLOCK_104, stroke);
        map.put(Flag.BLOCK_105, stroke);
        map.put(Flag.BLOCK_106, stroke);
        map.put(Flag.BLOCK_107, stroke);
        map.put(Flag.BLOCK_108, stroke);
        map.put(Flag.BLOCK_109, stroke);
        map.put(Flag.BLOCK_110, stroke);
        map.put(Flag.BLOCK_111, stroke);
        map.put(Flag.BLOCK_112, stroke);
        map.put(Flag.BLOCK_113, stroke);
        map.put(Flag.BLOCK_114, stroke);
        map.put(Flag.BLOCK_115, stroke);
        map.put(Flag.BLOCK_116, stroke);
        map.put(Flag.BLOCK_117, stroke);
        map.put(Flag.BLOCK_118, stroke);
        map.put(Flag.BLOCK_119, stroke);
        map.put(Flag.BLOCK_120, stroke);
        map.put(Flag.BLOCK_121, stroke);
        map.put(Flag.BLOCK_122, stroke);
        map.put(Flag.BLOCK_123, stroke);
        map.put(Flag.BLOCK_124, stroke);
        map.put(Flag.BLOCK_125, stroke);
        map.put(Flag.BLOCK_126, stroke);
        map.put(Flag.BLOCK_127, stroke);
        map.put(Flag.BLOCK_128, stroke);
        map.put(Flag.BLOCK_129, stroke);
        map.put(Flag.BLOCK_130, stroke);
        map.put(Flag.BLOCK_131, stroke);
        map.put(Flag.BLOCK_132, stroke);
        map.put(Flag.BLOCK_133, stroke);
        map.put(Flag.BLOCK_134, stroke);
        map.put(Flag.BLOCK_135, stroke);
        map.put(Flag.BLOCK_136, stroke);
        map.put(Flag.BLOCK_137, stroke);
        map.put(Flag.BLOCK_138, stroke);
        map.put(Flag.BLOCK_139, stroke);
        map.put(Flag.BLOCK_140, stroke);
        map.put(Flag.BLOCK_141, stroke);
        map.put(Flag.BLOCK_142, stroke);
        map.put(Flag.BLOCK_143, stroke);
        map.put(Flag.BLOCK_144, stroke);
        map.put(Flag.BLOCK_145, stroke);
        map.put(Flag.BLOCK_146, stroke);
        map.put(Flag.BLOCK_147, stroke);
        map.put(Flag.BLOCK_148, stroke);
        map.put(Flag.BLOCK_149, stroke);
        map.put(Flag.BLOCK_150, stroke);
        map.put(Flag.BLOCK_151, stroke);
        map.put(Flag.BLOCK_152, stroke);
        map.put(Flag.BLOCK_153, stroke);
        map.put(Flag.BLOCK_154, stroke);
        map.put(Flag.BLOCK_155, stroke);
        map.put(Flag.BLOCK_156, stroke);
        map.put(Flag.BLOCK_157, stroke);
        map.put(Flag.BLOCK_158, stroke);
        map.put(Flag.BLOCK_159, stroke);
        map.put(Flag.BLOCK_160, stroke);
        map.put(Flag.BLOCK_161, stroke);
        map.put(Flag.BLOCK_162, stroke);
        map.put(Flag.BLOCK_163, stroke);
        map.put(Flag.BLOCK_164, stroke);
        map.put(Flag.BLOCK_165, stroke);
        map.put(Flag.BLOCK_166, stroke);
        map.put(Flag.BLOCK_167, stroke);
        map.put(Flag.BLOCK_168, stroke);
        map.put(Flag.BLOCK_169, stroke);
        map.put(Flag.BLOCK_170, stroke);
        map.put(Flag.BLOCK_171, stroke);
        map.put(Flag.BLOCK_172, stroke);
        map.put(Flag.BLOCK_173, stroke);
        map.put(Flag.BLOCK_174, stroke);
        map.put(Flag.BLOCK_175, stroke);
        map.put(Flag.BLOCK_176, stroke);
        map.put(Flag.BLOCK_177, stroke);
        map.put(Flag.BLOCK_178, stroke);
        map.put(Flag.BLOCK_179, stroke);
        map.put(Flag.BLOCK_180, stroke);
        map.put(Flag.BLOCK_181, stroke);
        map.put(Flag.BLOCK_182, stroke);
        map.put(Flag.BLOCK_183, stroke);
        map.put(Flag.BLOCK_184, stroke);
        map.put(Flag.BLOCK_185, stroke);
        map.put(Flag.BLOCK_186, stroke);
        map.put(Flag.BLOCK_187, stroke);
        map.put(Flag.BLOCK_188, stroke);
        map.put(Flag.BLOCK_189, stroke);
        map.put(Flag.BLOCK_190, stroke);
        map.put(Flag.BLOCK_191, stroke);
        map.put(Flag.BLOCK_192, stroke);
        map.put(Flag.BLOCK_193, stroke);
        map.put(Flag.BLOCK_194, stroke);
        map.put(Flag.BLOCK_195, stroke);
        map.put(Flag.BLOCK_196, stroke);
        map.put(Flag.BLOCK_197, stroke);
        map.put(Flag.BLOCK_198, stroke);
        map.put(Flag.BLOCK_199, stroke);
        map.put(Flag.BLOCK_200, stroke);
        // BLOCK_201 through BLOCK_238 hold the default style. getBaseStyle turns such an entry
        // into Style.defaultVariant when it is the same reference Style.defaultStyle returns at
        // lookup time, and getStyleFor makes its choice on the same test.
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
    /**
     * Only SEGMENT_1 and SEGMENT_2 are keys here, both with the default style, so getFluidStyle
     * yields the empty style for any other navigation.
     */
    private static final Map<AbstractNavigation, Style> navStyles = Clock.populate(Maps.newHashMap(), (map) -> {
        Style def0 = Style.defaultStyle();
        map.put(SegmentKind.SEGMENT_1, def0);
        map.put(SegmentKind.SEGMENT_2, def0);
    });
    /**
     * Read only for Marker blocks, by getStyle and getBaseStyle. It is false until
     * setEnabled(true) is called.
     */
    private static boolean enabled;

    /**
     * Marker blocks are decided by the flag before the map is consulted, so a Marker key in
     * blockStyles would never be used here. With the flag false, a Marker gives Style.emptyStyle,
     * just as an unmapped block does, so the two cases can't be told apart from the result.
     */
    public static Style getStyle(BlockState blockState) {
        Block block = blockState.getBlock();
        if (block instanceof Marker) {
            if (enabled) {
                return Style.outline();
            }
            return Style.emptyStyle();
        }
        Style style = blockStyles.get(block);
        // A miss yields the empty style, so callers never receive null.
        if (style == null) {
            return Style.emptyStyle();
        }
        return style;
    }

    /**
     * Unlike getStyle, this turns the default style into Style.defaultVariant. An enabled Marker
     * gives outline. A disabled Marker skips both branches and reaches the empty style at the end.
     * A mapped block whose style is the default reference gives the variant, an unmapped block
     * gives empty, and any other mapped block gives its own style.
     */
    public static Style getBaseStyle(BlockState blockState) {
        Block block = blockState.getBlock();
        if (block instanceof Marker) {
            if (enabled) {
                return Style.outline();
            }
        } else {
            Style baseStyle = blockStyles.get(block);
            // A null from the map is not the default reference, so unmapped blocks enter this
            // branch and are caught by the null check inside it.
            if (baseStyle != Style.defaultStyle()) {
                if (baseStyle == null) {
                    return Style.emptyStyle();
                }
                return baseStyle;
            }
            // Reached only when the stored style is the very object Style.defaultStyle() returns.
            return Style.defaultVariant();
        }
        // Reached only by a Marker block while the flag is false.
        return Style.emptyStyle();
    }

    /** getBaseStyle, under the names the renderers of moving blocks ask for it by. */
    public static Style keyOf(BlockState blockState) {
        return getBaseStyle(blockState);
    }

    /**
     * A second alias; it gives the same result as keyOf and getBaseStyle for any state.
     */
    public static Style getKey(BlockState blockState) {
        return getBaseStyle(blockState);
    }

    /**
     * There are three outcomes. While GameContext is not ready, a block whose getStyle result is
     * the default reference gets StyleFactory.base and z is ignored. Once the context is ready, z
     * picks base when true and none when false. Any block whose getStyle result is not the default
     * reference gets StyleFactory.empty regardless of z or readiness. For example, BLOCK_201 with
     * z false gives base before the context is ready and none after.
     */
    public static Style getStyleFor(BlockState blockState, boolean z) {
        Style style;
        boolean z2 = getStyle(blockState) == Style.defaultStyle();
        if (z2 && !GameContext.isReady()) {
            style = StyleFactory.base();
        } else if (z2) {
            style = z ? StyleFactory.base() : StyleFactory.none();
        } else {
            style = StyleFactory.empty();
        }
        return style;
    }

    /**
     * Fence block entities are styled from the state in their data, through getStyleFor. Every
     * other item skips the block lookup and the GameContext check, so z alone chooses base or
     * none.
     */
    public static Style getItemStyle(Cursor cursor, boolean z) {
        Style style;
        Item2 item = cursor.getItem();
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

    /**
     * Looks up by the fluid state's navigation, not by the fluid state itself.
     */
    public static Style getFluidStyle(FluidState fluidState) {
        Style style = navStyles.get(fluidState.getNavigation());
        if (style == null) {
            return Style.emptyStyle();
        }
        return style;
    }

    /**
     * Takes effect on the next getStyle or getBaseStyle call for a Marker; the block map is
     * unaffected.
     */
    public static void setEnabled(boolean z) {
        enabled = z;
    }

    /**
     * Splits TableLookup.values[0 .. bufferLimit-1] into segments and calls either
     * SplineInterpolator.interpolate or SplineInterpolator.finish for each one. A zero scale hands
     * the whole job to SplineInterpolator.create and skips the walk. Every pass moves index
     * forward by at least one, so the loop ends once index passes bufferLimit - 1.
     */
    public void process(RenderTask renderTask, CurveFitter2 curveFitter2) {
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int index = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // In modes other than NONE, every segment is measured against this first table entry, not
        // against the entry at index.
        double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the table segment by segment until the index passes the buffer limit.
        while (true) {
            double next = 0.0d;
            int end;
            double value;
            // In modes other than NONE, a segment runs from index over the following entries
            // smaller than first, stopping at the last buffered entry. Here next is first lowered
            // by a thousandth of scale. Example: values 5, 3, 4, 6 with bufferLimit 4 and index 0
            // give end 2, since 3 and 4 are below 5 and 6 is not.
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.scale * 0.001d;
                end = index;
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode the segment spans floor(scale) entries, with a minimum of one.
                // Example: scale 3.7 floors to 3, so index 4 yields end 6; scale 0.5 floors to 0,
                // max raises it to 1, and end equals index.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                // Guards the read of values[end]. When end is past the buffer, next stays 0 and is
                // never used, because the end-of-buffer branch below is taken.
                if (end < bufferLimit) {
                    next = TableLookup.values[end];
                }
            }
            int nextIndex;
            // A segment that reaches past the buffer stops the walk without calling interpolate or
            // finish. In NONE mode, end + 1 exceeds bufferLimit - 1 at once. In other modes, end
            // can reach bufferLimit only when index already has, as with bufferLimit 0, where
            // nextIndex stays 0 and still exceeds -1.
            if (end >= bufferLimit) {
                nextIndex = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes next, and any other kind averages the
                // two. Example in NONE mode with values[index] 2 and values[end] 4: SURFACE gives
                // 2, OCEAN_FLOOR gives 4, and other kinds give 3. In other modes, with first 10
                // and scale 200, next is 9.8 and the average is 9.9.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5d * (next + value);
                    } else {
                        value = next;
                    }
                }
                // Only PARTIAL mode can set below. In any mode other than NONE and PARTIAL, every
                // step calls finish and moves on by one entry.
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[index] < first;
                // Tracing PARTIAL over values 5, 3, 4, 6 with bufferLimit 4 and kind SURFACE:
                // index 0 holds 5, which is not below 5, so finish runs and index becomes 1. Index
                // 1 holds 3, so interpolate covers entries 1 to 2 and index jumps to 3. Index 3
                // holds 6, so finish runs, and index 4 ends the walk.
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
            // Ends once index passes the last buffered entry, using the limit read before the loop
            // started.
            if (nextIndex > bufferLimit - 1) {
                return;
            }
        }
    }
}
