package world.data.item;

public class Item {
}
