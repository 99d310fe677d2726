package app11.blocks.sorted;

import app.animation.curve.Block;
import app.curve14.Paragraph;
import app.curve20.ActionResult;
import app.curve4.Key;
import app.render3.BlockFilter;
import app.render6.Kind;
import app.sampling.OptionSet;
import app.search2.BlockReader;
import app.text.layout.Vector3;
import app10.Entity;
import app2.Context;
import app6.EasingType;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import navigation.Direction;

public class BlockState {
    private Block block;
    private Map<Object, EasingType> valueMap = new HashMap<>();
    private Map<Object, Direction> valueMap2 = new HashMap<>();
    private Set<Object> block2 = new HashSet<>();
    private Map<Object, BlockState> withMap = new HashMap<>();
    private Set<Object> value = new HashSet<>();
    private Map<Object, BlockState> pickMap = new HashMap<>();
    private Context context;
    private Vector3 vector3;
    private Entity entity;
    private Object value2;
    private Vector3 vector32;
    private boolean flag;
    private BlockState blockState;
    private Map<Object, ActionResult> dropsForMap = new HashMap<>();

    public Block getBlock() {
        return this.block;
    }

    public EasingType getValue(Key<EasingType> key) {
        return this.valueMap.get(key);
    }

    public Direction getValue(OptionSet optionSet) {
        return this.valueMap2.get(optionSet);
    }

    public boolean isBlock(Block block) {
        return this.block2.contains(block);
    }

    public BlockState with(BlockFilter blockFilter, boolean flag) {
        return this.withMap.get(blockFilter);
    }

    public boolean getValue(BlockFilter blockFilter) {
        return this.value.contains(blockFilter);
    }

    public BlockState pick(Kind kind) {
        return this.pickMap.get(kind);
    }

    public void handleEntityInside(Context context, Vector3 vector3, Entity entity) {
        this.context = context;
        this.vector3 = vector3;
        this.entity = entity;
    }

    public void notifyNeighbors(Context context, Vector3 vector3, Object value, Vector3 vector32, boolean flag) {
        this.context = context;
        this.vector3 = vector3;
        this.value2 = value;
        this.vector32 = vector32;
        this.flag = flag;
    }

    public void updateNeighbourState(Context context, Vector3 vector3, BlockState blockState, boolean flag) {
        this.context = context;
        this.vector3 = vector3;
        this.blockState = blockState;
        this.flag = flag;
    }

    public ActionResult dropsFor(Context context, Entity entity, BlockReader blockReader, Paragraph paragraph) {
        return this.dropsForMap.get(context);
    }
}
