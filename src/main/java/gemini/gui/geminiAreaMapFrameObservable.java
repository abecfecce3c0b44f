/*
 * Same pattern: setChanged() before each notifyObservers(arg), so every notice reaches the
 * observers.
 */
package gemini.gui;

import java.util.Observable;

/**
 * Observable whose every notice reaches its observers.
 */
public class geminiAreaMapFrameObservable extends Observable
{
	public void notifyObservers(Object arg)
	{
		setChanged();
		super.notifyObservers(arg);
	}
}
