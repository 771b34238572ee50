// Stand-in for the Mendix runtime: in-memory objects, no database, written from this project's
// calls only. The start registers what the model would hand the runtime: generalizations and
// microflows.
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Core
{
	/**
	 * A microflow as the start registers it: parameters by name in, result out.
	 */
	public interface Microflow
	{
		Object execute(IContext context, Map<String, Object> params) throws Exception;
	}

	/**
	 * //Module.Entity, optionally followed by one [Member = Value] or [Member != Value].
	 */
	private static final Pattern XPATH = Pattern.compile("//(\\w+\\.\\w+)(?:\\[\\s*([\\w.]+)\\s*(!=|=)\\s*(.+?)\\s*\\])?");

	private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

	private static final Map<String, String> generalizations = new HashMap<>();

	private static final Map<String, Microflow> microflows = new HashMap<>();

	private static final Map<Long, IMendixObject> objects = new HashMap<>();

	/**
	 * Committed objects in commit order; only these are seen by XPath.
	 */
	private static final Map<Long, IMendixObject> committed = new LinkedHashMap<>();

	private static long lastId = 0;

	private Core()
	{
	}

	public static void registerGeneralization(String entityName, String generalization)
	{
		generalizations.put(entityName, generalization);
	}

	public static void registerMicroflow(String name, Microflow microflow)
	{
		microflows.put(name, microflow);
	}

	public static IContext createSystemContext()
	{
		return new IContext()
		{
		};
	}

	public static IMendixObject instantiate(IContext context, String entityName)
	{
		IMendixObject object = new MendixObject(entityName, new MendixIdentifier(++lastId));
		objects.put(lastId, object);
		return object;
	}

	/**
	 * True when type is superName or has it up its chain of generalizations.
	 */
	public static boolean isSubClassOf(String superName, String type)
	{
		for (String name = type; name != null; name = generalizations.get(name))
			if (name.equals(superName))
				return true;
		return false;
	}

	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id)
	{
		return id == null ? null : objects.get(id.toLong());
	}

	public static List<IMendixObject> retrieveXPathQuery(IContext context, String xpath) throws CoreException
	{
		return query(context, xpath, new HashMap<>());
	}

	public static XPathQuery createXPathQuery(String xpath)
	{
		return new XPathQuery(xpath);
	}

	/**
	 * Only records the object as committed in memory; the Mendix runtime writes it to the database
	 * and runs the entity's before- and after-commit event handlers.
	 */
	public static void commit(IContext context, IMendixObject object) throws CoreException
	{
		committed.putIfAbsent(object.getId().toLong(), object);
	}

	public static void delete(IContext context, IMendixObject object)
	{
		// Removes the object from memory only, with no database delete and no delete event
		// handlers, unlike the Mendix runtime.
		objects.remove(object.getId().toLong());
		committed.remove(object.getId().toLong());
	}

	public static MicroflowCall microflowCall(String name)
	{
		return new MicroflowCall(name);
	}

	/**
	 * Accepts one entity with at most one = or != comparison; Mendix XPath also allows and, or,
	 * functions and paths through associations, which give a CoreException here.
	 */
	private static List<IMendixObject> query(IContext context, String xpath, Map<String, Object> variables) throws CoreException
	{
		Matcher matcher = XPATH.matcher(xpath);
		if (!matcher.matches())
			throw new CoreException("Unsupported XPath query: " + xpath);
		String member = matcher.group(2);
		Object wanted = member == null ? null : value(xpath, matcher.group(4), variables);
		List<IMendixObject> result = new ArrayList<>();
		for (IMendixObject object : committed.values())
			if (isSubClassOf(matcher.group(1), object.getType())
				&& (member == null || matches(object.getValue(context, member), wanted) == matcher.group(3).equals("=")))
				result.add(object);
		return result;
	}

	private static Object value(String xpath, String literal, Map<String, Object> variables) throws CoreException
	{
		if (literal.length() > 1 && literal.charAt(0) == '\'' && literal.endsWith("'"))
			return literal.substring(1, literal.length() - 1);
		if (NUMBER.matcher(literal).matches())
			return new BigDecimal(literal);
		if (literal.equals("true()") || literal.equals("false()"))
			return literal.equals("true()");
		if (literal.equals("empty"))
			return null;
		if (literal.startsWith("$") && variables.containsKey(literal.substring(1)))
		{
			Object variable = variables.get(literal.substring(1));
			return variable instanceof IMendixObject ? ((IMendixObject) variable).getId() : variable;
		}
		throw new CoreException("Unsupported value " + literal + " in XPath query: " + xpath);
	}

	private static boolean matches(Object stored, Object wanted)
	{
		if (stored instanceof IMendixIdentifier && wanted instanceof Number)
			stored = ((IMendixIdentifier) stored).toLong();
		if (stored instanceof Number && wanted instanceof Number)
			return new BigDecimal(stored.toString()).compareTo(new BigDecimal(wanted.toString())) == 0;
		return Objects.equals(stored, wanted);
	}

	/**
	 * A query whose $variables are set by name before it runs.
	 */
	public static final class XPathQuery
	{
		private final String xpath;

		private final Map<String, Object> variables = new HashMap<>();

		private XPathQuery(String xpath)
		{
			this.xpath = xpath;
		}

		public XPathQuery setVariable(String name, Object value)
		{
			variables.put(name, value);
			return this;
		}

		public List<IMendixObject> execute(IContext context) throws CoreException
		{
			return query(context, xpath, variables);
		}
	}

	/**
	 * A call of a registered microflow; a checked error of the microflow comes back unchecked.
	 */
	public static final class MicroflowCall
	{
		private final String name;

		private Map<String, Object> params = new HashMap<>();

		private MicroflowCall(String name)
		{
			this.name = name;
		}

		public MicroflowCall withParams(Map<String, Object> params)
		{
			this.params = params;
			return this;
		}

		public Object execute(IContext context)
		{
			Microflow microflow = microflows.get(name);
			if (microflow == null)
				throw new IllegalArgumentException("Unknown microflow: " + name);
			try
			{
				return microflow.execute(context, params);
			}
			catch (RuntimeException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new RuntimeException(name + ": " + e.getMessage(), e);
			}
		}
	}

	private record MendixIdentifier(long toLong) implements IMendixIdentifier
	{
	}

	private static final class MendixObject implements IMendixObject
	{
		private final String type;

		private final IMendixIdentifier id;

		private final Map<String, Object> values = new HashMap<>();

		private MendixObject(String type, IMendixIdentifier id)
		{
			this.type = type;
			this.id = id;
		}

		public Object getValue(IContext context, String memberName)
		{
			return values.get(memberName);
		}

		public void setValue(IContext context, String memberName, Object value)
		{
			values.put(memberName, value);
		}

		public String getType()
		{
			return type;
		}

		public IMendixIdentifier getId()
		{
			return id;
		}
	}
}
