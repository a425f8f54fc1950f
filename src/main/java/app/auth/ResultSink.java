/*
 * Callback that takes a ProtoBytesWriter through its single accept method.
 */
package app.auth;

public interface ResultSink {
    void accept(ProtoBytesWriter protoBytesWriter);
}
