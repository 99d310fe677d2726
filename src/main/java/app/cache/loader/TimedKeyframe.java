package app.cache.loader;

import world.World4;

public class TimedKeyframe {
    public World4 world4;
    public double second;
    public double third;
    public double fourth;

    public TimedKeyframe() {
    }

    public TimedKeyframe(World4 world4, double second, double third, double fourth) {
        this.world4 = world4;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public boolean persistent;

    public void setPersistent(boolean flag) {
        this.persistent = flag;
    }
}
