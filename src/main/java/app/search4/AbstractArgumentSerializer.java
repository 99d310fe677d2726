package app.search4;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import com.mojang.brigadier.arguments.ArgumentType;
import data.DataStream;

public class AbstractArgumentSerializer {
	public ArgumentType readFromBuffer(DataStream pBuffer) { return null; }

	public void computePath(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
