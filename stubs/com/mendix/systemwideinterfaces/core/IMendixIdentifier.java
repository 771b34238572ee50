// Stand-in for the Mendix runtime: written from this project's calls only.
package com.mendix.systemwideinterfaces.core;

/**
 * The identifier of an object, unique within the runtime.
 */
public interface IMendixIdentifier
{
	long toLong();
}
