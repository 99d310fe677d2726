package app.properties;

public class BlockProperties {
}
