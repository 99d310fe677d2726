package app.sampling;

import app.curve7.PropertyDefinition;

public class OptionSet extends PropertyDefinition {
}
