// Stand-in for the Mendix runtime: written from this project's calls only.
package com.mendix.core;

/**
 * Error raised by the runtime, such as an XPath query it cannot run.
 */
public class CoreException extends Exception
{
	public CoreException(String message)
	{
		super(message);
	}
}
