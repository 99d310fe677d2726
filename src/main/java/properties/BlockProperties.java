package properties;

public class BlockProperties {
}
