/*
 * Builds a tree of s74 nodes from tokens read through g84, with a w74 passed in or taken from the
 * context. parseValue dispatches on the current token id. parseObject, parseObjectFromNames and
 * parseArray pull further tokens and recurse, so the tree's nesting follows the input. Numbers,
 * embedded objects and repeated names go through the static helpers. updateObject and
 * parseArrayInto merge input into nodes that already exist instead of building new ones.
 */
package app.ui.support;

import java.math.BigInteger;
import app.ui.support.a19;
import app.ui.support.a62;
import app.ui.support.b62;
import app.ui.support.c5a;
import app.ui.support.cd7;
import app.ui.support.f84;
import app.ui.support.g84;
import app.ui.support.h16;
import app.ui.support.i94;
import app.ui.support.jd0;
import app.ui.support.lw9;
import app.ui.support.ly;
import app.ui.support.n25;
import app.ui.support.pd6;
import app.ui.support.r03;
import app.ui.support.rb0;
import app.ui.support.s74;
import app.ui.support.sb0;
import app.ui.support.vf5;
import app.ui.support.w36;
import app.ui.support.w74;
import app.ui.support.xb2;
import app.ui.support.y52;
import app.ui.support.yy3;

public abstract class TreeDeserializer extends a19
{
  /**
   * Returned unchanged from OooOOOO, so a null here stays null rather than becoming false.
   */
  protected final Boolean _supportsUpdates;

  public TreeDeserializer(Class<?> valueClass, Boolean supportsUpdates)
  {
    super(valueClass);
    this._supportsUpdates = supportsUpdates;
  }

  /**
   * Turns the parser's embedded object into a node. Null becomes the shared h16.OooOOO0, an empty
   * byte array the shared sb0.OooOOO0 and a non-empty one a new sb0. A cd7 is wrapped in a pd6, an
   * existing s74 is returned as is, and anything else is wrapped in a pd6.
   */
  public static s74 parseEmbedded(g84 parser, w74 nodeFactory)
  {
    Object embedded = parser.o0Oo0oo();
    if (embedded == null)
    {
      // Each nodeFactory.getClass() call here and below throws NullPointerException when the
      // factory is null, even on paths that never use it.
      nodeFactory.getClass();
      return h16.OooOOO0;
    }
    // This is an exact class test, so only a plain byte[] takes this branch.
    if (embedded.getClass() == byte[].class)
    {
      byte[] bytes = (byte[])embedded;
      nodeFactory.getClass();
      if (bytes.length == 0)
        return sb0.OooOOO0;
      return new sb0(bytes);
    }
    if ((embedded instanceof cd7))
    {
      cd7 rawValue = (cd7)embedded;
      nodeFactory.getClass();
      return new pd6(rawValue);
    }
    if ((embedded instanceof s74))
      return (s74)embedded;
    nodeFactory.getClass();
    return new pd6(embedded);
  }

  /**
   * Picks the target number type, then reads the value with the matching parser call. INT values
   * become yy3 nodes, the long type becomes n25, and everything else is read as a BigInteger.
   */
  public static c5a parseNumber(g84 parser, a62 context, w74 nodeFactory)
  {
    int features = context.o0O0O00();
    // The two int-widening options are consulted only when a19.OooOOO0 shares a bit with the
    // context features. If both options are set, BIG_INTEGER wins over long.
    int intFeatures = a19.OooOOO0 & features;
    f84 longType = f84.LONG;
    f84 numberType;
    if (intFeatures != 0)
    {
      if (b62.USE_BIG_INTEGER_FOR_INTS.OooO0OO(features))
        numberType = f84.BIG_INTEGER;
      else if (b62.USE_LONG_FOR_INTS.OooO0OO(features))
        numberType = longType;
      else
        numberType = parser.o00000oO();
    }
    else
    {
      numberType = parser.o00000oO();
    }
    if (numberType == f84.INT)
    {
      int value = parser.o00000o0();
      nodeFactory.getClass();
      // small values come from a shared cache that starts at -1
      if ((value <= 10) && (value >= -1))
        return yy3.OooOOO0[(value - -1)];
      // Values from -1 to 10 were served above at index value + 1, so 10 maps to slot 11 and -1 to
      // slot 0. Any other int gets a new yy3.
      return new yy3(value);
    }
    if (numberType == longType)
    {
      long value = parser.o0000Ooo();
      nodeFactory.getClass();
      return new n25(value);
    }
    // Any type other than INT or long, BIG_INTEGER included, ends here. A null BigInteger gives
    // the shared h16.OooOOO0.
    BigInteger value = parser.OooOoO0();
    nodeFactory.getClass();
    if (value == null)
      return h16.OooOOO0;
    return new rb0(value);
  }

