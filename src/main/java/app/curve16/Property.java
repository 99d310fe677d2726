/*
 * Holds a named, labelled value of type T with a default, an owner and a list of Painter
 * listeners, which are painted with this property when setValue changes the value with
 * notification on. Subclasses implement accept, while writeTo stores the name and current value as
 * attributes of an Element2 node. render walks the entries of TableLookup.values in windows chosen
 * by the SplineInterpolator settings and hands each window, or each single sample, to
 * SplineInterpolator.create.
 */
package app.curve16;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import java.util.ArrayList;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.SolveMode;

import app.curve15.RenderTask;

import app.curve20.Element2;

import app7.Painter;

public abstract class Property<T> {
    private final List<Painter> listeners;
    public final SolveMode owner;
    public T defaultValue;
    public T value;
    public final String name;
    public final String label;
    
    public Property(String name, String label, SolveMode owner, T defaultValue) {
        this.listeners = new ArrayList();
        this.owner = owner;
        // The value starts equal to the default, so reset right after construction changes
        // nothing.
        this.value = this.defaultValue = defaultValue;
        this.name = name;
        this.label = label;
    }
    
    public abstract Element2 accept(Element2 xmlNode);
    
    public Element2 writeTo(Element2 xmlNode) {
        xmlNode.setAttribute("name", this.getName());
        xmlNode.setAttribute("value", this.value);
        return xmlNode;
    }

    /** The name subclasses override and call for {@link #writeTo}. */
    public Element2 write(Element2 xmlNode) {
        return this.writeTo(xmlNode);
    }
    
    public void reset() {
        // Restores the default without notifying listeners; call notifyListeners afterwards if
        // painters must see the change.
        this.value = this.defaultValue;
    }
    
    /**
     * Returns this property so registrations can be chained; a listener added twice is painted
     * twice per notification.
     */
    public final Property addListener(Painter listener) {
        this.listeners.add(listener);
        return this;
    }
    
    public final void notifyListeners() {
        for (final Painter listener : this.listeners) {
            listener.paint(this);
        }
    }
    
    public SolveMode getOwner() {
        return this.owner;
    }
    
    public T getValue() {
        return this.value;
    }
    
    public void setValue(final T value) {
        this.setValue(value, true);
    }
    
    public void setValue(final T value, final boolean notifyFlag) {
        // Compares references rather than calling equals, so an equal but distinct object still
        // counts as a change and triggers notification.
        if (this.value != value) {
            this.value = value;
            if (notifyFlag) {
                this.notifyListeners();
            }
        }
    }
    
    public void update() {
    }
    
    public boolean isReady() {
        return false;
    }
    
    public T getDefaultValue() {
        return this.defaultValue;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    @Override
    public String toString() {
        return this.getValue().toString();
    }
    
    public void render(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole property to the interpolator in one call instead of
        // walking the table.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
        }
        else {
            int start = 0;
            final int count = RenderTask.getCount();
            // The first table entry is the reference value for the phase-based modes, so the table
            // needs at least one entry.
            final double first = TableLookup.values[0];
            Profiler.mark();
            while (true) {
                double other = 0.0;
                double sample;
                int end;
                if (SplineInterpolator.mode != Phase.NONE) {
                    other = first - SplineInterpolator.tolerance * 0.001;
                    end = start;
                    // advance over the entries that stay below the first value
                    while (end < count - 1 && TableLookup.values[end + 1] < first) {
                        ++end;
                    }
                    sample = first;
                }
                else {
                    // Each window spans max(floor(tolerance), 1) entries; with tolerance 3.7 and
                    // start 0 the window covers entries 0 to 2.
                    end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                    sample = TableLookup.values[start];
                    if (end < count) {
                        other = TableLookup.values[end];
                    }
                }
                int next;
                // With count 5 and tolerance 3.7 the second window is 3 to 5; end 5 lies past the
                // table, so next becomes 6 and that window is never created.
                if (end >= count) {
                    next = (SplineInterpolator.mode == Phase.NONE) ? (end + 1) : start;
                }
                else {
                    if (SplineInterpolator.blendMode != Mode.START) {
                        // either take the other bound or the midpoint of both
                        sample = (SplineInterpolator.blendMode == Mode.END) ? other : 0.5 * (other + sample);
                    }
                    // In PARTIAL mode only starts below the first value are created as ranges;
                    // other starts become single samples and the walk advances by one entry.
                    final boolean ahead = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                    if (SplineInterpolator.mode == Phase.NONE || ahead) {
                        SplineInterpolator.create(task, sample, start, end);
                        next = end + 1;
                    }
                    else {
                        SplineInterpolator.create(RenderTask.isEnabled(), sample, 0.0);
                        next = start + 1;
                    }
                }
                start = next;
                // The walk stops once the next start passes the last index, count - 1.
                if (next > count - 1) {
                    return;
                }
            }
        }
    }
}
