package curve;

import java.math.BigInteger;

/**
 * An elliptic curve given by its field and its coefficients a and b: over a prime field p
 * (PrimeCurveSpec) or over the binary field 2^m with the reduction terms k1 &lt; k2 &lt; k3
 * (BinaryCurveSpec; k2 = k3 = 0 for a trinomial). EcCurveConverter turns it into
 * java.security.spec.EllipticCurve and back.
 */
public abstract class CurveSpec {
    public final Element a;
    public final Element b;

    CurveSpec(BigInteger a, BigInteger b) {
        this.a = new Element(a);
        this.b = new Element(b);
    }

    /** A coefficient of the curve. */
    public static final class Element {
        public final BigInteger value;

        public Element(BigInteger value) {
            this.value = value;
        }

        public BigInteger toBigInteger() {
            return value;
        }
    }

    public static final class PrimeCurveSpec extends CurveSpec {
        public final BigInteger p;

        public PrimeCurveSpec(BigInteger p, BigInteger a, BigInteger b) {
            super(a, b);
            this.p = p;
        }
    }

    public static final class BinaryCurveSpec extends CurveSpec {
        public final int m;
        public final int k1;
        public final int k2;
        public final int k3;

        public BinaryCurveSpec(int m, int k1, int k2, int k3, BigInteger a, BigInteger b) {
            super(a, b);
            this.m = m;
            this.k1 = k1;
            this.k2 = k2;
            this.k3 = k3;
        }
    }
}
