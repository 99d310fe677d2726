package app.render3;

import app.curve7.PropertyDefinition;
import java.util.Collection;
import java.util.Optional;

public class BooleanProperty extends PropertyDefinition {
    public BooleanProperty() {
        super(null, null);
    }

    public String getValueName(Comparable comparable) {
        return null;
    }

    public Collection<Object> getValues() {
        return null;
    }

    public Optional parseValue(String string) {
        return null;
    }
}
