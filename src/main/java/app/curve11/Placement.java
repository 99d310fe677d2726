package app.curve11;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Random;

import gen.chunk.ChunkGenerator2;
import app.layout.Span;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import types.PlacementType;

import view.aim.Projection;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.curve15.CodecUtil;
import app.curve15.Brush;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import app5.Renderer;

import app.render6.Kind;

@SuppressWarnings("ALL") abstract public class Placement {
    /**
     * 元素编解码器。
     */
    @SuppressWarnings("deprecation")
    public static final Codec<Placement> CODEC = CodecUtil.elementCodec.dispatch("element_type", Placement::getType, PlacementType::codec);
    /**
     * 投影
     */
    private volatile Projection projection;

    /**
     * 获取投影字段
     *
     * @return 投影字段
     */
    public static <E extends Placement> RecordCodecBuilder<E, Projection> projectionField() {
        // Serialized under the key "projection"; encoding calls getProjection, so it throws when
        // no projection is set.
        return Projection.CODEC.fieldOf("projection").forGetter(Placement::getProjection);
    }

    /**
     * 构造
     *
     * @param projection 投影
     */
    public Placement(Projection projection) {
        this.projection = projection;
    }

    /**
     * 获取区间
     *
     * @param source 画笔
     * @param rand   随机数
     * @param pos    位置
     * @param prof   类型
     * @return 区间
     */
    public abstract List<Span> getSpans(Brush source, Vector3 pos, Kind prof, Random rand);

    /**
     * 创建一个填充器。
     *
     * @param brush     画笔
     * @param holder    位置
     * @param lightning 类型
     * @return 填充器
     */
    public abstract BlockSetter createBlockSetter(Brush brush, Vector3 holder, Kind lightning);

    /**
     * 放置
     *
     * @param info 画笔
     * @param acc  计时源
     * @param view 方块边界
     * @param cfg  区块生成器
     * @param min  最小位置
     * @param box  最大位置
     * @param drop 类型
     * @param map  填充器
     * @param rand 随机数
     * @param item 标志
     * @return 是否放置成功
     */
    public abstract boolean place(Brush info, TimedSource acc, BlockBounds view, ChunkGenerator2 cfg, Vector3 min, Vector3 box, Kind drop, BlockSetter map, Random rand, boolean item);

    /**
     * 处理区间，默认不做任何事
     *
     * @param acc    渲染器
     * @param source 区间
     * @param min    位置
     * @param drop   类型
     * @param rand   随机数
     * @param map    填充器
     */
    public void populate(Renderer acc, Span source, Vector3 min, Kind drop, Random rand, BlockSetter map) {}

    //---------------------------------------------------------------------------------//

    /**
     * 设置投影
     *
     * @param project 投影
     * @return 当前对象
     */
    public Placement withProjection(Projection project) {
        // Changes this instance in place and returns it for chaining; no copy is made.
        this.projection = project;
        return this;
    }

    /**
     * 获取投影
     *
     * @return 投影
     * @throws IllegalStateException 未设置投影时
     */
    public Projection getProjection() {
        // Read the volatile field once so the null check and the returned value see the same
        // projection even if withProjection runs concurrently.
        Projection current = this.projection;
        if (current != null) {
            return current;
        }
        throw new IllegalStateException();
    }

    /**
     * 获取高度
     *
     * @return 高度
     */
    public int getHeight() {
        return 1;
    }

    /**
     * 填充
     *
     * @param task 任务
     * @param fitter 填充器
     */
    public void fill(RenderTask task, CurveFitter2 fitter) {
        // 未设置比例时只创建插值器
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int pos = 0;
        final int limit = RenderTask.getBufferLimit();
        // Every pass compares against this first table value, so the table must hold at least one
        // entry.
        final double first = TableLookup.values[0];
        Profiler.tick();

        while (true) {
            double lowerValue = 0.0;
            double upperValue;
            int cursor;
            int upperOffset;

            if (SplineInterpolator.mode != Phase.NONE) {
                // 下界
                lowerValue = first - SplineInterpolator.scale * 0.001;

                // 寻找上界位置
                cursor = pos;
                // The scan stops at limit - 1 so cursor + 1 never reads past the buffer limit;
                // it ends on the last entry below first.
                while (cursor < limit - 1 && TableLookup.values[cursor + 1] < first) {
                    ++cursor;
                }
                upperValue = first;
                upperOffset = cursor;
            } else {
                // In NONE mode the window spans floor(scale) entries starting at pos, e.g. scale
                // 4.7 and pos 10 give cursor 13, covering entries 10 to 13.
                cursor = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + pos - 1;
                upperValue = TableLookup.values[pos];
                upperOffset = cursor;
                if (cursor < limit) {
                    lowerValue = TableLookup.values[cursor];
                }
            }

            // A window reaching past the buffer limit emits nothing, and cursor is reset so the
            // flag reads as not matched.
            if (upperOffset >= limit) {
                cursor = 0;
            } else {
                // 按混合方式调整值
                if (SplineInterpolator.blendMode != Mode.KEEP) {
                    if (SplineInterpolator.blendMode != Mode.LOWER) {
                        // Any blend mode other than KEEP or LOWER uses the midpoint of the two
                        // bounds, e.g. 2.0 and 3.0 give 2.5.
                        upperValue = 0.5 * (lowerValue + upperValue);
                    } else {
                        upperValue = lowerValue;
                    }
                }

                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[pos] < first) {
                    cursor = 1;
                } else {
                    cursor = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
                    SplineInterpolator.emit(task, upperValue, pos, upperOffset);
                } else {
                    SplineInterpolator.emitValue(RenderTask.active(), upperValue, 0.0);
                }
            }

            // 决定下一个起始位置
            int nextPos;
            // From here on cursor is a flag, not an index: 1 only when the PARTIAL branch matched.
            // Outside NONE mode, pos skips the window only when that flag is 1; otherwise the next
            // pass starts one entry later.
            if (SplineInterpolator.mode != Phase.NONE && cursor == 0) {
                nextPos = pos + 1;
            } else {
                nextPos = upperOffset + 1;
            }
            pos = nextPos;
            // The loop ends once pos passes the last index below the buffer limit.
            if (nextPos > limit - 1) {
                return;
            }
        }
    }

    //---------------------------------------------------------------------------------//

    /**
     * 获取类型
     *
     * @return 类型
     */
    public abstract PlacementType<?> getType();

}
