package app.curve19;

public class ItemHolder {
}
