package app.curve18;

import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

public class DomNode extends app7.Handle {
    private Object value;
    private Object value2;
    private Object value3;
    private boolean enabled;
    private Class<?> valueType;
    protected Object nodeName;
    private Object baseUri;
    private Object tag;
    private app.curve20.Builder2 duplicate;

    public DomNode(Object value, Object value2, Object value3) {
        this.value = value;
        this.value2 = value2;
        this.value3 = value3;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setValueType(Class<?> class0) {
        this.valueType = class0;
    }

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }

    public Object getNodeName() {
        return this.nodeName;
    }

    public Object getBaseUri() {
        return this.baseUri;
    }

    public Object getTag() {
        return this.tag;
    }

    public app.curve20.Builder2 duplicate() {
        return this.duplicate;
    }

    public void renderInto(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}
