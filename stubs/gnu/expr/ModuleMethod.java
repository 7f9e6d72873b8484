package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure of a compiled module, known to its
 * frame by its selector number.
 */
public class ModuleMethod
{

    public final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, String name)
    {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /**
     * Stages the call through the frame's matchN, then runs the applyN that the staged pc names. A
     * negative match code stops the call: its low bits give the 1-based position of the argument
     * that has the wrong type, or 0 when no method takes that many arguments, which the module's
     * applyN reports.
     */
    public Object applyN(Object... args)
        throws Throwable
    {
        // Kawa takes the thread's CallContext from CallContext.getInstance(); this stub makes a
        // new one for each call.
        CallContext callcontext = new CallContext();
        int code;
        switch(args.length)
        {
        case 0:
            code = module.match0(this, callcontext);
            break;

        case 1:
            code = module.match1(this, args[0], callcontext);
            break;

        case 2:
            code = module.match2(this, args[0], args[1], callcontext);
            break;

        case 4:
            code = module.match4(this, args[0], args[1], args[2], args[3], callcontext);
            break;

        // Unlike Kawa's ModuleMethod, three arguments land here too, as this stub has no match3
        // path.
        default:
            code = ModuleBody.NO_MATCH;
        }
        int position = code & 0xffff;
        if(code < 0 && position == 0)
            return module.applyN(this, args);
        if(code < 0)
            throw new WrongType(null, name, position, args[position - 1]);
        switch(callcontext.pc)
        {
        case 0:
            return module.apply0(this);

        case 1:
            return module.apply1(this, callcontext.value1);

        case 2:
            return module.apply2(this, callcontext.value1, callcontext.value2);

        default:
            return module.apply4(this, callcontext.value1, callcontext.value2, callcontext.value3, callcontext.value4);
        }
    }
}
