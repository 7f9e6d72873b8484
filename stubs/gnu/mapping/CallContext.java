package gnu.mapping;

import gnu.expr.ModuleMethod;

/**
 * Stand-in for Kawa 1.x's gnu.mapping.CallContext: where a frame's matchN stages a call's
 * arguments, its procedure and its argument count (pc) for the applyN that follows.
 */
public class CallContext
{

    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public ModuleMethod proc;
    public int pc;
}
