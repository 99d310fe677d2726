package app.curve3;

import app.aim.Property;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve7.PropertyDefinition;
import com.google.gson.JsonElement;

public abstract class PathSearch {
    /** The name of the property this setting is tested against. */
    protected final String name;

    protected PathSearch(String name) {
        this.name = name;
    }

    /** Whether the state's value of the property equals the value this setting holds. */
    public abstract <T extends Comparable<T>> boolean matches(Property<?, ?> state, PropertyDefinition<T> property);

    public abstract JsonElement toJson();

    public abstract void search(RenderTask task, CurveFitter2 fitter);
}
