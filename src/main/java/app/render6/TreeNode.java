package app.render6;

import app.curve19.Item;
import java.util.ArrayList;

public class TreeNode {
    private ArrayList<Item> children;

    public TreeNode() {
    }

    public TreeNode(Item item, Object object, ArrayList<Item> arrayList, int i, int i2, int i3) {
    }

    public TreeNode(Item item, TreeNode treeNode, ArrayList<Item> arrayList, int i, double d, double d2) {
    }

    public ArrayList<Item> getChildren() {
        return this.children;
    }

    public Object getItem() {
        return null;
    }

    public float getOriginX() {
        return 0.0F;
    }

    public boolean getOriginY() {
        return false;
    }

    public float getWeight() {
        return 0.0F;
    }

    public void setChildren(ArrayList<Item> arrayList) {
        this.children = arrayList;
    }

    public void setItem(Item item) {
    }

    public void setOriginX(int i) {
    }

    public void setOriginY(double d) {
    }

    public void setParent(TreeNode treeNode) {
    }

    public void setWeight(double d) {
    }
}
