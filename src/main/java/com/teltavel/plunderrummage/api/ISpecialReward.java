/*
 * Callback that builds the stack replacing a reward item; PlunderRummageAPI keeps one per item.
 */
package com.teltavel.plunderrummage.api;

import unnamed.ye;

public interface ISpecialReward
{
	/**
	 * @param itemSource The item this reward will replace.
	 * @return The itemstack to be added to the reward list, do NOT let it be null.
	 */
	public ye getReward(ye itemSource, int difficulty);
}
