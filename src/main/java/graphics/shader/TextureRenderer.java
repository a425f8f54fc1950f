package graphics.shader;

/**
 * Exposes a shader program, its sources, and per-draw transform, unit and size.
 */
public interface TextureRenderer {
   void release();

   ShaderProgram getProgram();

   String getVertexShader();

   String getFragmentShader();

   void setTransformMatrix(float[] matrix);

   void setTextureUnit(int unit);

   void setSize(int width, int height);
}
