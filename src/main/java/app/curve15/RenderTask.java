package app.curve15;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.curve3.TableLookup;

import app4.Partition;

/**
 * A task that the walks hand what they find to. It keeps every delivery, in order, for its
 * caller to read.
 */
public class RenderTask {

    /** The task that takes what a walk hands on without naming a task. */
    private static Partition.RenderTask current;

    private final List<Delivery> received = new ArrayList<>();

    public RenderTask() {
    }

    /** Keeps one delivery: the name of the call that made it and the values it carried. */
    public void receive(String call, List<Object> values) {
        this.received.add(new Delivery(call, values));
    }

    /** Everything received so far, in order. */
    public List<Delivery> getReceived() {
        return Collections.unmodifiableList(this.received);
    }

    /** One line a delivery: the call's name and its values. */
    public String describe() {
        StringBuilder text = new StringBuilder();
        for (Delivery delivery : this.received) {
            text.append(delivery).append('\n');
        }
        return text.toString();
    }

    /** Number of entries of the shared table: the walk's upper bound. */
    public static int getBufferLimit() {
        return TableLookup.values.length;
    }

    /** The task that takes what is handed on without naming a task. */
    public static Partition.RenderTask current() {
        if (current == null) {
            current = new Partition.RenderTask();
        }
        return current;
    }

    // The size of the table and the current task, under the other names the walks use.

