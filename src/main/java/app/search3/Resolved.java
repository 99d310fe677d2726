package app.search3;

import app.curve16.CommandSource;
import app.curve16.Context;
import app.curve5.CurveFitter2;
import app.render5.Vec3;
import app.search4.SegmentView;
import app4.Curve;
import net.minecraft.util.text.ITextComponent;

public class Resolved extends SegmentView {
    private boolean valid;
    private boolean enabled;
    private ITextComponent output;
    private boolean name;
    private Object id;
    private String text;
    private ITextComponent style;

    public boolean isValid() { return this.valid; }

    public void setEnabled(boolean flag) { this.enabled = flag; }

    public ITextComponent getOutput() { return this.output; }

    public void setOutput(ITextComponent iTextComponent) { this.output = iTextComponent; }

    public boolean getName() { return this.name; }

    public Object getId() { return this.id; }

    public void setText(String key) { this.text = key; }

    public ITextComponent getStyle() { return this.style; }

    public Context getLayout() { return null; }

    public void draw() {}

    public Vec3 getLineBreaker() { return null; }

    public CommandSource createRun() { return null; }

    public void layoutLines(Curve curve, CurveFitter2 fitter) {}
}
