package com.bumptech.glide;

// A holder of one object (a transfer task's state; a shape's shadow drawable).
public class ValueHolder {
    public Object value;
}