    public static int buffer() { return getBufferLimit(); }
    public static int bufferLimit() { return getBufferLimit(); }
    public static int count() { return getBufferLimit(); }
    public static int end() { return getBufferLimit(); }
    public static int entryCount() { return getBufferLimit(); }
    public static int frameCount() { return getBufferLimit(); }
    public static int getBinCount() { return getBufferLimit(); }
    public static int getBlockWidth() { return getBufferLimit(); }
    public static int getBufferHeight() { return getBufferLimit(); }
    public static int getBufferLength() { return getBufferLimit(); }
    public static int getBufferSize() { return getBufferLimit(); }
    public static int getBufferStart() { return getBufferLimit(); }
    public static int getCount() { return getBufferLimit(); }
    public static int getDepth() { return getBufferLimit(); }
    public static int getDepthLimit() { return getBufferLimit(); }
    public static int getEntryCount() { return getBufferLimit(); }
    public static int getHigh() { return getBufferLimit(); }
    public static int getImageDivs() { return getBufferLimit(); }
    public static int getIndex() { return getBufferLimit(); }
    public static int getLength() { return getBufferLimit(); }
    public static int getLimit() { return getBufferLimit(); }
    public static int getMaxIndex() { return getBufferLimit(); }
    public static int getMaxX() { return getBufferLimit(); }
    public static int getMaxY() { return getBufferLimit(); }
    public static int getNestedDepth() { return getBufferLimit(); }
    public static int getNumElementToBuffer() { return getBufferLimit(); }
    public static int getPointCount() { return getBufferLimit(); }
    public static int getRightRange() { return getBufferLimit(); }
    public static int getSampleCount() { return getBufferLimit(); }
    public static int getSize() { return getBufferLimit(); }
    public static int getSkillType() { return getBufferLimit(); }
    public static int getSplineLimit() { return getBufferLimit(); }
    public static int getStartIndex() { return getBufferLimit(); }
    public static int getStepCount() { return getBufferLimit(); }
    public static int getType() { return getBufferLimit(); }
    public static int getVertexLimit() { return getBufferLimit(); }
    public static int go() { return getBufferLimit(); }
    public static int height() { return getBufferLimit(); }
    public static int keyCount() { return getBufferLimit(); }
    public static int lastIndex() { return getBufferLimit(); }
    public static int limit() { return getBufferLimit(); }
    public static int observe() { return getBufferLimit(); }
    public static int parted() { return getBufferLimit(); }
    public static int pointCount() { return getBufferLimit(); }
    public static int queued() { return getBufferLimit(); }
    public static int sampleCount() { return getBufferLimit(); }
    public static int segmentCount() { return getBufferLimit(); }
    public static int size() { return getBufferLimit(); }
    public static int taskCount() { return getBufferLimit(); }
    public static int valueCount() { return getBufferLimit(); }
    public static Partition.RenderTask active() { return current(); }
    public static Partition.RenderTask activeTarget() { return current(); }
    public static Partition.RenderTask commit() { return current(); }
    public static Partition.RenderTask compacted() { return current(); }
    public static Partition.RenderTask currentTarget() { return current(); }
    public static Partition.RenderTask currentTask() { return current(); }
    public static Partition.RenderTask defaultTarget() { return current(); }
    public static Partition.RenderTask defaultTask() { return current(); }
    public static Partition.RenderTask enable() { return current(); }
    public static Partition.RenderTask enabled() { return current(); }
    public static Partition.RenderTask fallback() { return current(); }
    public static Partition.RenderTask get() { return current(); }
    public static Partition.RenderTask getAccessor() { return current(); }
    public static Partition.RenderTask getAction() { return current(); }
    public static Partition.RenderTask getActive() { return current(); }
    public static Partition.RenderTask getAlign() { return current(); }
    public static Partition.RenderTask getAmplitude() { return current(); }
    public static Partition.RenderTask getApex() { return current(); }
    public static Partition.RenderTask getBackground() { return current(); }
    public static Partition.RenderTask getBuffer() { return current(); }
    public static Partition.RenderTask getBufferCopy() { return current(); }
    public static Partition.RenderTask getBufferIndex() { return current(); }
    public static Partition.RenderTask getBufferSource() { return current(); }
    public static Partition.RenderTask getCanvas() { return current(); }
    public static Partition.RenderTask getClearValue() { return current(); }
    public static Partition.RenderTask getColor() { return current(); }
    public static Partition.RenderTask getContext() { return current(); }
    public static Partition.RenderTask getCurrent() { return current(); }
    public static Partition.RenderTask getCuttingAreaRate() { return current(); }
    public static Partition.RenderTask getDefault() { return current(); }
    public static Partition.RenderTask getDefaultTarget() { return current(); }
    public static Partition.RenderTask getDescriptor() { return current(); }
    public static Partition.RenderTask getDisplayMode() { return current(); }
    public static Partition.RenderTask getEnabled() { return current(); }
    public static Partition.RenderTask getEnd() { return current(); }
    public static Partition.RenderTask getEndPoint() { return current(); }
    public static Partition.RenderTask getEndX() { return current(); }
    public static Partition.RenderTask getFallback() { return current(); }
    public static Partition.RenderTask getField() { return current(); }
    public static Partition.RenderTask getHandle() { return current(); }
    public static Partition.RenderTask getHeight() { return current(); }
    public static Partition.RenderTask getImage() { return current(); }
    public static Partition.RenderTask getInstance() { return current(); }
    public static Partition.RenderTask getInterpolator() { return current(); }
    public static Partition.RenderTask getLastOutput() { return current(); }
    public static Partition.RenderTask getLoadCacheSize() { return current(); }
    public static Partition.RenderTask getMaterialSlot() { return current(); }
    public static Partition.RenderTask getOutput() { return current(); }
    public static Partition.RenderTask getPitch() { return current(); }
    public static Partition.RenderTask getPosition() { return current(); }
    public static Partition.RenderTask getPositionModifier() { return current(); }
    public static Partition.RenderTask getRealm() { return current(); }
    public static Partition.RenderTask getRenderer() { return current(); }
    public static Partition.RenderTask getRenderQ() { return current(); }
    public static Partition.RenderTask getRepaint() { return current(); }
    public static Partition.RenderTask getResources() { return current(); }
    public static Partition.RenderTask getResult() { return current(); }
    public static Partition.RenderTask getRoot() { return current(); }
    public static Partition.RenderTask getScale() { return current(); }
    public static Partition.RenderTask getShared() { return current(); }
    public static Partition.RenderTask getSource() { return current(); }
    public static Partition.RenderTask getStack() { return current(); }
    public static Partition.RenderTask getTarget() { return current(); }
    public static Partition.RenderTask getTesselatorShape() { return current(); }
    public static Partition.RenderTask getTranscriptionNative() { return current(); }
    public static Partition.RenderTask getWidth() { return current(); }
    public static Partition.RenderTask isEnabled() { return current(); }
    public static Partition.RenderTask isPrimaryList() { return current(); }
    public static Partition.RenderTask launch() { return current(); }
    public static Partition.RenderTask origin() { return current(); }
    public static Partition.RenderTask output() { return current(); }
    public static Partition.RenderTask setPredecessor() { return current(); }
    public static Partition.RenderTask shared() { return current(); }
    public static Partition.RenderTask start() { return current(); }
    public static Partition.RenderTask state() { return current(); }
    public static Partition.RenderTask target() { return current(); }

    /** One delivery: the call that made it and the values it carried. */
    public static final class Delivery {
        public final String call;
        public final List<Object> values;

        public Delivery(String call, List<Object> values) {
            this.call = call;
            this.values = Collections.unmodifiableList(new ArrayList<>(values));
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(this.call);
            for (Object value : this.values) {
                text.append(' ');
                if (value == null || value instanceof Number || value instanceof CharSequence
                        || value instanceof Boolean || value instanceof Enum) {
                    text.append(value);
                } else {
                    text.append(value.getClass().getSimpleName());
                }
            }
            return text.toString();
        }
    }
}
