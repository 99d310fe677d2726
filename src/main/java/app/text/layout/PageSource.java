/*
 * Extends ChainableCache with candidate selection driven by a caller-supplied Random, status
 * flags, an options source and a listener.
 */
package app.text.layout;

import java.util.List;
import java.util.Random;

import app.layout.Vertex;

import app.curve13.Point4;

import app.search.sorted.BlockState;

import app.search4.Bitmap;
import app.search4.BitSource;

import app.search5.ChainableCache;

import app.curve18.Direction;
import app.curve18.Listener2;

public interface PageSource extends ChainableCache {
   /**
    * Draws randomness from the Random the caller passes in, rather than from one the source owns.
    */
   List<Point4> selectCandidates(BlockState state, Direction direction, Random random);

   boolean isReady();

   boolean isClosed();

   boolean isEnabled();

   boolean hasPending();

   BitSource getOptions();

   /**
    * Implementations get the shared singleton unless they override this.
    */
   default Vertex defaultState() {
      return Vertex.INSTANCE;
   }

   Listener2 getListener();
}
