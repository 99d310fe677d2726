package graphics.curve21;

public class Item {
}
