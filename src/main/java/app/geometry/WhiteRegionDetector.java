/*
 * Finds the four corner points of a black shape in a binary image by growing a box outward from a
 * start area. The constructor fixes a square start box and throws if it does not fit inside the
 * image. detect then moves each side of the box outward, in the order right, bottom, left, top,
 * using hasBlackInRange to test each border line, until no side touches black. It then cuts each
 * corner of the final box with diagonal segments through findBlackPoint, which step further inward
 * each time, and returns the first black pixel found near each corner, shifted by one pixel.
 */
package app.geometry;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.detector.MathUtils;

public final class WhiteRegionDetector {
    public final BitMatrix image;
    /**
     * These are the inclusive edges of the start box and are set only by the constructor; detect
     * works on local copies, so it can run again from the same start box.
     */
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    public final int width;
    public final int height;

    /**
     * Uses a start box of size 10 centred on the image middle; for a 100 by 80 image this gives
     * left 45, right 55, top 35 and bottom 45.
     */
    public WhiteRegionDetector(BitMatrix image) throws com.google.zxing.NotFoundException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public WhiteRegionDetector(BitMatrix image, int initSize, int x, int y) throws com.google.zxing.NotFoundException {
        this.image = image;
        this.width = image.getWidth();
        this.height = image.getHeight();
        // Integer division means an initSize of 10 or 11 both give halfSize 5, so the box spans 11
        // pixels per side.
        int halfSize = initSize / 2;

        left = x - halfSize;
        right = x + halfSize;
        top = y - halfSize;
        bottom = y + halfSize;

        // If any part of the start box falls outside the image, no search is tried and
        // NotFoundException is thrown.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Returns true at the first black pixel from start to end inclusive. When horizontal is true
     * it scans row fixed along x; otherwise it scans column fixed along y. A range with start >
     * end gives false.
     */
    public final boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal)
    {
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (image.get(x, fixed)) {
                    return true;
                }
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (image.get(fixed, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ResultPoint[] detect() throws com.google.zxing.NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;

        // found records that some side moved because its border held black, which asks for another
        // full pass. The four side flags record that a side has met black at least once, and they
        // stay set across passes.
        boolean found = true;

        boolean down = false;
        boolean left0 = false;
        boolean right0 = false;
        boolean up = false;

        boolean err = false;
        // grow the region on every side until all four borders are free of black points
        while (found) {
            found = false;

            boolean containWhite = true;
            // containWhite is true when the tested column holds black. Until this side first meets
            // black, it also moves over clear columns; after that, it stops at the first clear
            // column. Example: starting at 55 with columns 55 and 56 clear, 57 black and 58 clear,
            // the loop ends with right at 58.
            while ((containWhite || !right0) && right < this.width) {
                containWhite = hasBlackInRange(top, bottom, right, false);

                if (containWhite) {
                    right++;
                    found = true;
                    right0 = true;
                } else if (!right0) {
                    right++;
                }
            }

            // A side that ran off the image ends the search; err then leads to NotFoundException
            // after the loop.
            if (right >= this.width) {
                err = true;
                break;
            }

            containWhite = true;
            while ((containWhite || !down) && (bottom < this.height)) {
                containWhite = hasBlackInRange(left, right, bottom, true);

                if (containWhite) {
                    bottom++;
                    found = true;
                    down = true;
                } else if (!down) {
                    bottom++;
                }
            }


            if (bottom >= this.height) {

                err = true;
                break;
            }

            containWhite = true;
            while ((containWhite || !left0) && left >= 0) {
                containWhite = hasBlackInRange(top, bottom, left, false);

                if (containWhite) {
                    left--;

                    found = true;
                    left0 = true;
                } else if (!left0) {
                    left--;
                }
            }


            if (left < 0) {

                err = true;
                break;
            }

            containWhite = true;
            while ((containWhite || !up) && (top >= 0)) {
                containWhite = hasBlackInRange(left, right, top, true);

                if (containWhite) {
                    top--;

                    found = true;
                    up = true;
                } else if (!up) {
                    top--;
                }
            }

            if (top < 0) {
                err = true;
                break;
            }
        }

        if(err) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        // The width of the final box caps adder, so each corner search tries offsets from 1 up to
        // middleDis - 1 before giving up.
        int middleDis = right - left;

        // walk inwards from each corner of the region until a black point is hit
        ResultPoint bottomLeft = null;
        int adder = 1;
        while (bottomLeft == null && adder < middleDis) {
            // Samples the segment from (left, bottom - adder) to (left + adder, bottom), which
            // cuts off the corner; each larger adder moves the segment inward. Example: left 10,
            // bottom 50 and adder 3 test (10,47), (11,48), (12,49) and (12,49).
            bottomLeft = findBlackPoint(left, bottom - adder, left + adder, bottom);
            adder++;
        }
        if(bottomLeft == null) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        ResultPoint topLeft = null;
        adder = 1;
        while (topLeft == null && adder < middleDis) {
            // Same search at the top-left corner, between the left edge and the top edge.
            topLeft = findBlackPoint(left, top + adder, left + adder, top);
            adder++;
        }
        if(topLeft == null) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        ResultPoint topRight = null;
        adder = 1;
        while (topRight == null && adder < middleDis) {
            // Same search at the top-right corner, stepping left from the right edge.
            topRight = findBlackPoint(right, top + adder, right - adder, top);
            adder++;
        }
        if(topRight == null) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        ResultPoint bottomRight = null;
        adder = 1;
        while (bottomRight == null && adder < middleDis) {
            // Same search at the bottom-right corner.
            bottomRight = findBlackPoint(right, bottom - adder, right - adder, bottom);
            adder++;
        }
        if(bottomRight == null) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        // shift each corner by one pixel, depending on which half of the image the region lies in
        if (bottomRight.getX() < width / 2.0f) {
            // Points are returned in the order topLeft, bottomLeft, topRight, bottomRight. With
            // width 100 the threshold is 50.0, so a bottomRight at x 49 takes this branch.
            return new ResultPoint[] {
                    new ResultPoint(topLeft.getX() - 1.0f, topLeft.getY() + 1.0f),
                    new ResultPoint(bottomLeft.getX() + 1.0f, bottomLeft.getY() + 1.0f),
                    new ResultPoint(topRight.getX() - 1.0f, topRight.getY() - 1.0f),
                    new ResultPoint(bottomRight.getX() + 1.0f, bottomRight.getY() - 1.0f)};
        }
        // This branch applies when bottomRight lies at or right of the image middle; it returns
        // the same order with the other set of shifts.
        return new ResultPoint[] {
                new ResultPoint(topLeft.getX() + 1.0f, topLeft.getY() + 1.0f),
                new ResultPoint(bottomLeft.getX() + 1.0f, bottomLeft.getY() - 1.0f),
                new ResultPoint(topRight.getX() - 1.0f, topRight.getY() + 1.0f),
                new ResultPoint(bottomRight.getX() - 1.0f, bottomRight.getY() - 1.0f)};
    }

    public final ResultPoint findBlackPoint(float fromX, float fromY, float toX, float toY) {
        double deltaX = fromX - toX;
        double deltaY = fromY - toY;

        // The number of samples is the segment length, rounded. For example, a 3 by 3 diagonal is
        // about 4.24 long, which gives 4 samples.
        int nearest = MathUtils.round((float) Math.sqrt(deltaX * deltaX + deltaY * deltaY));

        float dx = (toX - fromX) / nearest;
        float dy = (toY - fromY) / nearest;

        boolean isBlack;
        // Samples i from 0 to nearest - 1, so the start point is tested but the end point is not.
        // Returns the first black pixel found, or null if there is none.
        for (int i = 0; i < nearest; i++)
        {
            int x = MathUtils.round(dx * i + fromX);
            int y = MathUtils.round(dy * i + fromY);

            isBlack = image.get(x, y);
            if (isBlack) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

}
