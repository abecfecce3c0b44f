/*
 * Well headers with their count; getWells sets iCount to stItem.length.
 */
package iqstrat;

/**
 * List of well headers.
 */
public class iqstratHeadersListStruct
{
	public int                  iCount = 0;
	public iqstratHeadersStruct stItem[] = null;
}
