package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa 1.x's gnu.expr.ModuleBody, the base of a compiled module's frame. A frame
 * overrides matchN and applyN for the selectors it handles; these answer for every other one.
 */
public abstract class ModuleBody
{

    /**
     * The match code of a call that no selector of the frame takes with that many arguments. Its
     * low bits name no argument position.
     */
    public static final int NO_MATCH = -983040;

    public int match0(ModuleMethod modulemethod, CallContext callcontext)
    {
        return NO_MATCH;
    }

    public int match1(ModuleMethod modulemethod, Object arg1, CallContext callcontext)
    {
        return NO_MATCH;
    }

    public int match2(ModuleMethod modulemethod, Object arg1, Object arg2, CallContext callcontext)
    {
        return NO_MATCH;
    }

    /**
     * Unlike Kawa's ModuleBody, this stub has no match3 or apply3, so its frames take no
     * three-argument calls.
     */
    public int match4(ModuleMethod modulemethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callcontext)
    {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod modulemethod)
        throws Throwable
    {
        return applyN(modulemethod, new Object[0]);
    }

    public Object apply1(ModuleMethod modulemethod, Object arg1)
        throws Throwable
    {
        return applyN(modulemethod, new Object[] {arg1});
    }

    public Object apply2(ModuleMethod modulemethod, Object arg1, Object arg2)
        throws Throwable
    {
        return applyN(modulemethod, new Object[] {arg1, arg2});
    }

    public Object apply4(ModuleMethod modulemethod, Object arg1, Object arg2, Object arg3, Object arg4)
        throws Throwable
    {
        return applyN(modulemethod, new Object[] {arg1, arg2, arg3, arg4});
    }

    public Object applyN(ModuleMethod modulemethod, Object args[])
        throws Throwable
    {
        throw new IllegalArgumentException(modulemethod.name + " takes no " + args.length + " arguments");
    }
}
