package engine;

import java.util.ArrayList;
import java.util.List;

public class DataStream {
	private Boolean boolean0;
	private Boolean readBoolean;
	private long readLong;
	private long l;
	private List<String> readStringList = new ArrayList<>();
	private byte[] readBytes = new byte[16];
	private String text;
	private byte[] bytes = new byte[16];

	public void writeBoolean(Boolean boolean0) {
		this.boolean0 = boolean0;
	}

	public Boolean readBoolean() {
		return this.readBoolean;
	}

	public long readLong() {
		return this.readLong;
	}

	public void writeLong(long l) {
		this.l = l;
	}

	public String readString(int i) {
		return this.readStringList.get(i);
	}

	public byte[] readBytes() {
		return this.readBytes;
	}

	public void writeString(String text) {
		this.text = text;
	}

	public void writeBytes(byte[] bytes) {
		this.bytes = bytes;
	}
}