  /**
   * Does nothing unless FAIL_ON_READING_DUP_TREE_KEY is enabled in the context. Otherwise it
   * raises a vf5 built from context.Oooo0, a message naming the field, and s74.class.
   */
  public static void checkDuplicateKey(String fieldName, a62 context)
  {
    if (!context.o0000O0O(b62.FAIL_ON_READING_DUP_TREE_KEY))
      return;
    String str = String.format("Duplicate field '%s' for `ObjectNode`: not allowed when `DeserializationFeature.FAIL_ON_READING_DUP_TREE_KEY` enabled", fieldName);
    // sneakyThrow never returns normally; the throw in front only marks this path as ending for
    // the compiler.
    throw sneakyThrow(new vf5(context.Oooo0, str, s74.class));
  }

  @Override
  public final Object OooO0o(g84 parser, a62 context, lw9 typeDeserializer)
  {
    // Hands the whole job to typeDeserializer, passing the context before the parser.
    return typeDeserializer.OooO0O0(context, parser);
  }

  @Override
  public final boolean OooOOO()
  {
    return true;
  }

  @Override
  public final Boolean OooOOOO(y52 config)
  {
    return this._supportsUpdates;
  }

  /**
   * Builds a node from the token the parser is already on, as given by OooOo0(). The loops in the
   * array and object methods fall back to it for any id they do not handle themselves.
   */
  public final s74 parseValue(g84 parser, a62 context, w74 nodeFactory)
  {
    switch (parser.OooOo0())
    {
    // Id 2 yields a new, empty w36 without reading any names.
    case 2:
      nodeFactory.getClass();
      return new w36(nodeFactory);
    // Id 5 goes to parseObjectFromNames, which reads its first name with OoooOoo.
    case 5:
      return parseObjectFromNames(parser, context, nodeFactory);
    case 6:
    {
      String text = parser.o0000oO();
      nodeFactory.getClass();
      return w74.OooO0O0(text);
    }
    case 7:
      return parseNumber(parser, context, nodeFactory);
    case 8:
    {
      // A BIG_DECIMAL from the parser stays a decimal node before any feature check. Next,
      // USE_BIG_DECIMAL_FOR_FLOATS forces the decimal path unless o0000o0o() is true, in which
      // case a double node is built.
      f84 numberType = parser.o00000oO();
      if (numberType == f84.BIG_DECIMAL)
        return nodeFactory.OooO00o(parser.o00o0O());
      if (context.o0000O0O(b62.USE_BIG_DECIMAL_FOR_FLOATS))
      {
        if (parser.o0000o0o())
        {
          double value = parser.o00oO0o();
          nodeFactory.getClass();
          return new xb2(value);
        }
        return nodeFactory.OooO00o(parser.o00o0O());
      }
      // Without that feature, FLOAT stays single precision in an r03, and every other type becomes
      // a double xb2.
      if (numberType == f84.FLOAT)
      {
        float value = parser.o000000o();
        nodeFactory.getClass();
        return new r03(value);
      }
      double value = parser.o00oO0o();
      nodeFactory.getClass();
      return new xb2(value);
    }
    // Ids 9, 10 and 11 map to shared constants. Id 11's h16.OooOOO0 is the same node used for null
    // embedded values and null big numbers.
    case 9:
      nodeFactory.getClass();
      return jd0.OooOOO0;
    case 10:
      nodeFactory.getClass();
      return jd0.OooOOO;
    case 11:
      nodeFactory.getClass();
      return h16.OooOOO0;
    case 12:
      return parseEmbedded(parser, nodeFactory);
    default:
      // reports the unexpected token for this deserializer's type
      context.o00000Oo(this._valueClass, parser);
      throw null;
    }
  }

