package app.search4;

import app.curve15.TreeNode;

public class TokenFactory {
	public static TreeNode create(int value) { return null; }
}
