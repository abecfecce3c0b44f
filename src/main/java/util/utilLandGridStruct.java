/*
 * Drawn as an open polyline, so a closed outline must repeat its first point at the end.
 */
package util;

/**
 * One land grid outline: a closed list of iTotal latitude, longitude points.
 */
public class utilLandGridStruct
{
	public String sName        = "";
	public int    iTotal       = 0;
	public double dLatitude[]  = null;
	public double dLongitude[] = null;
}
