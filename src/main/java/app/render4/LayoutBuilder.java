package app.render4;

import app.curve15.Command;
import app5.TimingTrack;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a TimingTrack: each setter returns the builder, build() makes the track.
 */
public class LayoutBuilder {
    private int index;
    private float weight;
    private boolean shown;
    private boolean locked;
    private boolean enabled;
    private final List<TimingTrack.Weighted> commands = new ArrayList<>();

    public LayoutBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    public LayoutBuilder setWeight(float weight) {
        this.weight = weight;
        return this;
    }

    public LayoutBuilder show() {
        this.shown = true;
        return this;
    }

    public LayoutBuilder lock() {
        this.locked = true;
        return this;
    }

    public LayoutBuilder enable() {
        this.enabled = true;
        return this;
    }

    /** Adds one command with its own weight; commands keep the order they were added in. */
    public LayoutBuilder addWeighted(Command command, float weight) {
        this.commands.add(new TimingTrack.Weighted(command, weight));
        return this;
    }

    public TimingTrack build() {
        return new TimingTrack(this.index, this.weight, this.shown, this.locked, this.enabled, new ArrayList<>(this.commands));
    }
}
