package render3;

import app.curve7.PropertyDefinition;
import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import java.util.Optional;

/** A block state property that is either true or false. */
public class BooleanProperty extends PropertyDefinition<Boolean> {
    private static final ImmutableSet<Boolean> VALUES = ImmutableSet.of(true, false);

    public BooleanProperty(String name) {
        super(name, Boolean.class);
    }

    public static BooleanProperty create(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public Collection<Boolean> getValues() {
        return VALUES;
    }

    @Override
    public String getValueName(Boolean value) {
        return value.toString();
    }

    @Override
    public Optional<Boolean> parseValue(String text) {
        return "true".equals(text) || "false".equals(text) ? Optional.of(Boolean.parseBoolean(text)) : Optional.empty();
    }
}
