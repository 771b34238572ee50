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
 * Images belonging to a run.
 */
public class RunImages extends Image
{
	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "RenviVia.RunImages";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		PublicThumbnailPath("PublicThumbnailPath"),
		FileID("FileID"),
		Name("Name"),
		DeleteAfterDownload("DeleteAfterDownload"),
		Contents("Contents"),
		HasContents("HasContents"),
		Size("Size"),
		/**
		 * Only RunImages_Run is module-qualified, as association names are. The other constants
		 * are plain attribute names.
		 */
		RunImages_Run("RenviVia.RunImages_Run");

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

	public RunImages(IContext context)
	{
		this(context, Core.instantiate(context, "RenviVia.RunImages"));
	}

	protected RunImages(IContext context, IMendixObject runImagesMendixObject)
	{
		// The base constructor runs first. The check after it narrows the accepted type to
		// RenviVia.RunImages or its subentities, so a plain Image object is rejected here.
		super(context, runImagesMendixObject);
		if (!Core.isSubClassOf("RenviVia.RunImages", runImagesMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a RenviVia.RunImages");
	}

	/**
	 * @deprecated Use 'RunImages.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static RunImages initialize(IContext context, IMendixIdentifier runImagesMendixIdentifier) throws com.mendix.core.CoreException
	{
		return load(context, runImagesMendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static RunImages initialize(IContext context, IMendixObject runImagesMendixObject)
	{
		return new RunImages(context, runImagesMendixObject);
	}

	public static RunImages load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return RunImages.initialize(context, obj);
	}

	public static List<RunImages> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<RunImages> result = new ArrayList<RunImages>();
		// The constraint is appended directly after "//RenviVia.RunImages", so it must start
		// with a bracket, such as "[HasContents=true()]". An empty string returns all RunImages
		// the context can retrieve.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + RunImages.entityName + xpathConstraint))
			result.add(RunImages.initialize(context, obj));
		return result;
	}

	/**
	 * @return value of RunImages_Run
	 */
	public final Run getRunImages_Run() throws com.mendix.core.CoreException
	{
		return getRunImages_Run(getContext());
	}

	/**
	 * @param context
	 * @return value of RunImages_Run
	 */
	public final Run getRunImages_Run(IContext context) throws com.mendix.core.CoreException
	{
		Run result = null;
		// Null when the image is not linked to a run. Otherwise the Run is loaded with the given
		// context.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, RunImages.MemberNames.RunImages_Run.toString());
		if (identifier != null)
			result = Run.load(context, identifier);
		return result;
	}

	/**
	 * Set value of RunImages_Run
	 * @param runimages_run
	 */
	public final void setRunImages_Run(Run runimages_run)
	{
		setRunImages_Run(getContext(), runimages_run);
	}

	/**
	 * Set value of RunImages_Run
	 * @param context
	 * @param runimages_run
	 */
	public final void setRunImages_Run(IContext context, Run runimages_run)
	{
		// Stores only the Run's id. This object must be committed for the link to persist.
		if (runimages_run == null)
			getMendixObject().setValue(context, RunImages.MemberNames.RunImages_Run.toString(), null);
		else
			getMendixObject().setValue(context, RunImages.MemberNames.RunImages_Run.toString(), runimages_run.getMendixObject().getId());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		// Requires the exact class, so a RunImages never equals an Image proxy wrapping the same
		// object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final RunImages that = (RunImages) obj;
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
		return "RenviVia.RunImages";
	}
	
	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	@Override
	public String getGUID()
	{
		return "ID_" + getMendixObject().getId().toLong();
	}
}
