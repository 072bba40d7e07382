/*
 * Stand-in for Google Tag Manager (play-services-tagmanager is not served here): loads no container from
 * any server, answers a load at once with an empty container, and keeps the events pushed to its data layer.
 */
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {
    private final List<Map<String, Object>> pushed = new ArrayList<>();

    /** A map of the given keys and values: key1, value1, key2, value2, ... */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> event = new HashMap<>(update);
        event.put("event", eventName);
        synchronized (pushed) {
            pushed.add(event);
        }
    }
}
