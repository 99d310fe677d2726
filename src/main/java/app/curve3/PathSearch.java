package app.curve3;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import com.google.gson.JsonElement;

public abstract class PathSearch {
    public abstract JsonElement toJson();

    public abstract void search(RenderTask result, CurveFitter2 buffer);
}
