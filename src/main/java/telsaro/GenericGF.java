package telsaro;

/**
 * <p>このクラスは、有限体（ガロア体）上での算術演算を実行するために使用されます。
 * 原始多項式から指数テーブルと対数テーブルを構築し、乗算と逆数の計算に用います。</p>
 */
public final class GenericGF {

  // GF(2^12), 4096 個の要素, 10 進数の 4201 および 16 進数で 0x1069 を表す定数。
  public static final GenericGF FIELD_4201_4096 = new GenericGF(4201, 4096, 1);
  // GF(2^10), 1024 個の要素, 10 進数の 1033 および 16 進数で 0x409 を表す定数。
  public static final GenericGF FIELD_1033_1024 = new GenericGF(1033, 1024, 1);
  // GF(2^6), 64 個の要素, 10 進数の 67 および 16 進数で 0x43 を表す定数。
  public static final GenericGF FIELD_67_64 = new GenericGF(67, 64, 1);
  // GF(2^4), 16 個の要素, 10 進数で 19 および 16 進数で 0x13 を表す定数。
  public static final GenericGF FIELD_19_16 = new GenericGF(19, 16, 1);
  // x^8+x^4+x^3+x^2+1, つまり 2 進数で 100011101、10 進数で 285, および 0x11D を使用
  public static final GenericGF FIELD_285_256 = new GenericGF(285, 256, 0);
  // GF(2^8), 256 個の要素, 10 進数で 301 を表す定数。
  public static final GenericGF FIELD_301_256 = new GenericGF(301, 256, 1);

  public static final GenericGF DEFAULT_FIELD = FIELD_301_256;
  public static final GenericGF ALT_FIELD     = FIELD_67_64;

  public final int [] expTable;
  public final int [] logTable;
  public final int size;
  public final int primitive; // 原始多項式
  public final int generatorBase; // 生成元の基数

  public final GenericGFPoly zero;
  public final GenericGFPoly one;

  /**
   * 指定されたパラメータで有限体を作成。
   *
   * @param primitive 剰余に使用される原始多項式。
   *   たとえば、プリミティブが 19 (10011) の場合、サイズは 16 (10000) に設定する必要があります。
   * @param size フィールド要素の数。
   * @param generatorBase 生成元の基数。
   */
  public GenericGF(int primitive, int size, int generatorBase) {
    this.primitive     = primitive;
    this.size          = size;
    this.generatorBase = generatorBase;

    // (alpha^0, alpha^1, ..., alpha^(size-1))
    // example). size=16, primitive=10011
    // (1, 2, 4, 8, 3, 6, 12, 11, 5, 10, 7, 14, 15, 13, 9, 1)
    expTable = new int [size]; // alpha^i
    logTable = new int [size]; // alpha^i の指数 i
    int x = 1;

    for (int i=0; i<size; i++) {
      expTable[i] = x;
      x = x << 1; // x*2 に同じ
      // Once the shifted value reaches size it holds a degree-n term, and XOR with the primitive
      // polynomial reduces it. Example with size=16, primitive=19: 8<<1=16, and (16^19)&15=3.
      if (x >  size-1) {
        // size を超えたら原始多項式との XOR で剰余を取り、境界内に収める
        x = (x ^ primitive) & (size-1);
      }
    }

    // The loop stops at size-2 because expTable[size-1] is 1 again, and including it would
    // overwrite logTable[1] with size-1.
    for (int i=0; i<size-1; i++) {
      // 指数テーブルの逆引き
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 is meaningless

    zero = new GenericGFPoly(this, new int[]{0}); // 零多項式
    one  = new GenericGFPoly(this, new int[]{1}); // 定数多項式 1
  }

  /*
    coefficient * x^degree の単項式を構築する。
    coefficient が 0 の場合は零多項式を返す。
  */
  public final GenericGFPoly buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int [] coefficients = new int[degree+1];
    coefficients[0] = coefficient;
    return new GenericGFPoly(this, coefficients);
  }

  /**
   * @return a の乗法逆元。
   */
  public final int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException(); // Divide by 0
    }
    // a^(size - 1) = 1
    int log = logTable[a];
    // Since alpha^(size-1)=1, the inverse of alpha^log is alpha^(size-1-log). Example in GF(16):
    // inverse(2) = expTable[14] = 9. a must lie within 0..size-1.
    return expTable[(size - log - 1)];
  }

  /**
   * @param a 多項式の係数
   * @param b 多項式の係数
   * @return 有限体上の多項式のふたつの係数の乗算結果
   */
  public final int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    int log_a = logTable[a];
    int log_b = logTable[b];
    int sum = log_a + log_b;
    // Logs are added and reduced mod size-1, the order of alpha. Example in GF(16): 8*8 gives logs
    // 3+3=6, so expTable[6]=12.
    return expTable[sum % (size - 1)];
  }

  @Override
  public final String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }
}
