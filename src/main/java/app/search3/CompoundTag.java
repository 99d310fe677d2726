package app.search3;

import app.curve15.AbstractValue;
import app.search2.NbtIo;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named tag that holds other tags, each under its own name; written as each tag in turn (type byte, name,
 * fields), then a zero byte.
 */
public class CompoundTag extends AbstractValue {
	private final Map<String, AbstractValue> tags = new LinkedHashMap<>();

	public CompoundTag(String text) {
		super(text);
	}

	/** Puts the tag under its name, in place of any tag of that name. */
	public void put(AbstractValue tag) {
		this.tags.put(tag.getText(), tag);
	}

	/** The tags by name, in the order they were put. */
	@Override
	public Map<String, AbstractValue> getValue() {
		return Collections.unmodifiableMap(this.tags);
	}

	@Override
	public void readFields(DataInput input) throws IOException {
		this.tags.clear();
		for (AbstractValue tag = NbtIo.read(input); tag != null; tag = NbtIo.read(input)) {
			put(tag);
		}
	}

	@Override
	public void writeFields(DataOutput output) throws IOException {
		for (AbstractValue tag : this.tags.values()) {
			NbtIo.write(output, tag);
		}
		output.writeByte(0);
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag(getText());
		for (AbstractValue tag : this.tags.values()) {
			copy.put(tag.copy());
		}
		return copy;
	}
}
