package app.render6;

import app.curve19.Item;
import java.util.ArrayList;

public class TreeNode {
    /** The position, the node it was reached from, the route from the start, the squared distance to the goal, the step length and the cost so far. */
    private Item item;
    private TreeNode parent;
    private ArrayList<Item> children;
    private int originX;
    private double originY;
    private double weight;

    public TreeNode() {
    }

    public TreeNode(Item item, TreeNode treeNode, ArrayList<Item> arrayList, int i, double d, double d2) {
        this.item = item;
        this.parent = treeNode;
        this.children = arrayList;
        this.originX = i;
        this.originY = d;
        this.weight = d2;
    }

    public ArrayList<Item> getChildren() {
        return this.children;
    }

    public Item getItem() {
        return this.item;
    }

    public int getOriginX() {
        return this.originX;
    }

    public double getOriginY() {
        return this.originY;
    }

    public double getWeight() {
        return this.weight;
    }

    public TreeNode getParent() {
        return this.parent;
    }

    public void setChildren(ArrayList<Item> arrayList) {
        this.children = arrayList;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public void setOriginX(int i) {
        this.originX = i;
    }

    public void setOriginY(double d) {
        this.originY = d;
    }

    public void setParent(TreeNode treeNode) {
        this.parent = treeNode;
    }

    public void setWeight(double d) {
        this.weight = d;
    }
}
