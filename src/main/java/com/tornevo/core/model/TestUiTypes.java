package com.tornevo.core.model;

/**
 * The layout a test is shown in; the value is the ui type name the server sends.
 */
public enum TestUiTypes {
    DEFAULT("default"),
    CTET("ctet"),
    KVS("kvs"),
    GATE("gate");

    private final String value;

    TestUiTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
