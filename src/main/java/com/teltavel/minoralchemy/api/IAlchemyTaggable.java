/*
 * Interface for items that keep a CV per ItemStack, with getCV and setCV to read and change it and
 * a flag for whether the tooltip always shows; it also holds two shared string constants.
 */
package com.teltavel.minoralchemy.api;

import unnamed.ItemStack;

/**
 * Interface for setting custom alchemy settings in an ItemStack.
 */
public interface IAlchemyTaggable {
	public static final String STATIC_CV = "cv";
	public static final String STATIC_CV_TAG = "cvnum";

	/**Get the CV of the ItemStack.
	 * @param ist ItemStack
	 * @return The CV of the ItemStack
	 */
	public int getCV(ItemStack ist);
	
	/**Set the CV of the ItemStack.
	 * @param ist ItemStack
	 * @param cv The value of the CV
	 */
	public void setCV(ItemStack ist, int cv);

	/**Returns a boolean to display tooltip.
	 * @return boolean
	 */
	public boolean doesTooltipAlwaysShow();

}
