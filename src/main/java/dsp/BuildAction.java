package dsp;

import app.search2.TimingInterpolator;

public class BuildAction {
    private TimingInterpolator timingInterpolator;

    public BuildAction(TimingInterpolator timingInterpolator) {
        this.timingInterpolator = timingInterpolator;
    }
}
