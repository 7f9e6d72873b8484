/*
 * Gives every screen its runtime. A screen's $define fills the component, event, global and
 * after-creation lists, then this class's $define turns them into live components, dispatcher
 * registrations, global values and thunk calls, in that order. Names resolve through
 * formEnvironment, which holds the screen, its components and its event handlers; dispatchEvent
 * checks the raising component against that map before looking up and applying the handler. Errors
 * thrown by handlers end up in a toast and the log.
 */
package com.teldevex.Kalamer_sakti;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The form procedures every screen holds, at the same selectors in each screen's frame (1 to 14,
 * and $define at 16): the form and global-variable environments, the lists that a screen's
 * $define fills and then builds the screen from, event dispatch, and error reporting.
 */
public abstract class ScreenForm extends Form
{

    /**
     * Maps a symbol to the screen, a component or a handler ModuleMethod; a later put under the
     * same symbol replaces the earlier one.
     */
    final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Rows of container symbol, component class, component symbol and property thunk, kept in
     * registration order.
     */
    final ArrayList<Object[]> components = new ArrayList<>();
    final ArrayList<Object[]> events = new ArrayList<>();
    final ArrayList<Object[]> globalVars = new ArrayList<>();
    final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

    final ModuleBody frame;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;

    /**
     * Selectors 1 to 14 and 16 are taken here; subclass ModuleMethods must use 15 and 17 upward on
     * the same frame.
     */
    ScreenForm(ModuleBody frame)
    {
        this.frame = frame;
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
        send$Mnerror = new ModuleMethod(frame, 11, "send-error");
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
        dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
        lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
        $define = new ModuleMethod(frame, 16, "$define");
    }

    public void androidLogForm(Object message)
    {
        // The tag is the runtime class name, so Screen1 logs under "Screen1"; a null message logs
        // as "null".
        Log.i(getClass().getSimpleName(), String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object)
    {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name)
    {
        // Unbound names give Boolean.FALSE rather than null.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
    {
        // containsKey keeps a name bound to null apart from an unbound one: the first returns
        // null, the second the default.
        return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name)
    {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object)
    {
        globalVarEnvironment.put(name, object);
    }

    /**
     * Registers an event of a named component, for $define to hand on to the EventDispatcher.
     */
    public void addToEvents(Object componentName, Object eventName)
    {
        events.add(new Object[] {componentName, eventName});
    }

    /**
     * Registers a component: the name of its container, its class, its own name, and the thunk that
     * sets its designer properties.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
    {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object var, Object valueThunk)
    {
        globalVars.add(new Object[] {var, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk)
    {
        formDoAfterCreation.add(thunk);
    }

    /**
     * Shows the error to the user and logs it.
     */
    public void sendError(Object error)
    {
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
        androidLogForm(error);
    }

    public void processException(Object exception)
    {
        // The argument must be a Throwable or the cast fails; a null message is shown as "null".
        sendError(((Throwable)exception).getMessage());
    }

    /**
     * Runs the handler of an event raised by a component registered under componentName, when that
     * name is bound to this very component. A handler that throws is reported by process-exception.
     */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object args[])
    {
        // The dispatcher calls once for every name this form registered for the event, so this
        // identity check keeps a Timer from Clock1 from running another component's handler; an
        // unbound name looks up as FALSE and never matches.
        if(lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
            return false;
        try
        {
            ((ModuleMethod)lookupHandler(componentName, eventName)).applyN(args);
            return true;
        }
        catch(Throwable throwable)
        {
            processException(throwable);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName)
    {
        // For example "Clock1" and "Timer" give the symbol Clock1$Timer.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Builds the screen from what its own $define registered: binds the screen under its name,
     * creates each component in its container and binds it, hands each event on to the
     * EventDispatcher, sets each global from its thunk, then runs each component's thunk and each
     * after-creation thunk, all through their ModuleMethods.
     */
    public void $define()
        throws Throwable
    {
        // Bound first so a component whose container is the screen's own name finds it.
        addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
        for(Object component[] : components)
        {
            // Each component class needs a public constructor taking Form; any reflective failure
            // propagates out of $define.
            Object created = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol)component[0]));
            addToFormEnvironment((Symbol)component[2], created);
            // The subclass must declare a public field named exactly as the component symbol, or
            // getField throws NoSuchFieldException.
            getClass().getField(component[2].toString()).set(this, created);
        }
        // Registration uses the names' strings, which dispatchEvent later turns back into symbols.
        for(Object event[] : events)
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
        // Globals are set before any property thunk runs, and all components already exist when
        // they do.
        for(Object globalVar[] : globalVars)
            addToGlobalVarEnvironment((Symbol)globalVar[0], ((ModuleMethod)globalVar[1]).applyN());
        // Property thunks run only after all components are built, then the after-creation thunks,
        // each list in registration order.
        for(Object component[] : components)
            ((ModuleMethod)component[3]).applyN();
        for(Object thunk : formDoAfterCreation)
            ((ModuleMethod)thunk).applyN();
    }
}
