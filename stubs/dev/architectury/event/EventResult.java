// Architectury stand-in.
package dev.architectury.event;

public enum EventResult {
    /**
     * This stub has only pass and interrupt-true. Architectury also has interrupt-false and
     * interrupt-default.
     */
    PASS, INTERRUPT_TRUE;
    public static EventResult pass() { return PASS; }
    public static EventResult interruptTrue() { return INTERRUPT_TRUE; }
    public boolean isInterrupted() { return this != PASS; }
}
