/*
 * Proxy over System.Image that adds only a type check to its FileDocument base.
 */
package system.proxies;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy over System.Image, a specialization of System.FileDocument.
 */
public class Image extends FileDocument
{
	protected Image(IContext context, IMendixObject imageMendixObject)
	{
		super(context, imageMendixObject);
		// The base constructor has already rejected null and non-FileDocument objects, so getType
		// is safe here.
		if (!Core.isSubClassOf("System.Image", imageMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a System.Image");
	}
}
