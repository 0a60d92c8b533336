// Plain stand-in for Google Analytics' hit builder: builds the hit map that the tracker sends.
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

public final class aq {
    private final Map<String, String> hit = new HashMap<>();

    private aq(String type) {
        hit.put("&t", type);
    }

    /** A screen view. */
    public static aq b() {
        return new aq("screenview");
    }

    /** An event. */
    public static aq a(String category, String action, String label) {
        return new aq("event").a("&ec", category).a("&ea", action).a("&el", label);
    }

    public aq a(String key, String value) {
        hit.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
