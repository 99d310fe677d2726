package curve19;

public class ItemHolder {
	public ItemHolder() {
	}
}
