package graphics.shader;

import com.otaliastudios.cameraview.filter.BaseFilter;

public final class ExternalTextureShader extends BaseFilter {
   // Samples an external OES texture through the varying shared with the vertex shader.
   @Override
   public final String getFragmentShader() {
      // This name must match the varying declared by the vertex shader, or linking fails.
      String textureCoord = this.fragmentTextureCoordinateName;
      // The extension directive has to come before any other token in the source.
      return "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 " + textureCoord
         + ";\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, " + textureCoord
         + ");\n}\n";
   }
}
