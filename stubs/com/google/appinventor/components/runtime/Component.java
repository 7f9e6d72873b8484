package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's components runtime Component: what every component, and every
 * form, is to the screens and to the EventDispatcher.
 */
public interface Component
{
}
