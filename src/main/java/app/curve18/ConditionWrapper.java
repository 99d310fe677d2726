package app.curve18;

import app.curve17.ValueFactory;

public class ConditionWrapper<T> {
    private ValueFactory valueFactory;

    public ConditionWrapper(ValueFactory valueFactory) {
        this.valueFactory = valueFactory;
    }
}
