package Section;

public class PropertyDefinition {
}
