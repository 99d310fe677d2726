package storage;

public class Inventory {
}
