/*
 * Callers can pass a Vector3, which dispatch converts to a VoxelBox before handing it and the flag
 * to the implementation's handle.
 */
package app.curve5;

import app.curve6.VoxelBox;

import app.text.layout.Vector3;

public interface CurveHandler {
   default void dispatch(Vector3 vector, boolean flag) {
      this.handle(VoxelBox.fromVec(vector), flag);
   }

   void handle(VoxelBox box, boolean flag);
}
