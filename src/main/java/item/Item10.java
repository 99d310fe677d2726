package item;

public class Item10 {
	private Object attachment;

	public Object getAttachment() {
		return this.attachment;
	}
}
