/*
 * Routes calls on Screen1's procedures by a numeric selector, so one object serves every
 * ModuleMethod that carries one of these selectors. Each arity has a pair of methods. A matchN
 * method checks the arguments against the target's expected types; on success it stores them with
 * the method in the CallContext and returns 0. The applyN method of the same arity then casts the
 * arguments and calls the matching method on $main or a static Screen1 lambda. Selectors not
 * handled here fall through to ModuleBody, calls with no result yield Values.empty, and boolean
 * results are boxed as Boolean.TRUE or Boolean.FALSE.
 */
package com.teldevex.Kalamer_sakti;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * A selector number names the same target in every method of the same arity, and sometimes across
 * arities: selector 3 is lookup-in-form-environment in both match1/apply1 and match2/apply2. An
 * edit to one method of a pair has to be repeated in the other.
 */
public class Screen1$frame extends ModuleBody
{

    /**
     * Runs one-argument calls that match1 has accepted. The Symbol casts repeat match1's checks,
     * so a call that skips match1 with a wrong type still fails with a WrongType naming the
     * procedure and argument position 1, not a bare ClassCastException.
     */
    public Object apply1(ModuleMethod modulemethod, Object arg1)
        throws Throwable
    {
        switch(modulemethod.selector)
        {
        default:
            // Any selector without a one-argument case here, such as 14, is handed to ModuleBody's
            // default handling.
            return super.apply1(modulemethod, arg1);

        // match1 lets only a Throwable reach this case, but the value is passed on uncast.
        case 12:
            $main.processException(arg1);
            return Values.empty;

        case 11:
            $main.sendError(arg1);
            return Values.empty;

        case 1:
            $main.androidLogForm(arg1);
            return Values.empty;

        case 5:
            Symbol symbol;
            try
            {
                symbol = (Symbol)arg1;
            }
            catch(ClassCastException classcastexception)
            {
                throw new WrongType(classcastexception, "is-bound-in-form-environment", 1, arg1);
            }
            // Converts the primitive boolean to a Boolean object because apply1 must return
            // Object.
            return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;

        case 3:
            Symbol symbol1;
            try
            {
                symbol1 = (Symbol)arg1;
            }
            catch(ClassCastException classcastexception1)
            {
                throw new WrongType(classcastexception1, "lookup-in-form-environment", 1, arg1);
            }
            // Same lookup as apply2's selector 3, but without the second value.
            return $main.lookupInFormEnvironment(symbol1);

        case 10:
            $main.addToFormDoAfterCreation(arg1);
            return Values.empty;
        }
    }

