package gnu.mapping;

/**
 * Stand-in for Kawa's gnu.mapping.Values: here only its empty value, the result of a procedure
 * that returns nothing.
 */
public class Values
{

    public static final Values empty = new Values();

    private Values()
    {
    }
}
