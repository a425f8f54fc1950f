/*
 * Sorts camera sizes by how far their pixel area is from targetArea, nearest first; for a target
 * of 921600, 1280x720 (distance 0) comes before 1920x1080 (distance 1152000).
 */
package camera;

import java.util.Comparator;

import com.otaliastudios.cameraview.size.Size;

public final class AspectRatioComparator implements Comparator {
    public final long targetArea;

    public AspectRatioComparator(long targetArea) {
        this.targetArea = targetArea;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        long area1 = (long) (((Size) obj).getWidth() * ((Size) obj).getHeight());
        long area2 = (long) (((Size) obj2).getWidth() * ((Size) obj2).getHeight());
        long r1 = Math.abs(area1 - targetArea);
        long r2 = Math.abs(area2 - targetArea);
        if (r1 < r2) {
            return -1;
        }
        // Sizes at equal distance above and below the target tie at 0.
        return r1 == r2 ? 0 : 1;
    }

}
