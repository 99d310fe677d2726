/*
 * Holds a 3D point either as fixed coordinates or as a link to an entity slot plus the Metrics
 * used to locate that entity. For a linked point, resolve returns the entity's live position and
 * falls back to the stored coordinates when the entity is gone. The write and writeFooter methods
 * read and write the same field order, with the slot and source Metrics present only when the link
 * flag is set, so the two must change together. solveSegment walks the shared TableLookup.values
 * table in windows controlled by SplineInterpolator's static settings and passes each window to
 * SplineInterpolator.create.
 */
package app.render3;

import lib.engine.TreeFeature.state.Mode;
import lib.engine.TreeFeature.state.Phase;
import lib.engine.TreeFeature.math.MathUtil;
import lib.engine.TreeFeature.Profiler;

import java.io.IOException;

import javax.annotation.Nullable;

import app.PageWriter.Visitable;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import entities.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.NodeVisitor;
import app.curve15.Metrics;
import app4.Partition.RenderTask;
import replay.DataStream;

import app.render5.Vec3;

// 点的实体数据
public class PointRecord implements Visitable
{
    private static String[] tags;

    /**
     * Fixed position, or for a linked point the snapshot taken at construction, which resolve
     * returns when the entity can't be found.
     */
    private double x;
    private double y;
    private double z;

    private boolean linked;
    /**
     * Entity slot passed to Context.findEntity; it only matters when linked is set.
     */
    private int slot;

    private Metrics holder;

    /**
     * Metrics that maps the linked entity to a position; it is serialized only for linked points.
     */
    private Metrics sourceHolder;

    static
    {
        int i = 0x37576fbe & 0xf621f67e;
    }

    public PointRecord()
    {
        int i = 345698844;
    }

    public PointRecord(Metrics holder, double x, double y, double z)
    {
        this.holder = holder;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public PointRecord(Metrics holder, Entity entity, Metrics source)
    {
        this.holder = holder;
        this.slot = entity.getSlot();
        this.sourceHolder = source;
        // Captures the entity's current position so that resolve has a fallback if the slot later
        // finds no entity.
        Vec3 position = source.lookup(entity);
        this.x = position.x;
        this.y = position.y;
        this.z = position.z;
        this.linked = (0x4772 ^ 0x475f) != 0;
    }

    // 从流中读取字段

    @Override
    public void write(DataStream stream) throws IOException
    {
        this.holder = stream.readObject(Metrics.class);
        this.x = stream.readDouble();
        this.y = stream.readDouble();
        this.z = stream.readDouble();
        // The flag gates the two optional trailing fields, mirroring the order in writeFooter.
        boolean hasLink = stream.readBoolean();
        if (hasLink)
        {
            this.linked = (0xaa69 ^ 0xaa49) != 0;
            this.slot = stream.readInt();
            this.sourceHolder = stream.readObject(Metrics.class);
        }

    }

    // 将字段写入流

    @Override
    public void writeFooter(DataStream stream) throws IOException
    {
        stream.writeObject(this.holder);
        stream.writeDouble(this.x);
        stream.writeDouble(this.y);
        stream.writeDouble(this.z);
        stream.writeBoolean(this.linked);
        // Slot and source are emitted only for linked points, so a reader must check the flag
        // before reading them.
        if (this.linked)
        {
            stream.writeInt(this.slot);
            stream.writeObject(this.sourceHolder);
        }

    }

    public void accept(NodeVisitor visitor)
    {
        visitor.visit81(this);
    }

    public Metrics getHolder()
    {
        return this.holder;
    }

    // 获取渲染值

    @Nullable
    public Vec3 resolve(Context context)
    {
        int i = 0xe2da252b & 0xda2a9ffa;
        if (!this.linked)
        {
            return new Vec3(this.x, this.y, this.z);
        }
        else
        {
            // The point is looked up again by slot on each call, so the returned position follows
            // the entity while it exists.
            Entity entity = context.findEntity(this.slot);
            Vec3 result;
            if (entity != null)
            {
                i &= 0xdb3bc57f;
                result = this.sourceHolder.lookup(entity);
            }
            else
            {
                result = new Vec3(this.x, this.y, this.z);
            }

            return result;
        }
    }

    @Override
    public void accept(ChatPrinter printer)
    {
        this.accept((NodeVisitor)printer);
    }

    public void solveSegment(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale skips the table walk entirely and builds the result from this point alone.
        if (SplineInterpolator.scale == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        double firstValue = TableLookup.values[0];
        Profiler.mark();

        while (true)
        {
            double previous = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                previous = firstValue - SplineInterpolator.scale * 0.001D;
                end = start;

                // 跳过小于首个值的条目
                while (end < count - 1 && TableLookup.values[end + 1] < firstValue)
                {
                    ++end;
                }

                value = firstValue;
            }
            else
            {
                // Fixed-width window: a toIndex result of 3 with start 0 gives end 2, and results
                // of 0 or below are clamped to a width of one, so end equals start.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count)
                {
                    previous = TableLookup.values[end];
                }
            }

            // 是否从 end 之后继续
            boolean advance;
            // A window that runs past the table creates nothing.
            if (end >= count)
            {
                advance = false;
            }
            else
            {
                // SURFACE keeps the window value, PREVIOUS takes the neighbour, and any other kind
                // averages the two; for example, previous 4 and value 2 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.PREVIOUS)
                    {
                        value = 0.5D * (previous + value);
                    }
                    else
                    {
                        value = previous;
                    }
                }

                // Only PARTIAL mode can advance, and only while the window starts below the
                // table's first value.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || advance)
                {
                    SplineInterpolator.create(task, value, start, end);
                }
                else
                {
                    SplineInterpolator.create(RenderTask.getCurrent(), value, 0.0D);
                }
            }

            int next;
            // When the window moves, start jumps past end; otherwise the next start is one entry
            // later. Once next passes count - 1 the walk ends, so a count of 1 runs a single pass.
            if (SplineInterpolator.mode == Phase.NONE || advance)
            {
                next = end + 1;
            }
            else
            {
                next = start + 1;
            }

            start = next;
            if (next > count - 1)
            {
                return;
            }
        }
    }
}
