package app.curve20;

import java.util.Arrays;

import app.curve4.PageCollection;

/**
 * Binary min-heap of search nodes ordered by their score; each node keeps its heap index.
 */
public class ObjectPool {
    private PageCollection[] items = new PageCollection[128];
    private int size;

    public PageCollection add(PageCollection node) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, this.size << 1);
        }
        this.items[this.size] = node;
        node.heapIndex = this.size;
        this.upHeap(this.size++);
        return node;
    }

    public void reset() {
        for (int i = 0; i < this.size; i++) {
            this.items[i].heapIndex = -1;
            this.items[i] = null;
        }
        this.size = 0;
    }

    /** Removes and returns the node with the lowest score. */
    public PageCollection obtain() {
        PageCollection first = this.items[0];
        this.items[0] = this.items[--this.size];
        this.items[this.size] = null;
        if (this.size > 0) {
            this.items[0].heapIndex = 0;
            this.downHeap(0);
        }
        first.heapIndex = -1;
        return first;
    }

    /** Gives a queued node a new score and moves it to its place. */
    public void update(PageCollection node, float score) {
        float old = node.score;
        node.score = score;
        if (score < old) {
            this.upHeap(node.heapIndex);
        } else {
            this.downHeap(node.heapIndex);
        }
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    private void upHeap(int index) {
        PageCollection node = this.items[index];
        while (index > 0) {
            int parent = index - 1 >> 1;
            PageCollection up = this.items[parent];
            if (!(node.score < up.score)) {
                break;
            }
            this.items[index] = up;
            up.heapIndex = index;
            index = parent;
        }
        this.items[index] = node;
        node.heapIndex = index;
    }

    private void downHeap(int index) {
        PageCollection node = this.items[index];
        while (true) {
            int left = 1 + (index << 1);
            int right = left + 1;
            if (left >= this.size) {
                break;
            }
            int child = right < this.size && this.items[right].score < this.items[left].score ? right : left;
            if (!(this.items[child].score < node.score)) {
                break;
            }
            this.items[index] = this.items[child];
            this.items[index].heapIndex = index;
            index = child;
        }
        this.items[index] = node;
        node.heapIndex = index;
    }
}
