/*
 * Dispatches calls to the yesterday form's procedures by numeric selector, using the same
 * matchN/applyN pairing. matchN type-checks the arguments, stores them with the method in the
 * CallContext and returns 0; the applyN of the same arity casts them and invokes the method on
 * $main or a static yesterday lambda. The selectors below 15 reach the same form-environment,
 * event and error helpers as the Screen1 dispatcher. The zero-argument selectors and selector 22
 * reach code specific to this form, and unhandled selectors go to ModuleBody.
 */
package com.teldevex.Kalamer_sakti;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class yesterday$frame extends ModuleBody
{

  /**
   * Selector 21 runs yesterday$Initialize on $main, and 16 runs $define and returns Values.empty;
   * the rest call static lambdas. Selector 22 has no zero-argument case and falls to ModuleBody,
   * as it is handled in apply4.
   */
  public Object apply0(ModuleMethod modulemethod)
    throws Throwable
  {
    switch (modulemethod.selector)
    {
    default:
      return super.apply0(modulemethod);

    case 15:
      return yesterday.lambda2();

    case 16:
      $main.$define();
      return Values.empty;

    case 17:
      return yesterday.lambda3();

    case 18:
      // Selector numbers and lambda numbers don't run in step here: 18 calls lambda5 and 19 calls
      // lambda4.
      return yesterday.lambda5();

    case 19:
      return yesterday.lambda4();

    case 20:
      return yesterday.lambda6();

    case 21:
      return $main.yesterday$Initialize();

    case 23:
      return yesterday.lambda7();

    case 24:
      return yesterday.lambda8();

    case 25:
      return yesterday.lambda9();

    case 26:
      return yesterday.lambda10();
    }
  }

  /**
   * Accepts exactly the selectors apply0 handles, storing the method with pc 0, so a new
   * zero-argument selector must be added to both methods.
   */
  public int match0(ModuleMethod modulemethod, CallContext callcontext)
  {
    switch (modulemethod.selector)
    {
    default:
      return super.match0(modulemethod, callcontext);

    case 15:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 16:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 17:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 18:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 19:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 20:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 21:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 23:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 24:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 25:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;

    case 26:
      callcontext.proc = modulemethod;
      callcontext.pc = 0;
      return 0;
    }
  }

  /**
   * Selectors 12, 5 and 3 are type-checked (Throwable, Symbol, Symbol) and return -786431 when the
   * single argument fails, null included. Selectors 10, 11 and 1 accept anything. Success stores
   * the argument, this method and pc 1, then returns 0.
   */
  public int match1(ModuleMethod modulemethod, Object arg1, CallContext callcontext)
  {
    switch (modulemethod.selector)
    {
    default:
      return super.match1(modulemethod, arg1, callcontext);

    case 12:
      // Selector 12 passes only an exception.
      if (arg1 instanceof Throwable)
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

    case 11:
      callcontext.value1 = arg1;
      callcontext.proc = modulemethod;
      callcontext.pc = 1;
      return 0;

    case 5:
      if (arg1 instanceof Symbol)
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
      if (arg1 instanceof Symbol)
      {
        callcontext.value1 = arg1;
        callcontext.proc = modulemethod;
        callcontext.pc = 1;
        return 0;
      } else
      {
        return -786431;
      }

    case 1:
      callcontext.value1 = arg1;
      callcontext.proc = modulemethod;
      callcontext.pc = 1;
      return 0;
    }
  }

  /**
   * The Symbol casts for 5 and 3 repeat match1's checks, so a call that skipped match1 still fails
   * with a WrongType naming the procedure and position 1.
   */
  public Object apply1(ModuleMethod modulemethod, Object arg1)
    throws Throwable
  {
    switch (modulemethod.selector)
    {
    default:
      return super.apply1(modulemethod, arg1);

    case 1:
      $main.androidLogForm(arg1);
      return Values.empty;

    case 10:
      $main.addToFormDoAfterCreation(arg1);
      return Values.empty;

    case 11:
      $main.sendError(arg1);
      return Values.empty;

    case 5:
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException classcastexception)
      {
        throw new WrongType(classcastexception, "is-bound-in-form-environment", 1, arg1);
      }
      return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;

    case 3:
      Symbol symbol1;
      try
      {
        symbol1 = (Symbol)arg1;
      }
      catch (ClassCastException classcastexception1)
      {
        throw new WrongType(classcastexception1, "lookup-in-form-environment", 1, arg1);
      }
      return $main.lookupInFormEnvironment(symbol1);

    // match1 admits only a Throwable here, but apply1 itself passes arg1 on without a cast.
    case 12:
      $main.processException(arg1);
      return Values.empty;
    }
  }

  /**
   * Uses the same two-argument rules as the Screen1 dispatcher: a Symbol first argument is
   * required for 3, 2 and 6, which otherwise return -786431, while 9, 7 and 14 accept any pair.
   */
  public int match2(ModuleMethod modulemethod, Object arg1, Object arg2, CallContext callcontext)
  {
    switch (modulemethod.selector)
    {
    default:
      return super.match2(modulemethod, arg1, arg2, callcontext);

    case 3:
      if (arg1 instanceof Symbol)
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
      if (arg1 instanceof Symbol)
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
      if (arg1 instanceof Symbol)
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

    case 14:
      callcontext.value1 = arg1;
      callcontext.value2 = arg2;
      callcontext.proc = modulemethod;
      callcontext.pc = 2;
      return 0;
    }
  }

  /**
   * Only selectors 3 and 14 return a value from the form; the other cases return Values.empty
   * after the call.
   */
  public Object apply2(ModuleMethod modulemethod, Object arg1, Object arg2)
    throws Throwable
  {
    switch (modulemethod.selector)
    {
    default:
      return super.apply2(modulemethod, arg1, arg2);

    case 3:
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException classcastexception)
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
      catch (ClassCastException classcastexception1)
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
      catch (ClassCastException classcastexception2)
      {
        throw new WrongType(classcastexception2, "add-to-global-var-environment", 1, arg1);
      }
      $main.addToGlobalVarEnvironment(symbol2, arg2);
      return Values.empty;

    case 7:
      $main.addToEvents(arg1, arg2);
      return Values.empty;

    case 14:
      return $main.lookupHandler(arg1, arg2);
    }
  }

  /**
   * Selector 22 (yesterday$ErrorOccurred) accepts four values of any type. Selector 13 checks each
   * argument in turn and returns -786431 to -786428 for the first bad position, 1 to 4, with
   * earlier values possibly already stored.
   */
  public int match4(ModuleMethod modulemethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callcontext)
  {
    switch (modulemethod.selector)
    {
    default:
      return super.match4(modulemethod, arg1, arg2, arg3, arg4, callcontext);

    case 22:
      callcontext.value1 = arg1;
      callcontext.value2 = arg2;
      callcontext.value3 = arg3;
      callcontext.value4 = arg4;
      callcontext.proc = modulemethod;
      callcontext.pc = 4;
      return 0;

    case 13:
      if (arg1 instanceof Component)
      {
        callcontext.value1 = arg1;
        if (arg2 instanceof String)
        {
          callcontext.value2 = arg2;
          if (arg3 instanceof String)
          {
            callcontext.value3 = arg3;
            if (arg4 instanceof Object[])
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

  public Object apply4(ModuleMethod modulemethod, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (modulemethod.selector)
    {
    default:
      return super.apply4(modulemethod, arg1, arg2, arg3, arg4);

    // Whatever yesterday$ErrorOccurred returns is passed back as is, unlike selector 8, which
    // returns Values.empty.
    case 22:
      return $main.yesterday$ErrorOccurred(arg1, arg2, arg3, arg4);

    // The casts run in argument order, so when several arguments are wrong the WrongType reports
    // the lowest position.
    case 13:
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException classcastexception4)
      {
        throw new WrongType(classcastexception4, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException classcastexception5)
      {
        throw new WrongType(classcastexception5, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException classcastexception6)
      {
        throw new WrongType(classcastexception6, "dispatchEvent", 3, arg3);
      }
      Object args[];
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException classcastexception7)
      {
        throw new WrongType(classcastexception7, "dispatchEvent", 4, arg4);
      }
      return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;

    case 8:
      $main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }

  /**
   * The yesterday instance used by all non-static cases. The constructor does not set it, so it
   * must be assigned before those selectors are applied.
   */
  yesterday $main;

  public yesterday$frame()
  {
  }
}
