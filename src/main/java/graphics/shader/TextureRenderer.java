/*
 * Contract for a GL program wrapper: shader sources, transform matrix, texture unit, output size,
 * and releasing its resources.
 */
package graphics.shader;

import com.otaliastudios.opengl.program.GlProgram;

public interface TextureRenderer {
   void release();

   GlProgram getProgram();

   String getVertexShader();

   String getFragmentShader();

   void setTransformMatrix(float[] matrix);

   void setTextureUnit(int unit);

   void setSize(int width, int height);
}
