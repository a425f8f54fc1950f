/*
 * Adds a reset step and a progress value to the filter renderer contract.
 */
package graphics.shader;

public interface TimedFilterRenderer extends FilterRenderer {
   void reset();

   float getProgress();
}