  /**
   * Appends one node per token from o0000oOO() to a new ly until id 4, recursing for ids 3 and 1.
   * The first token read here is already treated as an element or as the end.
   */
  public final ly parseArray(g84 parser, a62 context, w74 nodeFactory)
  {
    nodeFactory.getClass();
    ly array = new ly(nodeFactory);
    while (true)
    {
      i94 token = parser.o0000oOO();
      switch (token.OooO0OO())
      {
      default:
        array.OooO0o0(parseValue(parser, context, nodeFactory));
        break;
      case 9:
        array.OooO0o0(jd0.OooOOO0);
        break;
      case 10:
        array.OooO0o0(jd0.OooOOO);
        break;
      case 11:
        array.OooO0o0(h16.OooOOO0);
        break;
      case 3:
        array.OooO0o0(parseArray(parser, context, nodeFactory));
        break;
      case 1:
        array.OooO0o0(parseObject(parser, context, nodeFactory));
        break;
      case 6:
        array.OooO0o0(w74.OooO0O0(parser.o0000oO()));
        break;
      case 7:
        array.OooO0o0(parseNumber(parser, context, nodeFactory));
        break;
      case 12:
        array.OooO0o0(parseEmbedded(parser, nodeFactory));
        break;
      case 4:
        return array;
      }
    }
  }

  /**
   * Reads each name with o0000o() until it returns null, then reads that name's value token and
   * builds the value. Ids not listed go to parseValue. A non-null result from OooO0o0 counts as a
   * repeated name and is passed to checkDuplicateKey.
   */
  public final w36 parseObject(g84 parser, a62 context, w74 nodeFactory)
  {
    nodeFactory.getClass();
    w36 objectNode = new w36(nodeFactory);
    for (String name = parser.o0000o(); name != null; name = parser.o0000o())
    {
      i94 token = parser.o0000oOO();
      s74 value;
      // A null token becomes NOT_AVAILABLE, so the switch never calls OooO0OO() on null.
      if (token == null)
        token = i94.NOT_AVAILABLE;
      switch (token.OooO0OO())
      {
      default:
        value = parseValue(parser, context, nodeFactory);
        break;
      case 9:
        value = jd0.OooOOO0;
        break;
      case 10:
        value = jd0.OooOOO;
        break;
      case 11:
        value = h16.OooOOO0;
        break;
      case 3:
        value = parseArray(parser, context, nodeFactory);
        break;
      case 1:
        value = parseObject(parser, context, nodeFactory);
        break;
      case 6:
        value = w74.OooO0O0(parser.o0000oO());
        break;
      case 7:
        value = parseNumber(parser, context, nodeFactory);
        break;
      case 12:
        value = parseEmbedded(parser, nodeFactory);
      }
      if (objectNode.OooO0o0(name, value) != null)
        checkDuplicateKey(name, context);
    }
    return objectNode;
  }

  /**
   * Works like parseObject, except that the first name comes from OoooOoo() for a parser already
   * on a name. Later names use o0000o().
   */
  public final w36 parseObjectFromNames(g84 parser, a62 context, w74 nodeFactory)
  {
    nodeFactory.getClass();
    w36 objectNode = new w36(nodeFactory);
    for (String name = parser.OoooOoo(); name != null; name = parser.o0000o())
    {
      i94 token = parser.o0000oOO();
      s74 value;
      if (token == null)
        token = i94.NOT_AVAILABLE;
      switch (token.OooO0OO())
      {
      default:
        value = parseValue(parser, context, nodeFactory);
        break;
      case 9:
        value = jd0.OooOOO0;
        break;
      case 10:
        value = jd0.OooOOO;
        break;
      case 11:
        value = h16.OooOOO0;
        break;
      case 3:
        value = parseArray(parser, context, nodeFactory);
        break;
      case 1:
        value = parseObject(parser, context, nodeFactory);
        break;
      case 6:
        value = w74.OooO0O0(parser.o0000oO());
        break;
      case 7:
        value = parseNumber(parser, context, nodeFactory);
        break;
      case 12:
        value = parseEmbedded(parser, nodeFactory);
      }
      if (objectNode.OooO0o0(name, value) != null)
        checkDuplicateKey(name, context);
    }
    return objectNode;
  }

