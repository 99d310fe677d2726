package curve4;

public class Item {
}