    /**
     * Checks one argument before apply1 runs. On success it stores the argument and this method in
     * the context, sets pc to 1 (the argument count) and returns 0. On a type mismatch it returns
     * -786431 and leaves the context untouched. For example, a String given to selector 5 fails
     * the Symbol test and yields -786431; null fails too, since instanceof is false for null.
     */
    public int match1(ModuleMethod modulemethod, Object arg1, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        default:
            return super.match1(modulemethod, arg1, callcontext);

        case 12:
            if(arg1 instanceof Throwable)
            {
                callcontext.value1 = arg1;
                callcontext.proc = modulemethod;
                callcontext.pc = 1;
                return 0;
            } else
            {
                return -786431;
            }

        // Selectors 11, 1 and 10 accept any argument, so their targets receive whatever the caller
        // passed.
        case 11:
            callcontext.value1 = arg1;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 1:
            callcontext.value1 = arg1;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 5:
            if(arg1 instanceof Symbol)
            {
                callcontext.value1 = arg1;
                callcontext.proc = modulemethod;
                callcontext.pc = 1;
                return 0;
            } else
            {
                return -786431;
            }

        case 3:
            if(arg1 instanceof Symbol)
            {
                callcontext.value1 = arg1;
                callcontext.proc = modulemethod;
                callcontext.pc = 1;
                return 0;
            } else
            {
                return -786431;
            }

        case 10:
            callcontext.value1 = arg1;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;
        }
    }

    /**
     * Runs two-argument calls. Only the first argument is ever cast, and only for selectors 3, 2
     * and 6; the second argument always reaches the Screen1 method unchanged.
     */
    public Object apply2(ModuleMethod modulemethod, Object arg1, Object arg2)
        throws Throwable
    {
        switch(modulemethod.selector)
        {
        default:
            return super.apply2(modulemethod, arg1, arg2);

        case 14:
            // Like selector 3, this case returns the target's result, while selectors 2, 9, 6 and
            // 7 return Values.empty.
            return $main.lookupHandler(arg1, arg2);

        case 3:
            Symbol symbol;
            try
            {
                symbol = (Symbol)arg1;
            }
            catch(ClassCastException classcastexception)
            {
                throw new WrongType(classcastexception, "lookup-in-form-environment", 1, arg1);
            }
            return $main.lookupInFormEnvironment(symbol, arg2);

        case 2:
            Symbol symbol1;
            try
            {
                symbol1 = (Symbol)arg1;
            }
            catch(ClassCastException classcastexception1)
            {
                throw new WrongType(classcastexception1, "add-to-form-environment", 1, arg1);
            }
            $main.addToFormEnvironment(symbol1, arg2);
            return Values.empty;

        case 9:
            $main.addToGlobalVars(arg1, arg2);
            return Values.empty;

        case 6:
            Symbol symbol2;
            try
            {
                symbol2 = (Symbol)arg1;
            }
            catch(ClassCastException classcastexception2)
            {
                throw new WrongType(classcastexception2, "add-to-global-var-environment", 1, arg1);
            }
            $main.addToGlobalVarEnvironment(symbol2, arg2);
            return Values.empty;

        case 7:
            $main.addToEvents(arg1, arg2);
            return Values.empty;
        }
    }

    /**
     * Mirrors apply2: selectors 3, 2 and 6 require a Symbol first argument and return -786431
     * otherwise, while 14, 9 and 7 accept any pair. Accepted calls store both values and set pc to
     * 2.
     */
    public int match2(ModuleMethod modulemethod, Object arg1, Object arg2, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        default:
            return super.match2(modulemethod, arg1, arg2, callcontext);

        case 14:
            callcontext.value1 = arg1;
            callcontext.value2 = arg2;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 3:
            if(arg1 instanceof Symbol)
            {
                callcontext.value1 = arg1;
                callcontext.value2 = arg2;
                callcontext.proc = modulemethod;
                callcontext.pc = 2;
                return 0;
            } else
            {
                return -786431;
            }

        case 2:
            if(arg1 instanceof Symbol)
            {
                callcontext.value1 = arg1;
                callcontext.value2 = arg2;
                callcontext.proc = modulemethod;
                callcontext.pc = 2;
                return 0;
            } else
            {
                return -786431;
            }

        case 9:
            callcontext.value1 = arg1;
            callcontext.value2 = arg2;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 6:
            if(arg1 instanceof Symbol)
            {
                callcontext.value1 = arg1;
                callcontext.value2 = arg2;
                callcontext.proc = modulemethod;
                callcontext.pc = 2;
                return 0;
            } else
            {
                return -786431;
            }

        case 7:
            callcontext.value1 = arg1;
            callcontext.value2 = arg2;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;
        }
    }

    /**
     * Selector 13 casts all four arguments in order, so the first bad one is the one reported,
     * with its position 1 to 4 in the WrongType. Selector 8 forwards the four values uncast.
     */
    public Object apply4(ModuleMethod modulemethod, Object arg1, Object arg2, Object arg3, Object arg4)
        throws Throwable
    {
        switch(modulemethod.selector)
        {
        default:
            return super.apply4(modulemethod, arg1, arg2, arg3, arg4);

        case 13:
            Component component;
            try
            {
                component = (Component)arg1;
            }
            catch(ClassCastException classcastexception)
            {
                throw new WrongType(classcastexception, "dispatchEvent", 1, arg1);
            }
            String componentName;
            try
            {
                componentName = (String)arg2;
            }
            catch(ClassCastException classcastexception1)
            {
                throw new WrongType(classcastexception1, "dispatchEvent", 2, arg2);
            }
            String eventName;
            try
            {
                eventName = (String)arg3;
            }
            catch(ClassCastException classcastexception2)
            {
                throw new WrongType(classcastexception2, "dispatchEvent", 3, arg3);
            }
            Object args[];
            try
            {
                args = (Object[])arg4;
            }
            catch(ClassCastException classcastexception3)
            {
                throw new WrongType(classcastexception3, "dispatchEvent", 4, arg4);
            }
            // The boolean from dispatchEvent is boxed so it can be returned as an Object.
            return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;

        case 8:
            $main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        }
    }

    /**
     * Checks selector 13's arguments in order and returns a code for the first one that fails. The
     * code is -786431 for a non-Component first argument, then -786430, -786429 and -786428 for
     * the second, third and fourth, rising by one per position. For example, a Component, a
     * String, an Integer and an array yields -786429. Earlier values may already be in the context
     * when a later check fails, so the context is complete only when 0 is returned.
     */
    public int match4(ModuleMethod modulemethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        default:
            return super.match4(modulemethod, arg1, arg2, arg3, arg4, callcontext);

        case 13:
            if(arg1 instanceof Component)
            {
                callcontext.value1 = arg1;
                if(arg2 instanceof String)
                {
                    callcontext.value2 = arg2;
                    if(arg3 instanceof String)
                    {
                        callcontext.value3 = arg3;
                        if(arg4 instanceof Object[])
                        {
                            callcontext.value4 = arg4;
                            callcontext.proc = modulemethod;
                            callcontext.pc = 4;
                            return 0;
                        } else
                        {
                            return -786428;
                        }
                    } else
                    {
                        return -786429;
                    }
                } else
                {
                    return -786430;
                }
            } else
            {
                return -786431;
            }

        case 8:
            callcontext.value1 = arg1;
            callcontext.value2 = arg2;
            callcontext.value3 = arg3;
            callcontext.value4 = arg4;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;
        }
    }

    /**
     * Selector 28 calls $main.Clock1$Timer and selector 16 calls $main.$define, which returns
     * Values.empty instead of a value; every other selector here calls a static Screen1 lambda.
     */
    public Object apply0(ModuleMethod modulemethod)
        throws Throwable
    {
        switch(modulemethod.selector)
        {
        default:
            return super.apply0(modulemethod);

        case 28:
            return $main.Clock1$Timer();

        case 27:
            return Screen1.lambda13();

        case 26:
            return Screen1.lambda12();

        case 25:
            return Screen1.lambda11();

        case 24:
            return Screen1.lambda10();

        case 23:
            return Screen1.lambda9();

        case 22:
            return Screen1.lambda8();

        case 21:
            return Screen1.lambda7();

        case 20:
            return Screen1.lambda6();

        case 19:
            return Screen1.lambda5();

        case 18:
            return Screen1.lambda4();

        case 17:
            return Screen1.lambda3();

        case 16:
            $main.$define();
            return Values.empty;

        case 15:
            return Screen1.lambda2();
        }
    }

    /**
     * With no arguments to check, every listed selector is accepted: the method is stored, pc is
     * set to 0 and 0 is returned. This list must stay in step with apply0's cases.
     */
    public int match0(ModuleMethod modulemethod, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        default:
            return super.match0(modulemethod, callcontext);

        case 28:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 27:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 26:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 25:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 24:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 23:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 22:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 21:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 20:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 19:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 18:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 17:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 16:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 15:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;
        }
    }

    /**
     * The Screen1 instance that every non-static case calls. The constructor leaves it null, so it
     * has to be assigned before any selector that uses it is applied; otherwise the call fails
     * with a NullPointerException.
     */
    Screen1 $main;

    public Screen1$frame()
    {
    }
}
