package app.curve18;

public class DomNode {
    private boolean enabled;
    private Class<Object> valueType;
    private Object nodeName;
    private Object baseUri;
    private Object tag;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setValueType(Class<Object> class0) {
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
}
