/*
 * Interface that lets an item answer, per ItemStack, whether it may be repaired, enchanted,
 * smashed or cloned, each as a plain yes or no.
 */
package com.teltavel.minoralchemy.api;

import unnamed.ItemStack;

public interface ISpecialAlchemy {
	/**Whether the item can be repaired.
	 * @return Boolean
	 */
	public boolean canBeRepaired(ItemStack ist);
	/**Whether the item can be enchanted.
	 * @return Boolean
	 */
	public boolean enchantable(ItemStack ist);
	/**Whether the item can be smashed.
	 * @return Boolean
	 */
	public boolean canBeSmashed(ItemStack ist);
	/**Whether the item can be copied.
	 * @return Boolean
	 */
	public boolean canBeCloned(ItemStack ist);
}
