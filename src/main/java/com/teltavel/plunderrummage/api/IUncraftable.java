/*
 * Callback giving the stacks an item yields when uncrafted; PlunderRummageAPI keeps one per item.
 */
package com.teltavel.plunderrummage.api;

import unnamed.ye;

public interface IUncraftable
{
	/**
	 * @return The itemstack generated. If null is returned, no items are generated.
	 */
	public ye[] getOutputs(ye itemSource);
}
