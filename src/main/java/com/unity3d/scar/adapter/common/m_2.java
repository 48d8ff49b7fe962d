package com.unity3d.scar.adapter.common;

/**
 * An adapter error: its kind, its message and the arguments that go with it, under a domain.
 */
public abstract class m_2 {
    private final c_2 error;
    private final String message;
    private final Object[] args;

    public m_2(c_2 error, String message, Object... args) {
        this.error = error;
        this.message = message;
        // The varargs array is kept as passed, and getArgs returns that same array.
        this.args = args;
    }

    public c_2 getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Object[] getArgs() {
        return args;
    }

    /**
     * Each subclass names the domain its errors belong to.
     */
    public abstract String getDomain();
}
