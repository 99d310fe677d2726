package app.curve3;

import app.curve17.Registry;
import app.curve5.CurveFitter2;
import app.curve7.ComponentRegistry;
import app.search.Searcher;
import app4.Partition.RenderTask;
import java.util.function.Consumer;

public abstract class ConditionalRule {
    public abstract void describe(ComponentRegistry context);

    public abstract boolean tryAccept(Registry visitor, Consumer<Searcher> consumer);

    public abstract void interpolate(RenderTask task, CurveFitter2 curve);
}
