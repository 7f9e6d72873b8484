package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type, reported by the
 * procedure's name and the argument's 1-based position.
 */
public class WrongType extends RuntimeException
{

    public WrongType(ClassCastException cause, String procname, int position, Object argValue)
    {
        super("Argument #" + position + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
    }
}
