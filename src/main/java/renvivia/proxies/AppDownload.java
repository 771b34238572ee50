package renvivia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

import system.proxies.FileDocument;

/**
 * Proxy over RenviVia.AppDownload, a specialization of System.FileDocument. It declares no
 * attribute accessors of its own.
 */
public class AppDownload extends FileDocument
{
	public static final String entityName = "RenviVia.AppDownload";

	/**
	 * Internal names of the members of this entity
	 */
	public enum MemberNames
	{
		FileID("FileID"),
		Name("Name"),
		DeleteAfterDownload("DeleteAfterDownload"),
		Contents("Contents"),
		HasContents("HasContents"),
		Size("Size");

		private String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		public String toString()
		{
			return metaName;
		}
	}

	public AppDownload(IContext context)
	{
		this(context, Core.instantiate(context, "RenviVia.AppDownload"));
	}

	protected AppDownload(IContext context, IMendixObject obj)
	{
		super(context, obj);

		// Accepts RenviVia.AppDownload and its specializations. Any other entity, including a
		// plain FileDocument, throws IllegalArgumentException.
		if (!Core.isSubClassOf("RenviVia.AppDownload", obj.getType()))
			throw new IllegalArgumentException("The given object is not a RenviVia.AppDownload");
	}

	/**
	 * @deprecated Use 'AppDownload.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static AppDownload initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return AppDownload.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context. This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter can be used to work with a different context.
	 */
	public static AppDownload initialize(IContext context, IMendixObject mendixObject)
	{
		return new AppDownload(context, mendixObject);
	}

	public static AppDownload load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return AppDownload.initialize(context, obj);
	}

	public static List<AppDownload> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<AppDownload> result = new ArrayList<>();
		// The constraint is appended verbatim: "[Name = 'a']" queries
		// "//RenviVia.AppDownload[Name = 'a']". No match gives an empty list.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + AppDownload.entityName + xpathConstraint))
			result.add(AppDownload.initialize(context, obj));
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		else if (obj != null && getClass().equals(obj.getClass()))
		{
			final AppDownload that = (AppDownload) obj;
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
	 * @return String name of this entity
	 */
	public static String getType()
	{
		// Returns the static entity name, not the runtime type of a specialization.
		return AppDownload.entityName;
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId() instead.
	 */
	@Override
	@Deprecated
	public String getGUID()
	{
		return "ID_" + getMendixObject().getId().toLong();
	}
}
