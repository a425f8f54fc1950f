package camera;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h7_2;

import barcode.Preconditions;
import encoding.Encoder;
import encoding.EncoderState;
import graphics.DrawPaint;
import stream.OutputSink;
import stream.SinkHandler;
import stream.SinkListener;

public class MessageEncoder implements SinkListener, SinkHandler, Encoder {
    public final int mode;
    public static MessageEncoder instance;

    public MessageEncoder() {
        mode = 0;
    }

    @Override
    public void onOpen(OutputSink opcodeParam) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void encode(EncoderState ctx) {
        StringBuilder buf;

        switch (mode) {
            case 15: {
                buf = new StringBuilder();

                buf.append('\u0000'); // placeholder for length.
                while (ctx.hasMoreCharacters()) {
                    buf.append(ctx.getCurrentChar());
                    ctx.position++;

                    if (Preconditions.lookAhead(ctx.message,
                            ctx.position,
                            getChunkSize()) != getChunkSize()) {
                        ctx.nextMode = 0;
                        break;
                    }
                }
                int len = buf.length() - 1;
                int lenMode = ctx.getCodewordCount() + len + 1;
                ctx.updateSymbolInfo(lenMode);
                int lenLeft = ctx.symbolInfo.dataCapacity - lenMode;
                boolean must255 = lenLeft > 0;
                if (ctx.hasMoreCharacters() || must255) {
                    if (len <= 249) {
                        buf.setCharAt(0, (char) len);
                    } else if (len <= 1555) {
                        buf.setCharAt(0, (char) ('\u00f9' + (len / 250)));
                        buf.insert(1, (char) (len % 250));
                    } else {
                        throw new IllegalStateException("Message length not in valid ranges: " + len);
                    }
                }

                // Each codeword is scrambled depending on its position.
                for (int i = 0, c = buf.length(); i < c; i++) {
                    char randomised = (char) ((buf.charAt(i) + (149 * (ctx.getCodewordCount() + 1) % 255) + 1));
                    if (randomised > 255) {
                        randomised -= 256;
                    }
                    ctx.writeCodeword(randomised);
                }
                break;
            }
            default: {
                buf = new StringBuilder();

                while (ctx.hasMoreCharacters()) {
                    int c = ctx.getCurrentChar();

                    if (c >= 32 && c <= 63) {
                        buf.append((char) c);
                    } else if (c >= 64 && c <= 94) {
                        c -= 64;
                        buf.append((char) c);
                    } else {
                        Preconditions.rejectCharacter((char) c);
                        throw null;
                    }
                    ctx.position++;

                    if (buf.length() >= 4) {
                        ctx.codewords.append(packChars(buf));
                        buf.delete(0, 4);

                        if (Preconditions.lookAhead(ctx.message, ctx.position, getChunkSize()) != getChunkSize()) {
                            ctx.nextMode = 0;
                            break;
                        }
                    }
                }
                buf.append('\u001f'); // terminator for the remaining characters

                try {
                    int len = buf.length();
                    if (len == 0) {
                        return;
                    }

                    if (len == 1) {
                        ctx.updateSymbolInfo(ctx.getCodewordCount());
                        int mod = ctx.symbolInfo.dataCapacity - ctx.getCodewordCount();

                        int rest = ctx.skipAtEnd + ctx.position;
                        int N = ctx.message.length() - rest;
                        if (N > mod) {
                            ctx.updateSymbolInfo(ctx.getCodewordCount() + 1);
                            mod = ctx.symbolInfo.dataCapacity - ctx.getCodewordCount();
                        }
                        if (N <= mod && mod <= 2) {
                            return;
                        }
                    }

                    if (len > 4) {
                        throw new IllegalStateException("Count must not exceed 4");
                    }
                    int restChars = len - 1;
                    String encoded = packChars(buf);
                    boolean endOfSymbol = !ctx.hasMoreCharacters() && restChars <= 2;
                    if (restChars <= 2) {
                        ctx.updateSymbolInfo(ctx.getCodewordCount() + restChars);
                        int availableBits = ctx.symbolInfo.dataCapacity - ctx.getCodewordCount();
                        if (availableBits >= 3) {
                            ctx.updateSymbolInfo(ctx.getCodewordCount() + encoded.length());
                            endOfSymbol = false;
                        }
                    }
                    if (endOfSymbol) {
                        ctx.symbolInfo = null;
                        ctx.position -= restChars;
                    } else {
                        ctx.codewords.append(encoded);
                    }
                } finally {
                    ctx.nextMode = 0;
                }
                break;
            }
        }
    }

    /**
     * Packs up to four 6-bit values into up to three 8-bit characters.
     */
    public static String packChars(StringBuilder buf) {
        int len = buf.length();
        if (len == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char c1 = buf.charAt(0);
        char c2 = len >= 2 ? buf.charAt(1) : 0;
        char c3 = len >= 3 ? buf.charAt(2) : 0;
        char c4 = len >= 4 ? buf.charAt(3) : 0;

        // Pack the four values into a 24 bit int.
        int val = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;

        // Split it into three bytes.
        char p1 = (char) ((val >> 16) & 0xff);
        char p2 = (char) ((val >> 8) & 0xff);
        char p3 = (char) (val & 0xff);

        StringBuilder sb = new StringBuilder(3);
        sb.append(p1);
        if (len >= 2) {
            sb.append(p2);
        }
        if (len >= 3) {
            sb.append(p3);
        }

        return sb.toString();
    }

    @Override
    public void onClose(OutputSink ostream) {
        ostream.complete();
    }

    public int getChunkSize() {
        switch (mode) {
            case 15:
                return 5;
        }
        return 4;
    }


    public MessageEncoder(int mode) {
        this.mode = mode;
    }

    public MessageEncoder(Object ignored) {
        mode = 9;
        Object value = h7_2.a;
    }

    public void drawSegment(float p1, float p2, DrawPaint paint) {
        throw null;
    }
}
