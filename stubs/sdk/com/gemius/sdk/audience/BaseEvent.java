/*
 * Stand-in for the Gemius SDK (not served by any registry here): records the audience hits that the app
 * sends, so a run or test can read them, and sends nothing anywhere.
 */
package com.gemius.sdk.audience;

public abstract class BaseEvent {
    public enum EventType { FULL_PAGEVIEW }

    private String scriptIdentifier;
    private EventType eventType;

    public String getScriptIdentifier() {
        return scriptIdentifier;
    }

    public void setScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }
}
