package app.search;

public class BlockProperties {
}
