package app.curve12;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class CyclingOption {
    private String text;
    private String text2;
    private Object value;
    private String[] strings = new String[16];
    private Object value2;
    private Object value3;
    private String name;

    public CyclingOption(String text, String text2, Object value, String[] strings, Object value2, Object value3) {
        this.text = text;
        this.text2 = text2;
        this.value = value;
        this.strings = strings;
        this.value2 = value2;
        this.value3 = value3;
    }

    public String getName() {
        return this.name;
    }

    public void trySetValue(String text) {
        this.text = text;
    }

    public void animateTo(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
