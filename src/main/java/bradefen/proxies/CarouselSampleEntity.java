package bradefen.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed wrapper around one BradeFen.CarouselSampleEntity object, which has a single
 * string member.
 */
public class CarouselSampleEntity
{
	private final IMendixObject carouselSampleEntityMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "BradeFen.CarouselSampleEntity";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * getValue and setValue look this name up on the wrapped object, so it must equal the
		 * attribute name in the entity.
		 */
		Attribute("Attribute");

		private String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return metaName;
		}
	}

	public CarouselSampleEntity(IContext context)
	{
		// Creates a new object of this entity in the given context. It is not stored until commit
		// is called.
		this(context, Core.instantiate(context, "BradeFen.CarouselSampleEntity"));
	}

	protected CarouselSampleEntity(IContext context, IMendixObject carouselSampleEntityMendixObject)
	{
		if (carouselSampleEntityMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Rejects null and any object that is neither this entity nor a specialization of it.
		if (!Core.isSubClassOf("BradeFen.CarouselSampleEntity", carouselSampleEntityMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a BradeFen.CarouselSampleEntity");

		this.carouselSampleEntityMendixObject = carouselSampleEntityMendixObject;
		// The context is not checked and may be null. The context-less overloads pass that null
		// on.
		this.context = context;
	}

	/**
	 * @deprecated Use 'CarouselSampleEntity.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static bradefen.proxies.CarouselSampleEntity initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo/system access is required, like in system calls.
	 */
	public static bradefen.proxies.CarouselSampleEntity initialize(IContext context, IMendixObject mendixObject)
	{
		return new bradefen.proxies.CarouselSampleEntity(context, mendixObject);
	}

	public static bradefen.proxies.CarouselSampleEntity load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		// A null result from retrieveId is rejected by the constructor with
		// IllegalArgumentException, so this method never returns null.
		return CarouselSampleEntity.initialize(context, obj);
	}

	public static List<bradefen.proxies.CarouselSampleEntity> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<bradefen.proxies.CarouselSampleEntity> result = new ArrayList<bradefen.proxies.CarouselSampleEntity>();
		// The constraint is appended verbatim after "//BradeFen.CarouselSampleEntity",
		// so it must be a bracketed condition or nothing.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + bradefen.proxies.CarouselSampleEntity.entityName + xpathConstraint))
			result.add(bradefen.proxies.CarouselSampleEntity.initialize(context, obj));
		return result;
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Commit the changes made on this proxy object using the specified context.
	 */
	public final void commit(IContext context) throws CoreException
	{
		// The parameter shadows the field, so this commit uses the caller's context instead of the
		// stored one.
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the object.
	 */
	public final void delete()
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * Delete the object using the specified context.
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * @return value of Attribute
	 */
	public final String getAttribute()
	{
		return getAttribute(getContext());
	}

	/**
	 * @param context
	 * @return value of Attribute
	 */
	public final String getAttribute(IContext context)
	{
		// The cast assumes Attribute is a string attribute. Any other stored type throws
		// ClassCastException.
		return (String) getMendixObject().getValue(context, MemberNames.Attribute.toString());
	}

	/**
	 * Set value of Attribute
	 * @param attribute
	 */
	public final void setAttribute(String attribute)
	{
		setAttribute(getContext(), attribute);
	}

	/**
	 * Set value of Attribute
	 * @param context
	 * @param attribute
	 */
	public final void setAttribute(IContext context, String attribute)
	{
		getMendixObject().setValue(context, MemberNames.Attribute.toString(), attribute);
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return carouselSampleEntityMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final bradefen.proxies.CarouselSampleEntity that = (bradefen.proxies.CarouselSampleEntity) obj;
			// Equality depends only on the wrapped object, never on the context, which matches
			// hashCode below.
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return "BradeFen.CarouselSampleEntity";
	}

	/**
	 * @return GUID from this object
	 */
	@Deprecated
	public String getGUID()
	{
		// An object whose id gives 7 from toLong() yields "ID_7".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
