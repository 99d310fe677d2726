package app3;

import app.curve20.PacketId;
import app6.curve20.Mode;
import engine.animation.ComponentMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Component {
	public boolean available;
	public boolean enabled;
	public final Map<Object, ComponentMode> modes = new HashMap<>();
	public final Map<Object, Mode> modesByKey = new HashMap<>();
	public boolean active;
	public Object owner;
	public boolean ready;
	public Object listener;

	public Component() {
	}

	public boolean isAvailable() {
		return this.available;
	}

	public void setEnabled(boolean flag) {
		this.enabled = flag;
	}

	public void start(Object objectValue) {
	}

	/** The values written for each symbol; a released symbol has none. */
	public final Map<Integer, Integer> values = new HashMap<>();

	public void write(int symbol, int value) {
		this.values.put(symbol, value);
	}

	public void release(int value) {
		this.values.remove(value);
	}

	/** The UUID of each entity index this component has named. */
	public final Map<Integer, UUID> uuids = new HashMap<>();

	/** The UUID for the entity with the given index, made for it the first time it is asked for. */
	public UUID create(int value) {
		return this.uuids.computeIfAbsent(value, index -> UUID.randomUUID());
	}

	/** The UUID known for the entity with the given index, or null when it has none yet. */
	public UUID resolve(int value) {
		return this.uuids.get(value);
	}

	public void setMode(int value, ComponentMode componentMode) {
		this.modes.put(value, componentMode);
	}

	public void setMode(int value, Mode mode) {
		this.modesByKey.put(value, mode);
	}

	public void apply(int value) {
	}

	public boolean isActive() {
		return this.active;
	}

	public void setActive(boolean flag) {
		this.active = flag;
	}

	public void setOwner(Object objectValue) {
		this.owner = objectValue;
	}

	public boolean isReady() {
		return this.ready;
	}

	public void setListener(Object objectValue) {
		this.listener = objectValue;
	}

	public void update(PacketId packetId) {
	}

	/** The index of the connection's own entity. */
	public int index;

	public int getIndex() {
		return this.index;
	}

	/** Forgets the entity with the given index: its modes are dropped. */
	public void handle(int value) {
		this.modes.remove(value);
		this.modesByKey.remove(value);
	}

	/** The packets sent through this component, in order, for its owner to pass on. */
	public final List<PacketId> sent = new ArrayList<>();

	public void send(PacketId packetId) {
		this.sent.add(packetId);
	}
}
