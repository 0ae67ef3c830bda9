// Stand-in for the glasses' CXR protocol (a device): one value of a Caps record.
package com.rokid.cxr;

public final class CapsEntry {
    public final String value;

    public CapsEntry(String value) {
        this.value = value;
    }
}
