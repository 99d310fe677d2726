package holder;

public class Inventory {
}
