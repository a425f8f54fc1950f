/*
 * Serializes the event record given at construction into bytes, either as UTF-8 JSON text or
 * through ProtoBytesEncoder, depending on the format argument. Each toBytes call first rewrites
 * the shared options object, builds a new AuthRequest from it and stores that request on the
 * record. It then wraps the record in an EncodableEvent and encodes it. As a result, the request
 * from the most recent call remains on the record afterwards.
 */
package app.auth;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class ProtoBytesWriter {
    public final int bufferSize;
    public final EventRecord sink;
    public AuthRequestBuilder options = new AuthRequestBuilder();

    public ProtoBytesWriter(EventRecord sink, int bufferSize) {
        this.sink = sink;
        EncoderSetup.init();
        this.bufferSize = bufferSize;
    }

    public final byte[] toBytes(int format) {
        boolean jsonFormat = true;
        // format ^ 1 equals 1 only when format is 0, so jsonFormat stays true just for format 0.
        // For example, format 1 gives 0 and format 2 gives 3, and both clear the flag.
        if (1 != (format ^ 1)) {
            jsonFormat = false;
        }
        this.options.automaticRetry = jsonFormat;
        this.options.withSizeCheckEnabled = Boolean.FALSE;
        // Both option fields are assigned before the request is built from the options.
        AuthRequest authRequest = new AuthRequest(this.options);
        EventRecord record = this.sink;
        record.request = authRequest;
        try {
            EncoderSetup.init();
            // Format 0 takes the JSON path; any other value falls through to the binary encoding
            // below.
            if (format == 0) {
                EncodableEvent event = new EncodableEvent(record);
                yb.JsonEncoderSettings settings = new yb.JsonEncoderSettings();
                p8.LogEncodingConfig.INSTANCE.configure(settings);
                settings.ignoreNullValues = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    yb.JsonEncoderContext context = new yb.JsonEncoderContext(stringWriter, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
                    context.write(event);
                    context.close();
                    context.writer.flush();
                } catch (IOException unused) {
                }
                // If writing throws IOException, whatever text the StringWriter already holds is
                // still converted and returned.
                return stringWriter.toString().getBytes("utf-8");
            }
            EncodableEvent event = new EncodableEvent(record);
            ProtoEncoderSettings settings = new ProtoEncoderSettings();
            p8.LogEncodingConfig.INSTANCE.configure(settings);
            // The encoder maps are copied into new HashMaps, so later changes to this settings
            // object do not reach the encoder.
            return new k7.ProtoBytesEncoder(new HashMap(settings.objectEncoders), new HashMap(settings.valueEncoders), settings.fallbackEncoder).encode(event);
        } catch (UnsupportedEncodingException e) {
            // A failure converting the JSON text to UTF-8 is rethrown as an unchecked exception,
            // with the original exception attached as its cause.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
