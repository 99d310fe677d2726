package world.block.state;

import app.cache.loader.KeyList;
import app.curve4.Key;
import app.curve7.ConnectionType;
import app.render5.Vec3;
import app.search3.BlockKind;
import app6.Flag;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import navigation.BlockView;
import pathing.RenderTaskContext;
import pathing.server.ServerContext;
import world.level.pos.Vector3;

public class BlockState {
	private Set<Object> value = new HashSet<>();
	private Map<Object, Vec3> offsetAtMap = new HashMap<>();
	private int value2;
	private Set<Object> survive = new HashSet<>();
	private Map<Object, Object> cycleMap = new HashMap<>();
	private Map<Object, Object> withPropertyMap = new HashMap<>();
	private boolean empty;
	private boolean config;
	private Set<Object> flag = new HashSet<>();
	private Set<Object> kind = new HashSet<>();

	public boolean getValue(Key<ConnectionType> key) {
		return this.value.contains(key);
	}

	public Vec3 offsetAt(BlockView blockView, Vector3 vector3) {
		return this.offsetAtMap.get(blockView);
	}

	public int getValue(KeyList keyList) {
		return this.value2;
	}

	public boolean canSurvive(ServerContext serverContext, Vector3 vector3) {
		return this.survive.contains(serverContext);
	}

	public boolean canSurvive(RenderTaskContext renderTaskContext, Vector3 vector3) {
		return this.survive.contains(renderTaskContext);
	}

	public Object cycle(KeyList keyList) {
		return this.cycleMap.get(keyList);
	}

	public Object withProperty(Key<ConnectionType> key, ConnectionType connectionType) {
		return this.withPropertyMap.get(key);
	}

	public boolean isEmpty() {
		return this.empty;
	}

	public boolean getConfig() {
		return this.config;
	}

	public boolean hasFlag(Flag flag) {
		return this.flag.contains(flag);
	}

	public boolean isKind(BlockKind blockKind) {
		return this.kind.contains(blockKind);
	}
}
