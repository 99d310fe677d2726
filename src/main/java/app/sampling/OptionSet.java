package app.sampling;

import app.curve7.PropertyDefinition;

public class OptionSet extends PropertyDefinition {
    public Object parseValue(String string) {
        return null;
    }
}
