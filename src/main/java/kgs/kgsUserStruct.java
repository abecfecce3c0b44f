/*
 * Carries no fields and has only a public no-argument constructor.
 */
package kgs;

/**
 * KGS user of the application, held by cmnStruct.stUser.
 */
public class kgsUserStruct
{
	public kgsUserStruct(){}
}
