/*
 * Land grid outlines with their count; getLandGrid sets iCount to stItem's length, and
 * makePlotImage draws the first iCount entries.
 */
package util;

/**
 * List of land grid outlines.
 */
public class utilLandGridListStruct
{
	public int                iCount = 0;
	public utilLandGridStruct stItem[] = null;
}
