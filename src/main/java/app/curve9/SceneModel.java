package app.curve9;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import java.util.ArrayList;
import java.util.List;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.SectionKind;

import app.search2.LayoutListener;

import app.curve10.LineBreakHint;
import app.curve10.SplineInterpolator;
import app.curve10.Registry;

import app.render3.SceneRenderer;

import app.curve15.RenderTask;

import app.curve16.SortedSearch;

import app.curve13.IntMapper;

public class SceneModel {
    private final Registry reader;
    private final IntMapper converterA;
    private final IntMapper converterB;
    private final IntMapper converterC;
    private final List<LineBreakHint> primaryEntries;
    private final List<LineBreakHint> secondaryEntries;
    private final List<LineBreakHint> tertiaryEntries;
    private static String[] tagNames;
    /**
     * Shared empty value array given to every entry added without values, so those entries all
     * hold the same instance.
     */
    private static final int[] flags = new int[0];

    public SceneModel(Registry registry, IntMapper intMapper, IntMapper intMapper2, IntMapper intMapper3) {
        this.primaryEntries = new ArrayList<>();
        this.secondaryEntries = new ArrayList<>();
        this.tertiaryEntries = new ArrayList<>();
        this.reader = registry;
        this.converterA = intMapper;
        this.converterB = intMapper2;
        this.converterC = intMapper3;
    }

    public void addEntry(SectionKind sectionKind, String str) {
        // A kind whose case is not 1 to 3 gets a null list, so adding to it throws
        // NullPointerException.
        entriesFor(sectionKind).add(new LineBreakHint(str, flags, null));
    }

    public void addEntries(SectionKind sectionKind, String... names) {
        List list = entriesFor(sectionKind);
        for (String str : names) {
            list.add(new LineBreakHint(str, flags, null));
        }
    }

    /**
     * The values are converted in place, so the caller's varargs array is changed and then stored
     * in the entry.
     */
    public void addValues(SectionKind sectionKind, String str, int... values) {
        List list = entriesFor(sectionKind);
        IntMapper selectConverter = selectConverter(sectionKind);
        for (int i = 0; i < values.length; i++) {
            values[i] = selectConverter.mapIndex(values[i]);
        }
        list.add(new LineBreakHint(str, values, null));
    }

    public void register(LayoutListener layoutListener) {
        this.reader.register(layoutListener, new SceneRenderer(this));
    }

    /* Writes the grown entry count, passes the stored entries' values through the converter and appends the given entries. */
    private void appendEntries(Settings settings, IntMapper intMapper, List<LineBreakHint> list) throws Exception {
        // The stored count is read before the new total is written, so the loop below visits only
        // entries that were already stored.
        int count = settings.getCount(TypeDescriptor.varIntType).intValue();
        // A null list writes the count back unchanged and appends nothing.
        settings.write(TypeDescriptor.varIntType, list == null ? count : count + list.size());
        for (int i = 0; i < count; i++) {
            settings.read(TypeDescriptor.stringType2);
            // Stored value arrays are converted in place after reading; with a null mapper they
            // are read and left as they are.
            int[] values = (int[]) settings.read(TypeDescriptor.primitiveIntArrayType);
            if (intMapper != null) {
                for (int j = 0; j < values.length; j++) {
                    values[j] = intMapper.mapIndex(values[j]);
                }
            }
        }
        if (list != null) {
            for (LineBreakHint lineBreakHint : list) {
                settings.write(TypeDescriptor.stringType2, LineBreakHint.getText(lineBreakHint));
                settings.write(TypeDescriptor.primitiveIntArrayType, LineBreakHint.getValues(lineBreakHint));
            }
        }
    }

    private List<LineBreakHint> entriesFor(SectionKind sectionKind) {
        // Kinds map to cases through a table indexed by ordinal, so the list and converter chosen
        // for a kind always belong to the same case.
        switch (SortedSearch.$SwitchMap$segment$SegmentType[sectionKind.ordinal()]) {
            case 1:
                return this.primaryEntries;
            case 2:
                return this.secondaryEntries;
            case 3:
                return this.tertiaryEntries;
            default:
                return null;
        }
    }

    private IntMapper selectConverter(SectionKind sectionKind) {
        switch (SortedSearch.$SwitchMap$segment$SegmentType[sectionKind.ordinal()]) {
            case 1:
                return this.converterA;
            case 2:
                return this.converterB;
            case 3:
                return this.converterC;
            default:
                return null;
        }
    }

    public static IntMapper getConverterA(SceneModel sceneModel) {
        return sceneModel.converterA;
    }

    public static List getPrimaryEntries(SceneModel sceneModel) {
        return sceneModel.primaryEntries;
    }

    public static void appendEntriesOf(SceneModel sceneModel, Settings settings, IntMapper intMapper, List list) throws Exception {
        sceneModel.appendEntries(settings, intMapper, list);
    }

    public static IntMapper getConverterB(SceneModel sceneModel) {
        return sceneModel.converterB;
    }

    public static List getSecondaryEntries(SceneModel sceneModel) {
        return sceneModel.secondaryEntries;
    }

    public static IntMapper getConverterC(SceneModel sceneModel) {
        return sceneModel.converterC;
    }

    public static List getTertiaryEntries(SceneModel sceneModel) {
        return sceneModel.tertiaryEntries;
    }

    public void render(RenderTask task, CurveFitter2 curveFitter2) {
        // Without a scale the interpolator handles the task on its own
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.initialize(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double lastValue = 0.0d;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The window ends scale thousandths before first, e.g. scale 500 and
                // first 2.0 give 1.5.
                lastValue = first - SplineInterpolator.scale * 0.001d;
                // skip forward over the samples that lie before first
                end = index;
                // Stops at the last sample below first, or at count - 1 when every sample is below
                // first.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // A window of floor(scale) samples from index, e.g. scale 4.7 and index 10 give
                // samples 10 to 13.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                last = end;
                // lastValue stays 0 when the window runs past the buffer; nothing is emitted in
                // that case.
                if (end < count) {
                    lastValue = TableLookup.values[end];
                }
            }
            boolean spanned;
            if (last < count) {
                // FIRST keeps the window's first value, LAST takes its last value, and any other
                // kind takes the midpoint of the two.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        value = 0.5d * (lastValue + value);
                    } else {
                        value = lastValue;
                    }
                }
                // A span is emitted in RANGE mode only when the sample at index lies before first.
                spanned = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || spanned) {
                    SplineInterpolator.emitSpan(task, value, index, last);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0d);
                }
            } else {
                spanned = false;
            }
            // The index moves past the window when a span was emitted or the mode is NONE;
            // otherwise index moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || spanned) {
                index = last + 1;
            } else {
                index++;
            }
            // The loop ends once the index passes the last sample in the buffer.
            if (index > count - 1) {
                return;
            }
        }
    }
}
