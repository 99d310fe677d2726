package app.search3;

import javax.swing.JOptionPane;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class AbstractInputDialog {
    public String text;
    public String value;
    private String value2;

    public AbstractInputDialog() {
    }

    public AbstractInputDialog(String value, String value2) {
        this.value2 = value2;
    }

    /** Shows the component in an OK/Cancel dialog titled text; true when OK was chosen. */
    public boolean showDialog(Object value, String text) {
        return JOptionPane.showConfirmDialog(null, value, text, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
    }

    public void reset() {}

    public Object getValue() { return null; }

    public void fitCurve(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
