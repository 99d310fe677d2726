/*
 * A chest-style container screen that joins a 9-slot item store to the player's inventory and adds
 * 45 slots, in order: chest slots 0–8, main inventory 9–35 and hotbar 36–44. The 9 chest slots
 * form a 3x3 grid, and the player's slots form three rows of nine plus a hotbar row of nine.
 * transfer relies on that order to move a stack between the chest range and the player range.
 * accepts and onClose pass through to the chest store, which was bound to the player's position at
 * construction. render walks TableLookup.values in runs and emits one level per run through
 * SplineInterpolator, unless the tolerance is zero, when it hands the whole job to
 * SplineInterpolator.create.
 */
package app.curve19;

import lib.base.common.Profiler;
import lib.base.common.mode.Mode;
import lib.base.common.mode.Phase;
import lib.base.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import inventory.PlayerInventory;

import app.cache.loader.Entity;
import app2.ComponentContainer;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;

import app.curve15.RenderTask;

import storage.Inventory;
import app.curve17.ItemStore;
import app.search5.Dispatcher;

import app6.Cursor;

public class ChestContainer
        extends Dispatcher
    {
        static {
            do {
                {
                    if (false) {
                        System.out.println("#0");
                        do {
                            System.out.println("#1");
                            do {
                                System.out.println("#2");
                                do {
                                    System.out.println("#3");
                                    do {
                                        System.out.println("#4");
                                        do {
                                            System.out.println("#5");
                                            break;
                                            }
                                        while (true);
                                        break;
                                        }
                                    while (true);
                                    break;
                                    }
                                while (true);
                                break;
                                }
                            while (true);
                            break;
                            }
                        while (true);
                    }
                }
                ;
                break;
                }
            while (true);
        }

        /**
         * Store behind the first nine slots; accepts asks it whether a player may use the
         * container, and onClose tells it the player stopped viewing.
         */
        private final ItemStore                     chestInventory;
        private static         String[] sectionNames;

        /**
         * Builds a container around a new 9-slot Inventory, so each instance made this way has its
         * own empty chest storage.
         */
        public ChestContainer(
            int windowIdIn,
            PlayerInventory playerInventory)
        {
            this(windowIdIn, playerInventory, new Inventory(9));
            do {
                {
                    if (false) {
                        System.out.println("#0");
                        do {
                            System.out.println("#1");
                            do {
                                System.out.println("#2");
                                do {
                                    System.out.println("#3");
                                    do {
                                        System.out.println("#4");
                                        do {
                                            System.out.println("#5");
                                            break;
                                            }
                                        while (true);
                                        break;
                                        }
                                    while (true);
                                    break;
                                    }
                                while (true);
                                break;
                                }
                            while (true);
                            break;
                            }
                        while (true);
                    }
                }
                ;
                break;
                }
            while (true);
        }

        /**
         * Main constructor: the slot order it builds (chest, then main inventory, then hotbar) is
         * what transfer's index ranges 0–9 and 9–45 assume, so reordering the loops would send
         * shift-moved items to the wrong region.
         */
        public ChestContainer(
            int windowIdIn,
            PlayerInventory playerInventory,
            ItemStore chestInventory)
        {
            super(ComponentContainer.containerType, windowIdIn);
            do {
                {
                    if (false) {
                        System.out.println("#0");
                        do {
                            System.out.println("#1");
                            do {
                                System.out.println("#2");
                                do {
                                    System.out.println("#3");
                                    do {
                                        System.out.println("#4");
                                        do {
                                            System.out.println("#5");
                                            break;
                                            }
                                        while (true);
                                        break;
                                        }
                                    while (true);
                                    break;
                                    }
                                while (true);
                                break;
                                }
                            while (true);
                            break;
                            }
                        while (true);
                    }
                }
                ;
                break;
                }
            while (true);
            // Passes the store and the size of 9 to the base class before any slot refers to the
            // store.
            initStore(chestInventory, 9);
            this.chestInventory = chestInventory;
            // Binds the chest store to the opening player's position.
            chestInventory.bind(playerInventory.pos);
            // 3x3 grid of the container itself
            for (int row = 0;
                    row < 3;
                    ++row) {
                for (int column = 0;
                        column < 3;
                        ++column) {
                    // Chest index is column + row*3, giving 0–8; for example row 1, column 2 gives
                    // index 5 drawn at x 62+36=98, y 17+18=35.
                    this.addSlot(new ChunkCursor(chestInventory, column + row
                            * 3, 62 + column * 18, 17 + row
                                        * 18));
                }
            }
            // main player inventory rows
            for (int row = 0;
                    row < 3;
                    ++row) {
                for (int column = 0;
                        column < 9;
                        ++column) {
                    // Player indices start at 9 because 0–8 are the hotbar; row 0, column 0 is
                    // index 9 at (8, 84) and row 2, column 8 is index 35 at (152, 120).
                    this.addSlot(new ChunkCursor(playerInventory, column + row * 9 + 9,
                            8 + column * 18,
                            84 + row * 18));
                }
            }
            // hotbar
            for (int column = 0;
                    column < 9;
                    ++column) {
                // Hotbar indices 0–8 share y 142, below the main rows, and become container slots
                // 36–44.
                this.addSlot(new ChunkCursor(playerInventory, column,
                        8 + column * 18,
                        142));
            }
        }

        /**
         * Access is decided by the chest store alone; the container adds no check of its own.
         */
        @Override
        public boolean accepts(
            Entity playerIn)
        {
            do {
                {
                    if (false) {
                        System.out.println("#0");
                        do {
                            System.out.println("#1");
                            do {
                                System.out.println("#2");
                                do {
                                    System.out.println("#3");
                                    do {
                                        System.out.println("#4");
                                        do {
                                            System.out.println("#5");
                                            break;
                                            }
                                        while (true);
                                        break;
                                        }
                                    while (true);
                                    break;
                                    }
                                while (true);
                                break;
                                }
                            while (true);
                            break;
                            }
                        while (true);
                    }
                }
                ;
                break;
                }
            while (true);
            return this.chestInventory.accepts(playerIn);
        }

        /**
         * Moves the stack in the slot at index to the other region and returns a copy of the stack
         * as it was before the move, or EMPTY when the slot is empty, the move fails, or no items
         * moved.
         */
        @Override
        public Cursor transfer(
            Entity playerIn,
            int index)
        {
            do {
                {
                    if (false) {
                        System.out.println("#0");
                        do {
                            System.out.println("#1");
                            do {
                                System.out.println("#2");
                                do {
                                    System.out.println("#3");
                                    do {
                                        System.out.println("#4");
                                        do {
                                            System.out.println("#5");
                                            break;
                                            }
                                        while (true);
                                        break;
                                        }
                                    while (true);
                                    break;
                                    }
                                while (true);
                                break;
                                }
                            while (true);
                            break;
                            }
                        while (true);
                    }
                }
                ;
                break;
                }
            while (true);
            // Count of chest slots; it is the boundary between chest indices and player indices in
            // the container's slot list.
            final int CHEST_INVENTORY_SIZE = 9;
            Cursor itemTemplate = Cursor.EMPTY;
            // The index is used directly on the slot list, which holds 45 entries from the
            // constructor.
            ChunkCursor chunk = this.slots.get(index);
            if (chunk != null && chunk.hasMore()) {
                Cursor item = chunk.currentPage();
                // The snapshot is taken before validate changes the live stack, so its count can
                // later show whether anything moved.
                itemTemplate = item.snapshot();
                // container slots move into the player inventory, player slots into the container
                if (index < CHEST_INVENTORY_SIZE) {
                    // Chest slots are offered to container slots 9 up to 45, meaning the whole
                    // player inventory and hotbar.
                    if (!this.validate(item, CHEST_INVENTORY_SIZE, 45, true)) {
                        return Cursor.EMPTY;
                    }
                } else if (!this.validate(item, 0, CHEST_INVENTORY_SIZE, false)) {
                    return Cursor.EMPTY;
                }
                // After the move the slot is set to EMPTY when hasSpace reports true for the
                // remaining stack, and otherwise reset.
                if (item.hasSpace()) {
                    chunk.attach(Cursor.EMPTY);
                } else {
                    chunk.reset();
                }
                // An unchanged count means validate placed nothing, so EMPTY is returned even
                // though the slot was touched.
                if (item.getCount() == itemTemplate.getCount()) {
                    return Cursor.EMPTY;
                }
                // Only reached when some items moved; the slot is told which player took what
                // remains of the stack.
                chunk.select(playerIn, item);
            }
            return itemTemplate;
        }

        /**
         * Runs the base close handling first, then removes the player from the chest store's
         * viewers.
         */
        @Override
        public void onClose(
            Entity playerIn)
        {
            do {
                {
                    if (false) {
                        System.out.println("#0");
                        do {
                            System.out.println("#1");
                            do {
                                System.out.println("#2");
                                do {
                                    System.out.println("#3");
                                    do {
                                        System.out.println("#4");
                                        do {
                                            System.out.println("#5");
                                            break;
                                            }
                                        while (true);
                                        break;
                                        }
                                    while (true);
                                    break;
                                    }
                                while (true);
                                break;
                                }
                            while (true);
                            break;
                            }
                        while (true);
                    }
                }
                ;
                break;
                }
            while (true);
            super.onClose(playerIn);
            this.chestInventory.removeViewer(playerIn);
        }

        /**
         * Splits TableLookup.values into runs and, for each run whose end lies inside the buffer
         * limit, emits one level chosen by SplineInterpolator.kind.
         */
        @Override
        public void render(
            RenderTask task,
            CurveFitter2 fitter)
        {
            do {
                {
                    if (false) {
                        System.out.println("#0");
                        do {
                            System.out.println("#1");
                            do {
                                System.out.println("#2");
                                do {
                                    System.out.println("#3");
                                    do {
                                        System.out.println("#4");
                                        do {
                                            System.out.println("#5");
                                            break;
                                            }
                                        while (true);
                                        break;
                                        }
                                    while (true);
                                    break;
                                    }
                                while (true);
                                break;
                                }
                            while (true);
                            break;
                            }
                        while (true);
                    }
                }
                ;
                break;
                }
            while (true);
            // A zero tolerance skips the run logic completely, and the table is never read.
            if (SplineInterpolator.tolerance == 0.0) {
                SplineInterpolator.create(this, task);
                return;
            }
            int index = 0;
            // size caps every index read below; values[0] is read without a check, so the table
            // must hold at least one entry.
            final int size = RenderTask.getBufferLimit();
            final double first = TableLookup.values[0];
            // Profiler.tick runs once per render, before the loop.
            Profiler.tick();
            // each pass handles one run of the table starting at index
            while (true) {
                double partial = 0.0;
                int endIndex;
                double level;
                int lastIndex;
                boolean advance = false;
                // With a phase set, a run reaches as far as the next values stay below the first
                // value; for example with first 5 and tolerance 2, partial is 5 - 0.002 = 4.998.
                if (SplineInterpolator.mode != Phase.NONE) {
                    partial = first - SplineInterpolator.tolerance * 0.001;
                    endIndex = index;
                    // The bound size - 1 keeps endIndex + 1 inside the limit, so the scan cannot
                    // read past size.
                    while (endIndex < size - 1 && TableLookup.values[endIndex + 1] < first) {
                        ++endIndex;
                    }
                    level = first;
                    lastIndex = endIndex;
                } else {
                    // Without a phase, a run has a fixed length of at least one entry; with
                    // tolerance 3 and index 4, endIndex is 3 + 4 - 1 = 6, and partial becomes
                    // values[6].
                    endIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                    level = TableLookup.values[index];
                    lastIndex = endIndex;
                    if (endIndex < size) {
                        // When the run would pass the limit, partial stays 0.0; it is not used,
                        // because the check that follows emits nothing for such a run.
                        partial = TableLookup.values[endIndex];
                    }
                }
                // Only runs whose last index lies inside the limit emit a value; a trailing short
                // run is dropped.
                if (lastIndex < size) {
                    // START keeps the run's starting level, END uses partial, and any other kind
                    // takes their midpoint, for example 0.5 * (2 + 6) = 4.
                    if (SplineInterpolator.kind != Mode.START) {
                        if (SplineInterpolator.kind == Mode.END) {
                            level = partial;
                        } else {
                            level = 0.5 * (partial + level);
                        }
                    }
                    // In the PARTIAL phase, a run whose start value lies below the first value is
                    // emitted as a sample and skipped over as a whole.
                    if (SplineInterpolator.mode == Phase.PARTIAL
                            && TableLookup.values[index] < first) {
                        advance = true;
                    }
                    // Samples carry the run's index range; the other phased runs emit only a
                    // level, with RenderTask's enabled flag.
                    if (SplineInterpolator.mode == Phase.NONE || advance) {
                        SplineInterpolator.emitSample(task, level, index, lastIndex);
                    } else {
                        SplineInterpolator.emitLevel(RenderTask.isEnabled(), level, 0.0);
                    }
                }
                int nextIndex;
                // Jumping to lastIndex + 1 always makes progress, since lastIndex is never less
                // than index in either branch.
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    nextIndex = lastIndex + 1;
                } else {
                    // without an advance, index moves on by one entry
                    nextIndex = index + 1;
                }
                index = nextIndex;
                // The loop ends once index passes size - 1, so each render reads at most size
                // entries per run start.
                if (index > size - 1) {
                    return;
                }
            }
        }
    }
