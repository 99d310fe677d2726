package settings;

public class BlockProperties {
}
