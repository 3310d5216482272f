/*
 * Carries an integer event type, one of the codes below, plus an optional string value. The
 * one-argument constructor leaves value null, so receivers must handle a null from getValue.
 */
package com.obtato.constructioncalculation.event;

/**
 * EventBus message: what happened (type) and, for some types, the value that goes with it.
 */
public class MessageEvent {
    /**
     * The codes are distinct integers 1 to 6, and receivers compare getType against them.
     */
    public static final int LOGOUT = 1;
    public static final int FLUSH_USER_INFO = 2;
    public static final int FLUSH_UNIT_CONVERT = 3;
    public static final int FLUSH_INPUT_UNIT_CONVERT = 4;
    public static final int FLUSH_RESULT_UNIT_CONVERT = 5;
    public static final int FLUSH_TIME_CALCULATOR = 6;

    private final int type;
    private String value;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
