/*
 * Immutable integer point whose equality compares both coordinates.
 */
package qrcode.detector;

public class GridPoint {
    public final int xPos;
    public final int yPos;

    public GridPoint(int xPos, int yPos) {
        this.xPos = xPos;
        this.yPos = yPos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GridPoint)) {
            return false;
        }
        GridPoint gridPoint = (GridPoint) obj;
        return this.xPos == gridPoint.xPos && this.yPos == gridPoint.yPos;
    }

    @Override
    public final int hashCode() {
        // XOR gives equal points equal hashes; swapped coordinates such as (1, 2) and (2, 1) both
        // hash to 3.
        return this.xPos ^ this.yPos;
    }

    @Override
    public final String toString() {
        // Prints x followed by y in parentheses, for example "3(4)".
        return this.xPos + "(" + this.yPos + ")";
    }
}
