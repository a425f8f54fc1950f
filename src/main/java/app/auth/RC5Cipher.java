package app.auth;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.RC5Parameters;

/**
 * RC5 with 32-bit words and 64-bit blocks. Rounds default to 12 unless RC5Parameters supply them.
 * _S holds the expanded key as an int[] of 2 * (rounds + 1) words.
 */
public class RC5Cipher
    implements BlockCipher
{
    public int  _noRounds = 12;
    public Object _S = null;
    public boolean forEncryption;

    /**
     * return the algorithm name
     *
     * @return the algorithm name
     */
    @Override
    public final String getAlgorithmName()
    {
        return "RC5-32";
    }

    /**
     * return the block size for this cipher (in bytes).
     *
     * @return the block size for this cipher in bytes.
     */
    @Override
    public final int getBlockSize()
    {
        // Two 32-bit words, so each call handles 8 bytes.
        return 2 * 4;
    }

    /**
     * initialise a RC5-32 cipher.
     *
     * @param forEncryption whether or not we are for encryption.
     * @param params the parameters required to set up the cipher.
     * @exception IllegalArgumentException if the params argument is
     * inappropriate.
     */
    @Override
    public final void init(
        boolean             forEncryption,
        CipherParameters    params)
    {
        if (params instanceof RC5Parameters)
        {
            RC5Parameters  p = (RC5Parameters)params;

            // The round count must be set before expandKey, because the key table's size is
            // derived from it.
            this._noRounds = p.getRounds();
            expandKey(p.getKey());
        }
        else if (params instanceof KeyParameter)
        {
            expandKey(((KeyParameter)params).getKey());
        }
        else
        {
            // This is thrown before any field changes, so an earlier key and direction stay in
            // place.
            throw new IllegalArgumentException("invalid parameter passed to RC532 init - " + params.getClass().getName());
        }
        this.forEncryption = forEncryption;
    }

    /**
     * encrypt or decrypt the block starting at the given offset in src and
     * place the result in dst starting at the given offset.
     *
     * @param srcOff1 Offset to start from in the input buffer
     * @param srcOff2 Offset to start from in the output buffer
     * @param src The input buffer
     * @param dst The output buffer
     */
    @Override
    public final int processBlock(
        byte[]  src,
        int     srcOff1,
        byte[]  dst,
        int     srcOff2)
    {
        int i;

        // Java shifts only use the low five bits of the shift count
        if (this.forEncryption)
        {
            int  _a = readWordLe(src, srcOff1) + ((int[])_S)[0];
            int  _b = readWordLe(src, srcOff1 + 4) + ((int[])_S)[1];
            
            // Round i uses S[2i] and S[2i+1]. The last round reads index 2 * rounds + 1, the final
            // slot of S.
            for (i = 1; i <= _noRounds; i++)
            {
                int x = _a ^ _b;
                // A rotation by _b works for any value: with _b = 35 the left shift uses 3 and 32
                // - 35 = -3 uses 29.
                _a = ((x << _b) | (x >>> (32 - _b))) + ((int[])_S)[i * 2];
                x = _b ^ _a;
                _b = ((x << _a) | (x >>> (32 - _a))) + ((int[])_S)[i * 2 + 1];
            }
            
            
            writeWordLe(dst, _a, srcOff2);
            writeWordLe(dst, _b, srcOff2 + 4);
        }
        else
        {
            int  _a = readWordLe(src, srcOff1);
            int  _b = readWordLe(src, srcOff1 + 4);
            
            // Rounds are undone in reverse order: subtract the key word, rotate right, then XOR.
            for (i = this._noRounds; i >= 1; i--)
            {
                int x = _b - ((int[])_S)[i * 2 + 1];
                _b = ((x >>> _a) | (x << (32 - _a))) ^ _a;
                x = _a - ((int[])_S)[i * 2];
                _a = ((x >>> _b) | (x << (32 - _b))) ^ _b;
            }
            
            // This removes the S[0] and S[1] added before the first encryption round.
            writeWordLe(dst, _a - ((int[])this._S)[0], srcOff2);
            writeWordLe(dst, _b - ((int[])this._S)[1], srcOff2 + 4);
        }
        
        return 2 * 4;
    }

    @Override
    public final void reset()
    {
    }
    
    /**
     * Little-endian: bytes 01 02 03 04 give 0x04030201. Needs off + 3 within src.
     */
    public final int readWordLe(byte[] src, int off)
    {
        return (src[off] & 0xff) | ((src[++off] & 0xff) << 8) | ((src[++off] & 0xff) << 16) | ((src[++off] & 0xff) << 24);
    }
    
    /**
     * Writes the low byte first, mirroring readWordLe.
     */
    public final void writeWordLe(byte[] dst, int word, int off)
    {
        dst[off] = (byte)word;
        dst[++off] = (byte)(word >> 8);
        dst[++off] = (byte)(word >> 16);
        dst[++off] = (byte)(word >> 24);
    }
    
    public final void expandKey(byte[] k)
    {
        int i, j, k_len;
        int A, B;
        int[] S = null;
        
        // Rounds up to whole words, so a 5-byte key gives 2 words. An empty key gives 0 words, and
        // the mixing loop then fails indexing l.
        k_len = (k.length + 3) / 4;
        int[] l = new int[k_len];
        
        for (i = 0; i != k.length; i++)
        {
            // Byte i lands in word i / 4 at bit 8 * (i % 4). The slots never overlap, so += acts
            // as OR.
            l[i / 4] += (k[i] & 0xff) << (8 * (i % 4));
        }
        
        
        // Initialize S to pseudo-random values (M and P is "Magic")
        
        S = new int[2 * (this._noRounds + 1)];
        this._S = S;
        
        S[0] = 0xb7e15163;
        for (i = 1; i < S.length; i++)
        {
            // Each word steps from the previous one by a fixed constant, wrapping modulo 2^32.
            S[i] = S[i - 1] - 0x61c88647;
        }
        
        
        // Mix in the key material
        
        int count = (k_len > S.length) ? k_len * 3 : S.length * 3;
        // The mixing runs 3 * max(k_len, S.length) times. With a 16-byte key and 12 rounds: 3 * 26
        // = 78.
        int ii = 0;
        j = 0;
        A = B = 0;
        for (i = 0; i < count; i++)
        {
            int x = S[ii] + A + B;
            A = S[ii] = (x << 3) | (x >>> 29);
            x = l[j] + A + B;
            // The rotation amount A + B is taken modulo 32 by the shift rules.
            B = l[j] = (x << (A + B)) | (x >>> (32 - (A + B)));
            ii = (ii + 1) % S.length;
            j = (j + 1) % k_len;
        }
    }
}
