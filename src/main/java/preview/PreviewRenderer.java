/*
 * Connects a camera preview to GL drawing. The constructor creates a GlRenderer, then a
 * SurfaceTexture bound to the renderer's texture id and sized to the preview. It wraps that in a
 * Surface that producers can write into, and creates a MessageEncoder on the same texture id.
 * drawFrame sets the blend state and draws while holding the lock.
 */
package preview;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import logging.CameraLog;
import app.preview.PreviewSize;
import camera.GlRenderer;
import camera.MessageEncoder;

public final class PreviewRenderer
{
	public static final CameraLog logger = new CameraLog(PreviewRenderer.class.getSimpleName());
	public GlRenderer renderer;
	public SurfaceTexture surfaceTexture;
	public Surface surface;
	/**
	 * Guards renderer.draw; other code that synchronizes on this object cannot run at the same
	 * time as a draw.
	 */
	public final Object lock = new Object();
	public final CaptureModes listener;
	public MessageEncoder textureDrawer;


	public PreviewRenderer(CaptureModes videoListener, PreviewSize previewSize) {
		this.listener = videoListener;
		this.renderer = new GlRenderer();
		this.surfaceTexture = new SurfaceTexture(this.renderer.state.textureId);
		this.surfaceTexture.setDefaultBufferSize(previewSize.width, previewSize.height);
		this.surface = new Surface(this.surfaceTexture);
		this.textureDrawer = new MessageEncoder(this.renderer.state.textureId);
	}

	public void drawFrame(long timestamp) {
		GLES20.glDisable(GLES20.GL_CULL_FACE);
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		GLES20.glEnable(GLES20.GL_BLEND);
		// Standard alpha blending gives result = src·a + dst·(1−a). With a = 0.25, a source value
		// of 1.0 over a destination of 0 gives 0.25.
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		synchronized (this.lock) {
			this.renderer.draw(timestamp);
		}
	}
}
