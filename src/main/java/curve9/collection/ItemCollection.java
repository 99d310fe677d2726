package curve9.collection;

public class ItemCollection {
}
