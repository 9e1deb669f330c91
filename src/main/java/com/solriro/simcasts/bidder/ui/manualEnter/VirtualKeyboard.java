package com.solriro.simcasts.bidder.ui.manualEnter;

public interface VirtualKeyboard
{
	public void addListener(OnKeyPressListener listener);
	public void removeListener(OnKeyPressListener listener);
	public void clearListeners();
	public void disableKey(int... keyCode);
	public void enableKey(int keyCode);
	public void disableAllKeys();
	public void enableAllKeys();
	public int getMetaFlags();
	
	/**
	 * keyCode is the pressed button's value. Disabled keys are never reported to listeners.
	 */
	public interface OnKeyPressListener
	{
		/**
		 * Called when a key is pressed
		 * 
		 * @param keyCode The character value that was pressed
		 */
		public void onKeyPress(int keyCode);
	}
}
