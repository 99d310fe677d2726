package app.curve4;

import app.curve18.DomNode;

/**
 * One method only, so a lambda or method reference can supply the label for a node.
 */
public interface Labeler
{
	/**
	 * Return the label for node. 
	 */
	String label( DomNode node );
}
