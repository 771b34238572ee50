// Stand-in for the Mendix runtime: written from this project's calls only.
package com.mendix.systemwideinterfaces.core;

/**
 * An object of an entity. Members are read and written by name; an association member holds
 * the IMendixIdentifier of the object it points to.
 */
public interface IMendixObject
{
	Object getValue(IContext context, String memberName);

	void setValue(IContext context, String memberName, Object value);

	String getType();

	IMendixIdentifier getId();
}
