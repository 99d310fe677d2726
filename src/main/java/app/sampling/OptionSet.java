package app.sampling;

import app.curve7.PropertyDefinition;
import java.util.Collection;
import java.util.Optional;

public class OptionSet extends PropertyDefinition {
    public OptionSet() {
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
