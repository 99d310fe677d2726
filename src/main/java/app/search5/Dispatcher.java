package app.search5;

import app.cache.loader.Entity;
import app.curve10.SplineInterpolator;
import app.curve11.ChunkCursor;
import app.curve15.RenderTask;
import app.curve17.ItemStore;
import app.curve17.Plugin;
import app.curve5.CurveFitter2;
import app.render.curve.SplineSegment;
import app.sampling.SegmentInterpolator;
import app.search.sorted.IndexedStore;
import app.search2.BlockEntity;
import app.view.RenderContext;
import app2.ComponentContainer;
import app6.Cursor;
import app6.Flag;
import java.util.ArrayList;
import java.util.List;
import world.entity.player.PathPoint;

public class Dispatcher {
    /** The menu's slots in the order they were added; cursors and inventorySlots name the same list. */
    public final List<ChunkCursor> slots = new ArrayList<>();
    public final List<ChunkCursor> cursors = slots;
    public final List<ChunkCursor> inventorySlots = slots;
    public int sizeX;
    public int sizeY;
    private final List<Object> dataSlots = new ArrayList<>();
    private ComponentContainer componentContainer;
    private int value;

    public Dispatcher() {
    }

    public Dispatcher(ComponentContainer componentContainer, int value) {
        this.componentContainer = componentContainer;
        this.value = value;
        this.handle = value;
    }

    /** The id this menu's clicks are sent under. */
    public int handle;

    /** Whether a dragged stack may be spread into the slot; every slot takes one unless a menu says otherwise. */
    public boolean isValidSlot(ChunkCursor slot) {
        return true;
    }

    /** Whether a stack may be dropped into the slot while dragging, the same check as isValidSlot. */
    public boolean canDrop(ChunkCursor slot) {
        return this.isValidSlot(slot);
    }

    /** Lets the session go when its screen closes; a menu that keeps nothing for it has nothing to do. */
    public void unbind(app.curve22.Game.Session session) {
    }

    public static int getOutput(ItemStore itemStore) { return 0; }

    public void addSlot(SplineSegment splineSegment) {}

    public void containerChanged(ItemStore itemStore) {}

    public void removed(Entity entity) {}

    /** The int stores the menu tracks for its views, in the order they were added. */
    public final List<IndexedStore> dataStores = new ArrayList<>();

    /** A menu laid out for size slots refuses a container holding fewer. */
    public static void checkItemSize(ItemStore container, int size) {
        int count = container.count();
        if (count < size) {
            throw new IllegalArgumentException("Container size " + count + " is smaller than expected " + size);
        }
    }

    /** A menu reading size values refuses a store holding fewer. */
    public static void checkDataSize(IndexedStore data, int size) {
        int count = data.size();
        if (count < size) {
            throw new IllegalArgumentException("Container data count " + count + " is smaller than expected " + size);
        }
    }

    public void addDataSlots(IndexedStore data) {
        this.dataStores.add(data);
    }

    /** Hands the container's items back to the entity: each slot is emptied and its item dropped to it. */
    public void dropContents(Entity entity, app2.Context world, ItemStore container) {
        for (int i = 0; i < container.count(); i++) {
            entity.applyItem(container.removeAt(i), false);
        }
    }

    public void bindSorted(IndexedStore indexedStore, int value) {}

    public void addSlot(SegmentInterpolator segmentInterpolator) {}

    public void sortItems(IndexedStore indexedStore) {}

    public void addSlot(ChunkCursor chunkCursor) { chunkCursor.position = this.slots.size(); this.slots.add(chunkCursor); }

    public void update(Entity entity) {}

    public void setSize(int value, int value2) { this.sizeX = value;
        this.sizeY = value2; }

    public void refresh() {}

    public void initStore(ItemStore itemStore, int value) {}

    public void onClose(Entity entity) {}

    public static int getSignal(BlockEntity blockEntity) { return 0; }

    /** The signal strength read off a block entity, as getSignal gives it. */
    public static int measureEntity(BlockEntity blockEntity) { return getSignal(blockEntity); }

    public void broadcastChanges() {}

    public void onClosed(Entity entity) {}

    public boolean moveItemStackTo(Cursor cursor, int value, int value2, boolean flag) { return false; }

    public void removed(ItemStore itemStore) {}

    public void onClosed(PathPoint pathPoint) {}

    public void checkContainerSize(ItemStore itemStore, int value) {}

    public boolean mergeStack(Cursor cursor, int value, int value2, boolean flag) { return false; }

    public void onContainerClosed(Entity entity) {}

    /** The slot at the index, in the order the slots were added. */
    public ChunkCursor getSlot(int value) { return this.slots.get(value); }

    /** The screens told when a slot of this menu changes. */
    private final List<app.curve11.Accessor> slotListeners = new ArrayList<>();

    public void addSlotListener(app.curve11.Accessor listener) {
        this.slotListeners.add(listener);
    }

    public void removeSlotListener(app.curve11.Accessor listener) {
        this.slotListeners.remove(listener);
    }

    public boolean checkSlot(Cursor cursor, int value, int value2, boolean flag) { return false; }

    public boolean checkStack(Cursor cursor, int value, int value2, boolean flag) { return false; }

    public boolean validate(Cursor cursor, int value, int value2, boolean flag) { return false; }

    /** Keeps the int in step between the menu's two sides; returns it so it can be set at once. */
    public app.text.layout.Animator addDataSlot(app.text.layout.Animator value) { this.dataSlots.add(value);
        return value; }

    /** dropContents, under the name the menus call it by. */
    public void returnItems(Entity entity, app2.Context world, ItemStore container) {
        this.dropContents(entity, world, container);
    }

    public boolean takeItems(Cursor cursor, int value, int value2, boolean flag) { return false; }

    public static int dispatch(BlockEntity blockEntity) { return 0; }

    public static boolean tryMerge(ChunkCursor chunkCursor, Cursor cursor, boolean flag) { return false; }

    public void addCursor(ChunkCursor chunkCursor) { this.addSlot(chunkCursor); }

    public boolean checkAccess(Plugin plugin, Entity entity, Flag flag) { return false; }

    public void addSlot(app.render3.SplineSegment splineSegment) {}

    public void drawLayer(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public boolean isWithinReach(Entity entityhuman) { return false; }

    public Cursor quickMoveStack(Entity entity, int n) { return null; }

    public void handleAction(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public boolean canUse(Entity player) { return false; }

    public Cursor transfer(Entity playerIn, int index) { return null; }

    /** Shift-click move of the stack in slot index; the base moves nothing and returns EMPTY. */
    public Cursor getSlotAt(Entity player, int index) { return Cursor.EMPTY; }

    public void render(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public boolean accept(Entity entity) { return false; }

    public void search(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public boolean accepts(Entity playerIn) { return false; }

    public void slotsChanged(ItemStore container) {}

    public boolean canBuy(Entity entity, int n) { return false; }

    public boolean stillValid(Entity entity) { return false; }

    public void renderBg(app4.Partition.RenderTask task, RenderContext context) { SplineInterpolator.create(this, task); }

    public boolean canInteractWith(PathPoint playerIn) { return false; }

    public boolean canStack(Cursor stack, ChunkCursor slot) { return false; }

    public Cursor transferStackInSlot(PathPoint playerIn, int index) { return null; }

    public void animateSlots(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }

    public boolean canInteractWith(Entity player) { return false; }

    public Cursor transferStackInSlot(Entity player, int index) { return null; }

    public void applyStackMovement(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}
