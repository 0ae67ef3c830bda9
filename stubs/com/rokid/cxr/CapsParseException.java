// Stand-in for the glasses' CXR protocol (a device): a Caps record that does not have the expected shape.
package com.rokid.cxr;

public final class CapsParseException extends RuntimeException {
    public CapsParseException() {
        super("unexpected Caps entry");
    }
}
