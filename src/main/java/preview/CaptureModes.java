/*
 * Groups the three capture modes into a nested enum; the interface declares no methods.
 */
package preview;

public interface CaptureModes
{
	enum Mode
	{
		PREVIEW,
		PICTURE_SNAPSHOT,
		VIDEO_SNAPSHOT
	}
}
