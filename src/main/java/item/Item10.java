package item;

public class Item10 {
	private boolean attachment;

	public boolean getAttachment() {
		return this.attachment;
	}
}
