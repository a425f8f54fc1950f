/*
 * Adds a preparation step and an intensity value to the texture renderer contract.
 */
package graphics.shader;

public interface FilterRenderer extends TextureRenderer {
   void prepare();

   float getIntensity();
}
