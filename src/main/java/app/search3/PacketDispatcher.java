/*
 * Contract that tests whether a TreeNode packet is accepted and builds an AbstractPathfinder from
 * a Direction, that packet and a Random source.
 */
package app.search3;

import java.util.Random;

import app.curve2.TreeNode;

import app.render4.AbstractPathfinder;

import app.curve18.Direction;

public interface PacketDispatcher {

  boolean accepts(TreeNode packet);

  AbstractPathfinder create(Direction dir, TreeNode packet, Random rng);

}
