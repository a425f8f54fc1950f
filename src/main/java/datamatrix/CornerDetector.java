package datamatrix;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * The corner helpers DataMatrixReader's detector path calls: the black image, its white-rectangle
 * detector, point shifts and the colour transitions counted along a line.
 */
public final class CornerDetector {
    public final BitMatrix b;
    public final WhiteRectangleDetector c;

    public CornerDetector(BitMatrix image) throws NotFoundException {
        this.b = image;
        this.c = new WhiteRectangleDetector(image);
    }

    /** True when the point lies inside the image. */
    public final boolean e(ResultPoint p) {
        return p.getX() >= 0 && p.getX() < b.getWidth() && p.getY() >= 0 && p.getY() < b.getHeight();
    }

    /** Moves the point one pixel farther from the centre on each axis. */
    public static ResultPoint f(ResultPoint p, float centerX, float centerY) {
        float x = p.getX() < centerX ? p.getX() - 1 : p.getX() + 1;
        float y = p.getY() < centerY ? p.getY() - 1 : p.getY() + 1;
        return new ResultPoint(x, y);
    }

    /** Moves from toward to by one (div + 1)th of the distance between them. */
    public static ResultPoint g(ResultPoint from, ResultPoint to, int div) {
        float dx = (to.getX() - from.getX()) / (div + 1);
        float dy = (to.getY() - from.getY()) / (div + 1);
        return new ResultPoint(from.getX() + dx, from.getY() + dy);
    }

    /** Counts the black/white changes met walking pixel by pixel from one point to the other. */
    public final int i(ResultPoint from, ResultPoint to) {
        int x0 = (int) from.getX();
        int y0 = (int) from.getY();
        int x1 = (int) to.getX();
        int y1 = Math.min(b.getHeight() - 1, (int) to.getY());
        boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
        if (steep) {
            int t = x0; x0 = y0; y0 = t;
            t = x1; x1 = y1; y1 = t;
        }
        int dx = Math.abs(x1 - x0);
        int dy = Math.abs(y1 - y0);
        int error = -dx / 2;
        int ystep = y0 < y1 ? 1 : -1;
        int xstep = x0 < x1 ? 1 : -1;
        int transitions = 0;
        boolean inBlack = b.get(steep ? y0 : x0, steep ? x0 : y0);
        for (int x = x0, y = y0; x != x1; x += xstep) {
            boolean isBlack = b.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == y1) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return transitions;
    }
}
