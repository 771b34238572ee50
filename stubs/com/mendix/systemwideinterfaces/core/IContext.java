// Stand-in for the Mendix runtime: written from this project's calls only.
package com.mendix.systemwideinterfaces.core;

/**
 * The session a call runs in. The stand-in keeps no state per context.
 */
public interface IContext
{
}
