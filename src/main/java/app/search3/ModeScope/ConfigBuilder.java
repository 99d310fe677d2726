package app.search3.ModeScope;

import app.curve22.Input;
import app5.Collector;

public class ConfigBuilder extends Collector {
    public static ConfigBuilder fromInput(Input input) { return null; }
}
