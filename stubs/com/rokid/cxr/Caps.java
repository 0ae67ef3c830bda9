// Stand-in for the glasses' CXR protocol (a device): an ordered record of string values.
// On the wire (here) the values are UTF-8 text separated by newlines.
package com.rokid.cxr;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Caps {
    public final List<CapsEntry> a = new ArrayList<>();

    /** Appends a value. */
    public void a(String value) {
        a.add(new CapsEntry(value));
    }

    /** Replaces the values with those read from data; false when there are none. */
    public boolean parse(byte[] data, int offset, int length) {
        a.clear();
        if (data == null || length <= 0) return false;
        for (String value : new String(data, offset, length, StandardCharsets.UTF_8).split("\n")) {
            a(value);
        }
        return true;
    }
}