  /**
   * Appends to the caller's array instead of creating a new one, taking the factory from the
   * context. updateObject uses it to extend an existing array child in place.
   */
  public final void parseArrayInto(g84 parser, a62 context, ly array)
  {
    w74 nodeFactory = context.o000000();
    while (true)
    {
      i94 token = parser.o0000oOO();
      switch (token.OooO0OO())
      {
      default:
        array.OooO0o0(parseValue(parser, context, nodeFactory));
        break;
      case 9:
        nodeFactory.getClass();
        array.OooO0o0(jd0.OooOOO0);
        break;
      case 10:
        nodeFactory.getClass();
        array.OooO0o0(jd0.OooOOO);
        break;
      case 11:
        nodeFactory.getClass();
        array.OooO0o0(h16.OooOOO0);
        break;
      case 3:
        array.OooO0o0(parseArray(parser, context, nodeFactory));
        break;
      case 1:
        array.OooO0o0(parseObject(parser, context, nodeFactory));
        break;
      case 6:
      {
        String text = parser.o0000oO();
        nodeFactory.getClass();
        array.OooO0o0(w74.OooO0O0(text));
        break;
      }
      case 7:
        array.OooO0o0(parseNumber(parser, context, nodeFactory));
        break;
      case 12:
        array.OooO0o0(parseEmbedded(parser, nodeFactory));
        break;
      case 4:
        return;
      }
    }
  }

  /**
   * Merges input into objectNode. Existing object and array children are extended rather than
   * replaced, and every other name is built fresh and stored with OooO0o. The same objectNode is
   * returned, unless the fallback below takes over.
   */
  public final s74 updateObject(g84 parser, a62 context, w36 objectNode)
  {
    String name;
    // When o0000o0O() is true the first name comes from o0000o(). Otherwise the parser must
    // already be on FIELD_NAME, or the value is produced by OooO0Oo(context, parser) and
    // objectNode is left untouched.
    if (parser.o0000o0O())
    {
      name = parser.o0000o();
    }
    else
    {
      if (!parser.o0000Oo(i94.FIELD_NAME))
        return (s74)OooO0Oo(context, parser);
      name = parser.OoooOoo();
    }
    for (; name != null; name = parser.o0000o())
    {
      i94 token = parser.o0000oOO();
      // Reads _children directly to find a child already stored under this name.
      s74 existing = (s74)objectNode._children.get(name);
      if (existing != null)
      {
        // An existing w36 child is merged recursively. It is stored again only if the recursion
        // returns a different node, as its fallback path can.
        if (existing instanceof w36)
        {
          s74 updated = updateObject(parser, context, (w36)existing);
          if (updated != existing)
            objectNode.OooO0o(name, updated);
          continue;
        }
        // An existing ly child gets the new elements appended after its current ones. The continue
        // statements mean these merged children never reach the duplicate check.
        if (existing instanceof ly)
        {
          ly array = (ly)existing;
          parseArrayInto(parser, context, array);
          if (array != existing)
            objectNode.OooO0o(name, array);
          continue;
        }
      }
      if (token == null)
        token = i94.NOT_AVAILABLE;
      // Here the factory comes from the context, whereas parseObject and parseArray receive it as
      // an argument.
      w74 nodeFactory = context.o000000();
      s74 value;
      switch (token.OooO0OO())
      {
      default:
        value = parseValue(parser, context, nodeFactory);
        break;
      case 9:
        nodeFactory.getClass();
        value = jd0.OooOOO0;
        break;
      case 10:
        nodeFactory.getClass();
        value = jd0.OooOOO;
        break;
      case 11:
        nodeFactory.getClass();
        value = h16.OooOOO0;
        break;
      case 3:
        value = parseArray(parser, context, nodeFactory);
        break;
      case 1:
        value = parseObject(parser, context, nodeFactory);
        break;
      case 6:
      {
        String text = parser.o0000oO();
        nodeFactory.getClass();
        value = w74.OooO0O0(text);
        break;
      }
      case 7:
        value = parseNumber(parser, context, nodeFactory);
        break;
      case 12:
        value = parseEmbedded(parser, nodeFactory);
      }
      // Only a name whose existing child is neither a w36 nor an ly reaches this check. With the
      // feature off the check returns, and the new value then overwrites the old one.
      if (existing != null)
        checkDuplicateKey(name, context);
      objectNode.OooO0o(name, value);
    }
    return objectNode;
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so any Throwable passes through at runtime. The
    // declared RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T)thrown;
  }
}
