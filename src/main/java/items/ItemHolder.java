package items;

public class ItemHolder {
}
