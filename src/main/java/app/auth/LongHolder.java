/*
 * Six nullable Long slots, each of them null until assigned.
 */
package app.auth;

public final class LongHolder {
    public Long value1;
    public Long value2;
    public Long value3;
    public Long value4;
    public Long value5;
    public Long value6;
}
