package app.curve18;

import app.curve15.RenderTask;
import app.curve17.DataReader;
import app.curve17.DataSource6;
import app.curve5.CurveFitter2;

public class Curve {
    private String text;

    public Curve(String text) {
        this.text = text;
    }

    public void process(DataSource6 dataSource6) throws java.io.IOException {
    }

    public void interpolate(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void readFrom(DataReader dataReader) throws java.io.IOException {
    }

    public void render(app4.Partition.RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
