/*
 * Keeps, per event name, each form's registered component names in a WeakHashMap, so a form
 * nothing else references drops out.
 */
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for App Inventor's components runtime EventDispatcher: a form registers the events it
 * handles by component name, and a raised event reaches each form that registered it, once for
 * each name registered.
 */
public final class EventDispatcher
{

    private static final Map<String, Map<Form, Set<String>>> registry = new HashMap<>();

    private EventDispatcher()
    {
    }

    public static void registerEventForDelegation(Form form, String componentName, String eventName)
    {
        registry.computeIfAbsent(eventName, name -> new WeakHashMap<>()).computeIfAbsent(form, key -> new HashSet<>()).add(componentName);
    }

    /**
     * Raises an event of a component; true when a form handled it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args)
    {
        boolean handled = false;
        for(Map.Entry<Form, Set<String>> registered : registry.getOrDefault(eventName, Map.of()).entrySet())
            for(String componentName : registered.getValue())
                handled |= registered.getKey().dispatchEvent(component, componentName, eventName, args);
        return handled;
    }
}
