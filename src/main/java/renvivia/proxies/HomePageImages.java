package renvivia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

import system.proxies.Image;

/**
 * Proxy over RenviVia.HomePageImages, a specialization of System.Image. Only Title and
 * Description get accessors here; the other listed names have none in this class.
 */
public class HomePageImages extends Image
{
	public static final String entityName = "RenviVia.HomePageImages";

	/**
	 * Internal names of the members of this entity
	 */
	public enum MemberNames
	{
		Title("Title"),
		Description("Description"),
		PublicThumbnailPath("PublicThumbnailPath"),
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

	public HomePageImages(IContext context)
	{
		this(context, Core.instantiate(context, "RenviVia.HomePageImages"));
	}

	protected HomePageImages(IContext context, IMendixObject obj)
	{
		super(context, obj);

		// Accepts this entity and its specializations. Any other entity, including a plain Image,
		// throws IllegalArgumentException.
		if (!Core.isSubClassOf("RenviVia.HomePageImages", obj.getType()))
			throw new IllegalArgumentException("The given object is not a RenviVia.HomePageImages");
	}

	/**
	 * @deprecated Use 'HomePageImages.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static HomePageImages initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return HomePageImages.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context. This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter can be used to work with a different context.
	 */
	public static HomePageImages initialize(IContext context, IMendixObject mendixObject)
	{
		return new HomePageImages(context, mendixObject);
	}

	public static HomePageImages load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return HomePageImages.initialize(context, obj);
	}

	public static List<HomePageImages> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<HomePageImages> result = new ArrayList<>();
		// The constraint is appended verbatim: "[Title = 'x']" queries
		// "//RenviVia.HomePageImages[Title = 'x']". Results keep the query's order, and no
		// match gives an empty list.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + HomePageImages.entityName + xpathConstraint))
			result.add(HomePageImages.initialize(context, obj));
		return result;
	}

	/**
	 * @return value of Title
	 */
	public final String getTitle()
	{
		return getTitle(getContext());
	}

	/**
	 * @param context
	 * @return value of Title
	 */
	public final String getTitle(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Title.toString());
	}

	/**
	 * Set value of Title
	 * @param title
	 */
	public final void setTitle(String title)
	{
		// The no-context setter uses the context given at construction, so security checks run
		// against that context.
		setTitle(getContext(), title);
	}

	/**
	 * Set value of Title
	 * @param context
	 * @param title
	 */
	public final void setTitle(IContext context, String title)
	{
		// Writes only to the wrapped object; nothing here commits it.
		getMendixObject().setValue(context, MemberNames.Title.toString(), title);
	}

	/**
	 * @return value of Description
	 */
	public final String getDescription()
	{
		return getDescription(getContext());
	}

	/**
	 * @param context
	 * @return value of Description
	 */
	public final String getDescription(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Description.toString());
	}

	/**
	 * Set value of Description
	 * @param description
	 */
	public final void setDescription(String description)
	{
		setDescription(getContext(), description);
	}

	/**
	 * Set value of Description
	 * @param context
	 * @param description
	 */
	public final void setDescription(IContext context, String description)
	{
		getMendixObject().setValue(context, MemberNames.Description.toString(), description);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		else if (obj != null && getClass().equals(obj.getClass()))
		{
			final HomePageImages that = (HomePageImages) obj;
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
		return HomePageImages.entityName;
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
