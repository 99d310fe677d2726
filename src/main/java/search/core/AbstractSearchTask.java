package search.core;

import app.animation.curve.Entity;
import app.curve13.Controller2;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import java.util.function.Predicate;

public class AbstractSearchTask<T> {
    private Controller2 controller2;
    private Class class0;
    private int i;
    private boolean flag;
    private boolean flag2;
    private Predicate<Entity> predicate;
    private boolean checkReady;
    private boolean ready;
    /** The filter a found target must pass, with the searching controller and the target it found. */
    protected Filter debug;
    protected Controller2 origin;
    protected Entity target;

    /** Whether a target found by a search may be taken. */
    public interface Filter {
        boolean accepts(Controller2 origin, Entity target);
    }

    public AbstractSearchTask(Controller2 controller2, Class class0, int i, boolean flag, boolean flag2, Predicate<Entity> predicate) {
        this.controller2 = controller2;
        this.class0 = class0;
        this.i = i;
        this.flag = flag;
        this.flag2 = flag2;
        this.predicate = predicate;
    }

    public boolean checkReady() {
        return this.checkReady;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void interpolate2(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
